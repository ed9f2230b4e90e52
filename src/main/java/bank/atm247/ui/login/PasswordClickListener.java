/*
 * Click listener on the register dialog's password field: on each click it resets the game's
 * shared input panel, binds it to passwordField with a placeholder, and sets a Next button whose
 * action is a PasswordNextCallback.
 */
package bank.atm247.ui.login;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class PasswordClickListener extends ClickListener {
    final RegisterDialog dialog;

    PasswordClickListener(RegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        dialog.game.ui.input.reset();
        dialog.game.ui.input.setField(dialog.passwordField, true, "  Mật khẩu");
        dialog.game.ui.input.setButton("Next", true, dialog, new PasswordNextCallback(this));
    }
}
