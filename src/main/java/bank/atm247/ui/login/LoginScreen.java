/*
 * Builds the login screen once. The log-in and register popups become the screen's first and
 * second panels, and the banner and two image buttons go on the stage. A key listener on the stage
 * handles back. Nothing here opens a popup; the two buttons do that.
 */
package bank.atm247.ui.login;

import bank.atm247.Game;
import bank.atm247.component.Window;
import bank.atm247.core.Assets;
import bank.atm247.dialogs.common.PopupWindow;
import bank.atm247.screen.GameScreen;
import bank.atm247.screen.ScreenId;
import bank.atm247.widgets.ImageButton;

//
//  login screen: the banner, a log-in and a register button; the back key asks to leave
//
public final class LoginScreen extends GameScreen {
    public final PopupWindow loginPopup;

    public LoginScreen(Game game) {
        super(game, ScreenId.LOGIN);
        final Window.WindowStyle style = Assets.getInstance().windowStyle;
        loginPopup = new AltPopupWindow(style, game);
        firstPanel = loginPopup;
        secondPanel = new RegisterPopupWindow(style, game);

        final MainMenuGroup banner = new MainMenuGroup();
        // This centres the banner on the 540-high screen: a banner 400 high sits at y 70.
        banner.setPosition(60, (540 - banner.getHeight()) / 2);
        stage.addActor(banner);

        final ImageButton loginButton = new OpenFirstPanelButton(this, "btn_dangnhap", this);
        // Stage y grows upwards, so the log-in button sits above the register button.
        loginButton.setPosition(620, 290);
        stage.addActor(loginButton);
        final ImageButton registerButton = new OpenSecondPanelButton(this, "btn_dangky", this);
        registerButton.setPosition(620, 170);
        stage.addActor(registerButton);

        // The listener is added to the stage root, so it hears key events that bubble up from any
        // actor.
        stage.addListener(new ExitKeyListener(this));
    }
}
