/*
 * Shows an atlas region as a button: one click listener calls the subclass's onClick, and that
 * same listener's pressed state tints the image on every draw.
 */
package bank.atm247.widgets;

import bank.atm247.core.Assets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

//
//  a button drawn with an atlas image; a tap calls onClick()
//
public abstract class ImageButton extends Image {
    /**
     * The listener is kept in a field so that draw can ask whether the pointer is still pressed on
     * the button.
     */
    private final ClickListener listener = new ClickListener() {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            onClick();
        }
    };

    public ImageButton(String regionName) {
        super(Assets.getInstance().atlas.findRegion(regionName));
        addListener(listener);
    }

    public abstract void onClick();

    /**
     * The tint is set on every frame before drawing, so a colour set elsewhere is overwritten.
     */
    @Override public void draw(Batch batch, float parentAlpha) {
        // darker while pressed
        setColor(listener.isVisualPressed() ? Color.GRAY : Color.WHITE);
        super.draw(batch, parentAlpha);
    }
}
