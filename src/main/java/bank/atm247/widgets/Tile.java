/*
 * Draws a card: the tile image tinted by its state, plus the rank and suit text chosen in the
 * constructor from the coordinates of its index. Selecting a card also moves it up; TileGroup sets
 * only x, so a selected card shows raised above its row.
 */
package bank.atm247.widgets;

import bank.atm247.core.Assets;
import bank.atm247.tiles.TileCoords;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

//
//  a card: index 0..51 is row (suit) index / 13 and column (rank) index % 13 + 1
//
public final class Tile extends Image {
    static final String[] RANKS = {"3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2"};
    static final String[] SUITS = {"♠", "♣", "♦", "♥"};

    public final int index;
    public boolean selected;
    public boolean highlighted;
    // the card's face: rank over suit, red for diamonds and hearts
    private final String face;
    private final Color faceColor;

    public Tile(int index) {
        super(Assets.getInstance().atlas.findRegion("tile"));
        this.index = index;
        final int[] coords = TileCoords.coordsOf(index);
        // Coordinates {2, 1} give RANKS[0] and SUITS[2], so the face shows 3 over ♦; column 1 maps
        // to the first rank.
        face = RANKS[coords[1] - 1] + "\n" + SUITS[coords[0]];
        // Rows 0 and 1 (♠ and ♣) draw black, and rows 2 and 3 draw red.
        faceColor = coords[0] < 2 ? Color.BLACK : Color.FIREBRICK;
    }

    // a selected card stands raised
    public void setSelected(boolean selected) {
        this.selected = selected;
        // This is an absolute y, so a raised card sits 24 px above the row.
        setY(selected ? 24 : 0);
    }

    @Override public void draw(Batch batch, float parentAlpha) {
        // Highlight wins over selection when both are set.
        setColor(highlighted ? Color.GOLD : selected ? Color.SKY : Color.WHITE);
        super.draw(batch, parentAlpha);
        final BitmapFont font = Assets.getInstance().font;
        font.setColor(faceColor);
        font.draw(batch, face, getX() + 6, getY() + getHeight() - 6);
    }
}
