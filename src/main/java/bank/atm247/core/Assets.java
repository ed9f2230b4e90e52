/*
 * Loads the texture atlas, a 20-pixel font generated from a bundled TrueType file and the scene2d
 * styles built on them, all in the private constructor. The first getInstance call builds
 * everything and needs a GL context, which is why Game.create calls it before making the overlay.
 * Every later call returns the same object.
 */
package bank.atm247.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

//
//  the game's art and styles, loaded once on first use (needs GL)
//
public final class Assets {
    private static Assets instance;

    public final TextureAtlas atlas;
    public final BitmapFont font;
    public final TextField.TextFieldStyle textFieldStyle;
    public final Label.LabelStyle labelStyle;
    public final TextButton.TextButtonStyle buttonStyle;
    public final Window.WindowStyle windowStyle;

    private Assets() {
        atlas = new TextureAtlas(Gdx.files.internal("data/atm247.atlas"));

        final FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/DejaVuSans.ttf"));
        final FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parameter.size = 20;
        // glyphs are made as text needs them, so every Vietnamese letter can be shown
        parameter.incremental = true;
        font = generator.generateFont(parameter);

        // Text fields draw black text on a white area, with no cursor or selection drawable.
        textFieldStyle = new TextField.TextFieldStyle(font, Color.BLACK, null, null, tinted(Color.WHITE));
        labelStyle = new Label.LabelStyle(font, Color.WHITE);
        // Buttons show royal blue when up and navy while pressed, with no checked look.
        buttonStyle = new TextButton.TextButtonStyle(tinted(Color.ROYAL), tinted(Color.NAVY), null, font);
        // Windows get a white title font and no background of their own.
        windowStyle = new Window.WindowStyle(font, Color.WHITE, null);
    }

    /**
     * A plain area of one colour, made from the middle of the atlas' white region (its edge would
     * blend with the neighbouring art).
     */
    public Drawable tinted(Color color) {
        // The region is cut to the 2 by 2 texels starting at (1, 1) inside "white"; tint returns a
        // new drawable, so each colour asked for gets its own.
        return new TextureRegionDrawable(new TextureRegion(atlas.findRegion("white"), 1, 1, 2, 2)).tint(color);
    }

    public static Assets getInstance() {
        if (instance == null)
            instance = new Assets();
        return instance;
    }
}
