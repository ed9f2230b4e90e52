/*
 * Popup window whose build step creates an AltDialog bound to the game and this popup and stores
 * it in the inherited dialog field.
 */
package bank.atm247.ui.login;

import bank.atm247.Game;
import bank.atm247.component.Window;
import bank.atm247.dialogs.common.PopupWindow;

public final class AltPopupWindow extends PopupWindow {
    public AltPopupWindow(Window.WindowStyle style, Game game) {
        super(style, game);
    }

    @Override
    public final void build() {
        dialog = new AltDialog(game, this);
    }
}
