/*
 * Holds the cards to beat, shared by every hand card's select listener.
 */
package bank.atm247.ui.screens.game;

//
//  selection rules: the table's cards to beat, null when the player leads
//
public final class TileSelectionRules {
    public int[] ruleIndices;
}
