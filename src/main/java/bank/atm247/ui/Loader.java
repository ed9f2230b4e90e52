/*
 * A spinning image centred on the window, hidden until show brings it to the front of the overlay.
 */
package bank.atm247.ui;

import bank.atm247.core.Assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

//
//  waiting indicator, shown while a request waits for the server's answer
//
public final class Loader extends Image {
    public Loader() {
        super(Assets.getInstance().atlas.findRegion("loader"));
        setOrigin(Align.center);
        setPosition(Gdx.graphics.getWidth() / 2f, Gdx.graphics.getHeight() / 2f, Align.center);
        // Taps pass through to the actors beneath it.
        setTouchable(Touchable.disabled);
        // A -360 degree turn each second spins it clockwise without end.
        addAction(Actions.forever(Actions.rotateBy(-360f, 1f)));
        setVisible(false);
    }

    public void show() {
        setVisible(true);
        toFront();
    }

    public void hide() {
        setVisible(false);
    }
}
