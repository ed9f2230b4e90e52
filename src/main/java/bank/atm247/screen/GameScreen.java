/*
 * Gives each screen a stage on the viewport from BaseScreen. show makes it the screen on show and
 * routes input; each frame the stage acts, then draws; hide disposes the stage, so a screen object
 * is shown only once.
 */
package bank.atm247.screen;

import bank.atm247.Game;
import bank.atm247.core.AppContext;
import bank.atm247.dialogs.common.PopupWindow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.scenes.scene2d.Stage;

//
//  a screen with a stage; the game's overlay takes input before it
//
public class GameScreen extends BaseScreen {
    public final String name;
    public final Stage stage;

    // the popups that the screen's panel buttons show
    public PopupWindow firstPanel;
    public PopupWindow secondPanel;

    public GameScreen(Game game, ScreenId id) {
        super(game);
        this.name = id.name();
        stage = new Stage(viewport);
    }

    @Override public void show() {
        AppContext.getInstance().screen = this;
        // Because the overlay stage comes first, taps that the input bar or message box handle
        // never reach this stage.
        Gdx.input.setInputProcessor(new InputMultiplexer(game.ui.stage, stage));
    }

    @Override protected void update(float delta) {
        stage.act(delta);
    }

    @Override protected void renderFrame() {
        // The overlay's viewport sets the GL viewport when it is updated on resize, so this one is
        // applied again before every draw.
        viewport.apply();
        stage.draw();
    }

    @Override public void pause() {}

    @Override public void resume() {}

    /**
     * Game.setScreen calls hide on the screen it replaces, so switching screens frees the old
     * stage.
     */
    @Override public void hide() {
        dispose();
    }

    @Override public void dispose() {
        stage.dispose();
    }
}
