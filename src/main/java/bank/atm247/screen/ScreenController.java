/*
 * Other threads only store a screen id or a notice text in volatile fields. update, called from
 * Game.render each frame, reads each field, clears it and acts on it. When several requests or
 * notices arrive between two frames, only the latest is acted on.
 */
package bank.atm247.screen;

import bank.atm247.Game;
import bank.atm247.ui.loading.IntroScreen;
import bank.atm247.ui.login.LoginScreen;

//
//  screen changes and notices, asked for from any thread (Android's UI thread too) and carried
//  out on the render thread at the next frame
//
public final class ScreenController {
    final Game game;
    public final Notice notice = new Notice();
    public volatile ScreenId requested;

    public ScreenController(Game game) {
        this.game = game;
    }

    public void showScreen(ScreenId id) {
        requested = id;
    }

    /**
     * Runs on the render thread, before the screen renders.
     */
    public void update() {
        final ScreenId id = requested;
        if (id != null) {
            requested = null;
            // Only LOADING and LOGIN make a screen here, and any other id is dropped; the table
            // screen comes from Game.received instead.
            if (id == ScreenId.LOADING)
                game.setScreen(new IntroScreen(game));
            else if (id == ScreenId.LOGIN)
                game.setScreen(new LoginScreen(game));
        }
        final String text = notice.text;
        if (text != null) {
            notice.text = null;
            // Notices show with no callback, so OK only closes the box.
            game.ui.messages.show(text, null);
        }
    }

    public static final class Notice {
        public volatile String text;

        public void show(String text) {
            this.text = text;
        }
    }
}
