/*
 * Submit button of the register dialog that checks the three fields and either shows a message or
 * passes the username and password to the game's auth service.
 */
package bank.atm247.ui.login;

import bank.atm247.widgets.ImageButton;

final class RegisterSubmitButton extends ImageButton {
    final RegisterDialog dialog;

    RegisterSubmitButton(RegisterDialog dialog, String regionName) {
        super(regionName);
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        if (dialog.usernameField.isVisible()) {
            // register

            if (dialog.usernameField.getText().length() > 0 && dialog.passwordField.getText().length() > 0) {
                if (dialog.usernameField.getText().length() < 6) {
                    dialog.game.ui.messages.show("Tên đăng nhập phải lớn hơn 5 ký tự", null);
                } else if (!dialog.passwordField.getText().equals(dialog.confirmPasswordField.getText())) {
                    dialog.game.ui.messages.show("Mật khẩu không trùng khớp, bạn vui lòng nhập lại!", null);
                } else {
                    dialog.game.ui.loader.hide();
                    dialog.game.auth.register(dialog.usernameField.getText(), dialog.passwordField.getText());
                }
            } else {
                // Reached when either the username or the password is empty; the confirmation
                // field is not checked here.
                dialog.game.ui.messages.show("Bạn chưa nhập tên đăng nhập hoặc mật khẩu", null);
            }
        }
    }
}
