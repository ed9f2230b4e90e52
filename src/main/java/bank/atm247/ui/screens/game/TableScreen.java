/*
 * Builds the card table from the server's deal message, which holds three card rows in order: the
 * hand, the table's cards and the two-card choice. Every hand card gets a select listener, and all
 * of them share one rule object. Every choice card gets a confirm listener, and all of them share
 * one state object. Because the objects are shared, a later change to the rules or state reaches
 * every card. The choice starts highlighted and waiting for a tap.
 */
package bank.atm247.ui.screens.game;

import bank.atm247.Game;
import bank.atm247.app.UiActor;
import bank.atm247.net.Message;
import bank.atm247.screen.GameScreen;
import bank.atm247.screen.ScreenId;
import bank.atm247.ui.tileselect.TileConfirmListener;
import bank.atm247.ui.tileselect.TileSelectListener;
import bank.atm247.widgets.Tile;
import bank.atm247.widgets.TileGroup;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.DataInputStream;
import java.io.IOException;

//
//  the card table, opened by the server's deal: the hand, the table's cards and the two-card choice
//
public final class TableScreen extends GameScreen {
    public final TileGroup hand;
    public final TileGroup table;
    public final TileGroup choice;
    public final TileGameState gameState = new TileGameState();
    public final TileSelectionRules selectionRules = new TileSelectionRules();

    public TableScreen(Game game, Message deal) {
        super(game, ScreenId.TABLE);
        try {
            // These reads must follow the order in which the deal writes the rows; a stream that
            // ends early fails here with an IOException.
            hand = new TileGroup(cards(deal.in));
            table = new TileGroup(cards(deal.in));
            choice = new TileGroup(cards(deal.in));
        } catch (IOException e) {
            throw new GdxRuntimeException("bad deal", e);
        }
        final UiActor root = new UiActor(name);
        stage.addActor(root);

        // This centres the row on the 960-wide stage: three tiles 60 wide make a row 192 wide, so
        // x is 384; an empty row has width 0 and sits at 480.
        hand.setPosition((960 - hand.getWidth()) / 2, 30);
        root.addActor(hand);
        // the table's cards are the ones to beat; with none, the player leads
        selectionRules.ruleIndices = table.tiles.isEmpty() ? null : table.getIndices();
        for (Tile tile : hand.tiles)
            tile.addListener(new TileSelectListener(root, selectionRules, hand, tile));

        table.setPosition((960 - table.getWidth()) / 2, 220);
        root.addActor(table);

        choice.setPosition(960 - choice.getWidth() - 30, 400);
        root.addActor(choice);
        gameState.confirmPending = true;
        for (Tile tile : choice.tiles) {
            tile.highlighted = true;
            tile.addListener(new TileConfirmListener(root, gameState, choice, tile));
        }
    }

    // a count, then that many card indices
    private static int[] cards(DataInputStream in) throws IOException {
        final int[] cards = new int[in.readByte()];
        for (int i = 0; i < cards.length; i++)
            cards[i] = in.readByte();
        return cards;
    }
}
