package bank.atm247.ui.login;

import bank.atm247.Game;
import bank.atm247.component.Window;
import bank.atm247.dialogs.common.PopupWindow;

public final class RegisterPopupWindow extends PopupWindow {
    public RegisterPopupWindow(Window.WindowStyle style, Game game) {
        super(style, game);
    }

    /**
     * The dialog receives this popup, so its close button can close it.
     */
    @Override
    public final void build() {
        dialog = new RegisterDialog(game, this);
    }
}
