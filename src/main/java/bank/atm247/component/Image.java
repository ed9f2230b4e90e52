package bank.atm247.component;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

//
//  the project's scene2d image
//
public class Image extends com.badlogic.gdx.scenes.scene2d.ui.Image {
    public Image() {
    }

    public Image(Texture texture) {
        super(texture);
    }

    public Image(TextureRegion region) {
        super(region);
    }

    public Image(Drawable drawable) {
        super(drawable);
    }
}
