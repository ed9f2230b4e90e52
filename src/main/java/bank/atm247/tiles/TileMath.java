/*
 * Works on a hand given as card indices, where a card's column is index % 13 + 1 and its row is
 * index / 13. Each finder starts at one card's position in that array and gathers the positions of
 * the cards forming a set with it. positionsOf lists a column's cards with the starting card
 * first, and toArray turns the list into the result.
 */
package bank.atm247.tiles;

import java.util.ArrayList;
import java.util.List;

//
//  card sets in a hand; the finders take a position in the hand's indices and return positions,
//  or null when the hand lacks the set
//
public final class TileMath {
    // 1..13
    public static int columnOf(int index) {
        return index % 13 + 1;
    }

    // consecutive pairs from the card's column upward: two cards of each column, three columns or more
    public static int[] findStraight(int position, int[] indices) {
        final List<Integer> found = new ArrayList<>();
        found.add(position);
        for (int column = columnOf(indices[position]); column <= 13; column++) {
            // Only the starting column puts position first, so the starting card leads its own
            // pair.
            final List<Integer> pair = positionsOf(column, indices, column == columnOf(indices[position]) ? position : -1);
            if (pair.size() < 2)
                break;
            // After the starting card, found has odd size and only the pair's second card is
            // added; from then on the size is even and both cards are added. Hand {2, 15, 3, 16,
            // 4, 17} from position 0 covers columns 3, 4 and 5 and returns {0, 1, 2, 3, 4, 5}.
            found.addAll(pair.subList(found.size() % 2 == 1 ? 1 : 0, 2));
        }
        // The loop stops at the first column with fewer than two cards and never passes 13; six
        // positions means at least three columns.
        return found.size() >= 6 ? toArray(found) : null;
    }

    // the card's column in each listed row (row start + column - 1), all held
    public static int[] findByStarts4(int position, int[] indices, int[] rowStarts) {
        return findInRows(position, indices, rowStarts);
    }

    public static int[] findByStarts3(int position, int[] indices, int[] rowStarts) {
        return findInRows(position, indices, rowStarts);
    }

    // when the card's 0-based column is listed, every held card of that column
    public static int[] findByStarts1(int position, int[] indices, int[] columns) {
        final int column = columnOf(indices[position]);
        for (int listed : columns) {
            // The columns are 0-based, so column 4 is listed as 3; every card of that column is
            // then returned in hand order, the starting card included.
            if (listed == column - 1)
                return toArray(positionsOf(column, indices, -1));
        }
        return null;
    }

    // a set shaped like rule starting at the card: as many cards of its column when the rule's
    // cards share a column, else as many consecutive columns (13 is followed by 1)
    public static int[] findMatch(int position, int[] indices, int[] rule) {
        boolean sameColumn = true;
        for (int index : rule)
            sameColumn &= columnOf(index) == columnOf(rule[0]);

        if (sameColumn) {
            final List<Integer> same = positionsOf(columnOf(indices[position]), indices, position);
            // The starting card and the next cards of its column, in hand order, fill the rule's
            // length.
            return same.size() < rule.length ? null : toArray(same.subList(0, rule.length));
        }
        final List<Integer> found = new ArrayList<>();
        found.add(position);
        int column = columnOf(indices[position]);
        while (found.size() < rule.length) {
            // Column 13 wraps to 1, so from column 12 a three-card rule checks column 13, then
            // column 1.
            column = column % 13 + 1;
            final List<Integer> next = positionsOf(column, indices, -1);
            if (next.isEmpty())
                return null;
            found.add(next.get(0));
        }
        return toArray(found);
    }

    private static int[] findInRows(int position, int[] indices, int[] rowStarts) {
        final int column = columnOf(indices[position]);
        final int[] found = new int[rowStarts.length];
        for (int i = 0; i < rowStarts.length; i++) {
            found[i] = -1;
            for (int p = 0; p < indices.length && found[i] == -1; p++) {
                // A card of index 16 is in column 4; with row starts {0, 13, 26} the search looks
                // for indices 3, 16 and 29, and any missing one gives null.
                if (indices[p] == rowStarts[i] + column - 1)
                    found[i] = p;
            }
            if (found[i] == -1)
                return null;
        }
        return found;
    }

    // positions of the cards of a column, the given first position ahead of the rest
    private static List<Integer> positionsOf(int column, int[] indices, int first) {
        final List<Integer> positions = new ArrayList<>();
        if (first != -1)
            positions.add(first);
        for (int p = 0; p < indices.length; p++) {
            if (p != first && columnOf(indices[p]) == column)
                positions.add(p);
        }
        return positions;
    }

    private static int[] toArray(List<Integer> positions) {
        return positions.stream().mapToInt(Integer::intValue).toArray();
    }
}
