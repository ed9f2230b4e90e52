/*
 * Callback that shuts the app down only while the global AppState.exiting flag is set: it stops
 * all audio, disposes the login popup window's texture when a window exists, then calls
 * Gdx.app.exit(); otherwise run does nothing.
 */
package bank.atm247.ui.login;

import bank.atm247.core.Callback;
import bank.atm247.audio.AudioManager;
import bank.atm247.state.AppState;

import com.badlogic.gdx.Gdx;

//
//  exit callback
//
final class ExitGameCallback implements Callback {
    final LoginScreen owner;

    ExitGameCallback(LoginScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AppState.exiting) {
            AudioManager.getInstance().stopAll();
            // The null check skips disposal when the login popup has no window.
            if (owner.loginPopup.window != null) {
                owner.loginPopup.window.texture.dispose();
            }

            //  close app
            Gdx.app.exit();
        }
    }
}
