/*
 * Image button that, when clicked, closes the popup window holding the given dialog, reaching it
 * through the dialog's popup field.
 */
package bank.atm247.ui.login;

import bank.atm247.dialogs.common.DialogBase;
import bank.atm247.widgets.ImageButton;

final class CloseDialogButton extends ImageButton {
    final DialogBase dialog;

    CloseDialogButton(DialogBase dialog, String regionName) {
        super(regionName);
        this.dialog = dialog;
    }

    @Override
    public final void onClick() {
        this.dialog.popup.close();
    }
}
