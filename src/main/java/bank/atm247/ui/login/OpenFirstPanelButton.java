/*
 * Image button that, when clicked, shows the firstPanel of the GameScreen passed in, keeping both
 * that screen and its LoginScreen owner as fields.
 */
package bank.atm247.ui.login;

import bank.atm247.widgets.ImageButton;
import bank.atm247.screen.GameScreen;

//
//  open first panel button
//
final class OpenFirstPanelButton extends ImageButton {
    final LoginScreen owner;
    final GameScreen context;

    OpenFirstPanelButton(LoginScreen owner, String regionName, GameScreen context) {
        super(regionName);
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick() {
        this.context.firstPanel.show();
    }
}
