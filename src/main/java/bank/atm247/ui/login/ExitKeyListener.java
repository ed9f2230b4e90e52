/*
 * Catches the back and Escape keys anywhere on the login stage, marks the app as exiting, and
 * opens a message whose callback may then close the game.
 */
package bank.atm247.ui.login;

import bank.atm247.state.AppState;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

//
//  back / Escape key: asks whether to leave the game
//
final class ExitKeyListener extends InputListener {
    final LoginScreen owner;

    ExitKeyListener(LoginScreen owner) {
        this.owner = owner;
    }

    @Override
    public boolean keyDown(InputEvent event, int keycode) {
        if (keycode != Input.Keys.BACK && keycode != Input.Keys.ESCAPE)
            return false;
        // This is set before the message shows; ExitGameCallback leaves only while the flag is
        // true, so clearing it makes OK do nothing.
        AppState.exiting = true;
        owner.game.ui.messages.show("Bạn có muốn thoát game?", new ExitGameCallback(owner));
        // Returning true marks the key as handled; every other key returns false and passes on.
        return true;
    }
}
