/*
 * Click listener on the register dialog's username field: on each click it resets the game's
 * shared input panel, binds it to usernameField with a placeholder, and sets a Next button with a
 * UsernameNextCallback.
 */
package bank.atm247.ui.login;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class UsernameClickListener extends ClickListener {
    final RegisterDialog dialog;

    UsernameClickListener(RegisterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        dialog.game.ui.input.reset();
        dialog.game.ui.input.setField(dialog.usernameField, true, "  Tên đăng nhập");
        dialog.game.ui.input.setButton("Next", false, dialog, new UsernameNextCallback(this));
    }
}
