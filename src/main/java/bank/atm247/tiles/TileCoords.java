/*
 * Row is index / 13 and column is index % 13 + 1, so index 27 gives {2, 2}.
 */
package bank.atm247.tiles;

//
//  where a card stands in the deck's grid
//
public final class TileCoords {
    // {row (suit) 0..3, column (rank) 1..13}
    public static int[] coordsOf(int index) {
        return new int[]{index / 13, TileMath.columnOf(index)};
    }
}
