/*
 * Ties the app together. create() loads the assets, builds the overlay, catches the back key,
 * routes server messages to received and asks for the loading screen. Each frame, render() first
 * applies pending screen changes, then draws the current screen, then draws the overlay on top.
 * Server messages arrive on another thread, so received hands its work to the render thread.
 */
package bank.atm247;

import bank.atm247.core.Assets;
import bank.atm247.net.AudioManager;
import bank.atm247.net.Message;
import bank.atm247.screen.ScreenController;
import bank.atm247.screen.ScreenId;
import bank.atm247.service.Navigation;
import bank.atm247.ui.GameUi;
import bank.atm247.ui.screens.game.TableScreen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

//
//  the game: built without GL (Android builds it on its UI thread), set up in create()
//
public class Game extends com.badlogic.gdx.Game {
    // the overlay drawn above every screen; made in create(), as it needs GL
    public GameUi ui;
    public final Navigation auth = new Navigation(this);
    public final ScreenController screenController = new ScreenController(this);

    @Override public void create() {
        // The assets load before GameUi, whose widgets take their art and styles from them.
        Assets.getInstance();
        ui = new GameUi();
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        AudioManager.getInstance().receiver = this::received;
        screenController.showScreen(ScreenId.LOADING);
    }

    @Override public void render() {
        screenController.update();
        super.render();
        ui.stage.act(Gdx.graphics.getDeltaTime());
        ui.stage.draw();
    }

    @Override public void resize(int width, int height) {
        super.resize(width, height);
        ui.stage.getViewport().update(width, height, true);
    }

    /**
     * Called on the session's reader thread: the server's deal opens the table on the render thread.
     */
    void received(Message message) {
        // Only a deal is acted on here; every other command is ignored.
        if (message.command == Navigation.DEAL) {
            Gdx.app.postRunnable(() -> {
                ui.loader.hide();
                setScreen(new TableScreen(this, message));
            });
        }
    }
}
