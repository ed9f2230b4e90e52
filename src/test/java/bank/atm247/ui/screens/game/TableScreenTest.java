/*
 * Tests TableScreen's card selection and one-time choice, writing DEAL messages byte by byte and
 * tapping tiles through GameHarness. startGame gives each test a fresh TestServer and harness.
 * open shows a TableScreen directly, and tap reports which hand positions end up selected, which
 * each test compares with the positions it tapped.
 */
package bank.atm247.ui.screens.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bank.atm247.GameHarness;
import bank.atm247.TestServer;
import bank.atm247.core.AppContext;
import bank.atm247.net.Message;
import bank.atm247.screen.GameScreen;
import bank.atm247.screen.ScreenId;
import bank.atm247.service.Navigation;

import org.junit.Before;
import org.junit.Test;

public class TableScreenTest {
    GameHarness harness;
    TestServer server;

    @Before
    public void startGame() throws Exception {
        server = TestServer.start();
        harness = new GameHarness();
        harness.frames(1);
    }

    // row (suit) 0..3, column 1..13
    static int card(int row, int column) {
        // For example card(3, 1) is 39 and card(0, 13) is 12, so cards run 0 to 51 suit by suit.
        return row * 13 + column - 1;
    }

    static Message deal(int[] hand, int[] table) throws Exception {
        final Message deal = new Message(Navigation.DEAL);
        // Groups go hand, table, then always the choice cards 39 and 40, each as a length byte
        // followed by one byte per card.
        for (int[] cards : new int[][]{hand, table, {card(3, 1), card(3, 2)}}) {
            deal.out.writeByte(cards.length);
            for (int c : cards)
                deal.out.writeByte(c);
        }
        return deal;
    }

    TableScreen open(int[] hand, int[] table) throws Exception {
        // The screen gets a new message made from the written payload, not the message that was
        // written.
        harness.game.setScreen(new TableScreen(harness.game, new Message(Navigation.DEAL, deal(hand, table).payload())));
        return (TableScreen) harness.game.getScreen();
    }

    // taps the cards at the positions, then returns the selected cards' positions
    int[] tap(TableScreen screen, int... positions) {
        for (int position : positions)
            harness.tap(screen.hand.getTile(position));
        return screen.hand.tiles.stream().filter(tile -> tile.selected).mapToInt(screen.hand.tiles::indexOf).toArray();
    }

    @Test
    public void theServersDealOpensTheTableAndOneChoiceIsSentOnce() throws Exception {
        Navigation.login("player1", "pw", (byte) 0, "", "", (byte) 0, "", "", "", "");
        // Consumes the login so that the later take gets what the choice tap sends.
        server.take();
        server.send(deal(new int[]{card(0, 1), card(1, 1), card(0, 2)}, new int[]{card(2, 1)}));
        // The deal comes over the network, so up to 50 frames 20 ms apart, about a second, are run
        // until the screen switches.
        for (int i = 0; i < 50 && !(harness.game.getScreen() instanceof TableScreen); i++) {
            Thread.sleep(20);
            harness.frames(1);
        }
        final TableScreen table = (TableScreen) harness.game.getScreen();
        assertArrayEquals(new int[]{card(0, 1), card(1, 1), card(0, 2)}, table.hand.getIndices());
        assertArrayEquals(new int[]{card(2, 1)}, table.selectionRules.ruleIndices);
        assertTrue(table.gameState.confirmPending);
        assertTrue(table.choice.getTile(1).highlighted);

        harness.tap(table.choice.getTile(1));
        final Message navigate = server.take();
        assertEquals(Navigation.NAVIGATE, navigate.command);
        assertEquals(1, navigate.in.readByte());
        assertFalse(table.gameState.confirmPending);
        assertFalse(table.choice.getTile(1).highlighted);
        harness.tap(table.choice.getTile(0));
        // Only one choice is sent: a second tap sends nothing, so poll finds no message.
        assertNull(server.poll());
    }

    @Test
    public void twoCardsOfOneColumnCompleteToTheFirstSetFound() throws Exception {
        final int[] twos = {card(0, 13), card(1, 13), card(2, 13), card(0, 3)};
        // Column 13 appears three times, so tapping two of them adds the third at position 2.
        assertArrayEquals(new int[]{0, 1, 2}, tap(open(twos, new int[0]), 0, 1));

        final int[] pairs = {card(0, 3), card(1, 3), card(0, 4), card(1, 4), card(2, 5), card(3, 5), card(0, 9)};
        final TableScreen straight = open(pairs, new int[0]);
        // Pairs of columns 3, 4 and 5 fill positions 0 to 5, and tapping the 3s takes all three
        // pairs.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5}, tap(straight, 0, 1));
        // unselecting one of them clears it and all after it
        assertArrayEquals(new int[]{0, 1}, tap(straight, 2));

        final int[] four = {card(0, 7), card(1, 7), card(2, 7), card(3, 7), card(0, 8)};
        assertArrayEquals(new int[]{0, 1, 2, 3}, tap(open(four, new int[0]), 0, 1));

        final int[] three = {card(0, 9), card(1, 9), card(2, 9), card(3, 11)};
        assertArrayEquals(new int[]{0, 1, 2}, tap(open(three, new int[0]), 1, 2));
    }

    @Test
    public void consecutiveColumnsWalkIntoAStraightAndAnUnrelatedCardStartsAgain() throws Exception {
        final int[] hand = {card(0, 1), card(1, 2), card(0, 5), card(2, 11), card(0, 12), card(3, 13)};
        final TableScreen screen = open(hand, new int[0]);
        // Columns 11 and 12 run on to 13 and then to the ace at position 0.
        assertArrayEquals(new int[]{0, 3, 4, 5}, tap(screen, 3, 4));
        assertArrayEquals(new int[]{2}, tap(screen, 2));
    }

    @Test
    public void withTableCardsTheFirstTapTakesAMatchingSet() throws Exception {
        final int[] hand = {card(0, 3), card(2, 6), card(0, 8), card(3, 6)};
        // The table holds a pair of 4s, and tapping a 6 takes both 6s, at positions 1 and 3.
        assertArrayEquals(new int[]{1, 3}, tap(open(hand, new int[]{card(0, 4), card(1, 4)}), 1));

        final int[] run = {card(0, 3), card(2, 6), card(0, 8), card(3, 7)};
        // Against the table's run of 4, 5, 6, tapping the 6 takes 6, 8 and 7, a run of three.
        assertArrayEquals(new int[]{1, 2, 3}, tap(open(run, new int[]{card(0, 4), card(1, 5), card(0, 6)}), 1));
    }

    @Test
    public void aTapWhileAnotherScreenIsOnShowDoesNothing() throws Exception {
        final TableScreen screen = open(new int[]{card(0, 1), card(1, 1)}, new int[0]);
        // With AppContext showing a login screen, the table screen ignores the tap.
        AppContext.getInstance().screen = new GameScreen(harness.game, ScreenId.LOGIN);
        assertArrayEquals(new int[0], tap(screen, 0));
    }
}
