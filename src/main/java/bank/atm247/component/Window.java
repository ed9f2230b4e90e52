/*
 * Shades what lies behind the popup by stretching a one-pixel black texture at 0.6 alpha over the
 * whole stage as its stage background, and turns clipping off.
 */
package bank.atm247.component;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

//
//  popup window: a modal libGDX window whose texture dims the stage behind it
//
public class Window extends com.badlogic.gdx.scenes.scene2d.ui.Window {
    public Texture texture;

    public Window(String title, WindowStyle style) {
        // The given style is copied, so setting stageBackground below leaves the shared style
        // unchanged.
        super(title, new WindowStyle(style));
        final Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        pixmap.setColor(new Color(0, 0, 0, 0.6f));
        pixmap.fill();
        texture = new Texture(pixmap);
        pixmap.dispose();
        getStyle().stageBackground = new TextureRegionDrawable(texture);
        setModal(true);
        // a dialog may reach past its edge (RegisterDialog's close button)
        setClip(false);
    }
}
