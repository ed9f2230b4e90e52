/*
 * Holds one flag shared by every choice card's confirm listener on a table.
 */
package bank.atm247.ui.screens.game;

//
//  table state: whether the two-card choice waits for a tap
//
public final class TileGameState {
    public boolean confirmPending;
}
