/*
 * Builds the loading scene as a group holding four frame animations and a logo, each loaded from
 * internal image files with linear filtering. All four animations start paused, and some start
 * hidden; the actions in this package later show, start or move them through these package-visible
 * fields, and SetReadyAction sets loaded. The group takes its size from spinnerNv, so spinnerNv
 * must be built and sized before any actor whose x position is computed from getWidth().
 */
package bank.atm247.ui.loading;

import bank.atm247.anim.FrameAnimationGroup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

//
//  loading screen
//
public final class LoadingScreen extends Group {
    /**
     * Starts false and becomes true only when SetReadyAction runs; the constructor sets it false
     * again before building.
     */
    public boolean loaded = false;

    public FrameAnimationGroup spinnerNv;
    FrameAnimationGroup spinnerKhoi;

    Image logo;

    public FrameAnimationGroup spinnerThe;
    FrameAnimationGroup spinnerTienRoi;

    public LoadingScreen() {
        super();

        loaded = false;

        {
            // create nv and khoi animations
            final TextureRegion[] frames = new TextureRegion[8];
            // i runs 1 to 8 to match the one-based file numbers, and each frame goes into slot i -
            // 1 of the eight-slot array.
            for (int i = 1; i < 9; i++) {
                final Texture texture = new Texture(Gdx.files.internal("data/loading/nv/nv" + i + ".png"));
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                frames[i - 1] = new TextureRegion(texture);
            }
            spinnerNv = new FrameAnimationGroup(frames, 0.12f, 1, false);
            spinnerNv.setPlaying(false);
            addActor(spinnerNv);

            // Must come before the other actors are placed, because their centred x uses
            // getWidth(); for example a 300-wide group puts a 100-wide spinnerKhoi at x = 150 - 50
            // + 5 = 105.
            setSize(spinnerNv.getWidth(), spinnerNv.getHeight());
            setOrigin(Align.center);

            final TextureRegion[] frames2 = new TextureRegion[6];
            for (int i = 1; i < 7; i++) {
                final Texture texture = new Texture(Gdx.files.internal("data/loading/khoi/" + i + ".png"));
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                frames2[i - 1] = new TextureRegion(texture);
            }
            spinnerKhoi = new FrameAnimationGroup(frames2, 0.15f, 1, true);
            spinnerKhoi.setPlaying(false);
            // Stays hidden and paused until LogoAnimationAction makes it visible and starts it.
            spinnerKhoi.setVisible(false);
            spinnerKhoi.setPosition(getWidth() / 2f - spinnerKhoi.getWidth() / 2 + 5, 75);
            addActor(spinnerKhoi);
        }

        {
            // create the and tienroi animations
            final TextureRegion[] frames = new TextureRegion[7];
            for (int i = 1; i < 8; i++) {
                final Texture texture = new Texture(Gdx.files.internal("data/loading/the/the" + i + ".png"));
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                frames[i - 1] = new TextureRegion(texture);
            }
            spinnerThe = new FrameAnimationGroup(frames, 0.02f, 1, true);
            spinnerThe.setPlaying(false);
            spinnerThe.setVisible(true);
            // Placed at a fixed offset rather than relative to the group width; visible from the
            // start but paused until ShowLogoAction plays it.
            spinnerThe.setPosition(625, 225);
            addActor(spinnerThe);

            final TextureRegion[] frames2 = new TextureRegion[13];
            for (int i = 1; i < 14; i++) {
                final Texture texture = new Texture(Gdx.files.internal("data/loading/tienroi/t" + i + ".png"));
                texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                frames2[i - 1] = new TextureRegion(texture);
            }
            spinnerTienRoi = new FrameAnimationGroup(frames2, 0.1f, -1, false);
            spinnerTienRoi.setPlaying(false);
            spinnerTienRoi.setVisible(false);
            spinnerTienRoi.setPosition(getWidth() / 2f - spinnerTienRoi.getWidth() / 2 + 40, -50);
            // restFrame is set to 12, the index of the last of the 13 frames loaded above; the
            // animation stays hidden and paused until ShowCloseButtonAction runs.
            spinnerTienRoi.restFrame = 12;
            addActor(spinnerTienRoi);
        }

        {
            // create logo
            final Texture logoTexture = new Texture(Gdx.files.internal("data/loading/logo.png"));
            logoTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
            logo = new Image(logoTexture);
            addActor(logo);
            // The resting y of 30 is also the final y of the bounce in LogoAnimationAction, so the
            // two values must change together.
            logo.setPosition(getWidth() / 2f - logo.getWidth() / 2 + 20, 30);
        }
    }
}
