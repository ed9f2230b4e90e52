/*
 * Checks that both log-in fields hold text, then shows the loader and sends the name and password
 * with fixed zero and empty extras; otherwise it shows a message and sends nothing.
 */
package bank.atm247.ui.login;

import bank.atm247.service.Navigation;
import bank.atm247.widgets.ImageButton;

//
//  log-in button: sends the user name and password, once both are filled in
//
final class LoginSubmitButton extends ImageButton {
    final AltDialog dialog;

    LoginSubmitButton(AltDialog dialog, String regionName) {
        super(regionName);
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        // Any character counts, so a single space passes this check.
        if (dialog.usernameField.getText().length() > 0 && dialog.passwordField.getText().length() > 0) {
            dialog.game.ui.loader.show();
            Navigation.login(dialog.usernameField.getText(), dialog.passwordField.getText(), (byte) 0, "",
                    "", (byte) 0, "", "", "", "");
        } else {
            dialog.game.ui.messages.show("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", null);
        }
    }
}
