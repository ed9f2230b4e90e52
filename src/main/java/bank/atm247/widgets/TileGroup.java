/*
 * Builds a row of tiles from card indices, laying them left to right with 6 px gaps, and sizes the
 * group to fit so screens can centre it. Lookups return indices in row order.
 */
package bank.atm247.widgets;

import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;
import java.util.List;

//
//  a row of cards
//
public final class TileGroup extends Group {
    public final List<Tile> tiles = new ArrayList<>();

    public TileGroup(int[] indices) {
        for (int index : indices) {
            final Tile tile = new Tile(index);
            // The nth tile starts at n times (width plus gap): tiles 60 wide sit at 0, 66 and 132.
            tile.setX(tiles.size() * (tile.getWidth() + 6));
            tiles.add(tile);
            addActor(tile);
        }
        // An empty row keeps size 0.
        if (!tiles.isEmpty())
            setSize(tiles.get(tiles.size() - 1).getRight(), tiles.get(0).getHeight());
    }

    // null when no tile stands at the position
    public Tile getTile(int position) {
        return position >= 0 && position < tiles.size() ? tiles.get(position) : null;
    }

    public int[] getIndices() {
        final int[] indices = new int[tiles.size()];
        for (int i = 0; i < indices.length; i++)
            indices[i] = tiles.get(i).index;
        return indices;
    }

    // the selected cards' indices in order, null when none is selected
    public int[] getSelected() {
        final int[] selected = tiles.stream().filter(tile -> tile.selected).mapToInt(tile -> tile.index).toArray();
        // This returns null rather than an empty array, so callers must test for null.
        return selected.length == 0 ? null : selected;
    }
}
