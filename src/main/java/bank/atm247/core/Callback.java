/*
 * An action with no arguments, run by InputBar's button and by MessageBox's OK.
 */
package bank.atm247.core;

//
//  a piece of work run later, by a button or a message box
//
public interface Callback {
    void run();
}
