/*
 * Click listener on the register dialog's confirm-password field: on each click it resets the
 * game's shared input panel, binds it to confirmPasswordField with a placeholder, and sets its
 * button with an empty label and a ConfirmNextCallback.
 */
package bank.atm247.ui.login;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class ConfirmPasswordClickListener extends ClickListener {
    final RegisterDialog dialog;

    ConfirmPasswordClickListener(RegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        dialog.game.ui.input.reset();
        dialog.game.ui.input.setField(dialog.confirmPasswordField, true, "  Mật khẩu");
        dialog.game.ui.input.setButton("", true, dialog, new ConfirmNextCallback(this));
    }
}
