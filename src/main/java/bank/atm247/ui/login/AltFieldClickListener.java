/*
 * Runs when a log-in field is tapped: it clears the shared input bar, points the bar at that field
 * with a hint chosen by the password flag, and sets the bar's Next button for the same dialog.
 */
package bank.atm247.ui.login;

import bank.atm247.widgets.TextField;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

//
//  binds the input bar to a field of the log-in dialog
//
final class AltFieldClickListener extends ClickListener {
    final AltDialog dialog;
    final TextField field;
    final boolean password;

    AltFieldClickListener(AltDialog dialog, TextField field, boolean password) {
        this.dialog = dialog;
        this.field = field;
        this.password = password;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        super.clicked(event, x, y);
        // The reset comes first so nothing from the field bound before carries over to this one.
        dialog.game.ui.input.reset();
        dialog.game.ui.input.setField(field, true, password ? "  Mật khẩu" : "  Tên đăng nhập");
        dialog.game.ui.input.setButton("Next", password, dialog, null);
    }
}
