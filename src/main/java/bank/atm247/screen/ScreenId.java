/*
 * Names the game's screens; GameScreen keeps the name as its own.
 */
package bank.atm247.screen;

//
//  the screens of the game
//
public enum ScreenId {
    LOADING, LOGIN, TABLE
}
