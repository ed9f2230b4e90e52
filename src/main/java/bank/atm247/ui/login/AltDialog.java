/*
 * Builds the log-in form when its popup first shows. The background sets the group's size, and the
 * animated title, close button, two text fields and submit button are placed relative to it.
 * Tapping a field hands it to a listener that is told whether it is the password field.
 */
package bank.atm247.ui.login;

import bank.atm247.Game;
import bank.atm247.anim.AnimatedImage;
import bank.atm247.core.Assets;
import bank.atm247.dialogs.common.DialogBase;
import bank.atm247.dialogs.common.PopupWindow;
import bank.atm247.widgets.ImageButton;
import bank.atm247.widgets.TextField;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

//
//  log-in dialog, the counterpart of RegisterDialog
//
public final class AltDialog extends DialogBase {
    public TextField usernameField;
    public TextField passwordField;

    public AltDialog(Game game, PopupWindow popup) {
        super(game, popup);
    }

    @Override
    public final void build() {
        final Image backgroundImage = new Image(Assets.getInstance().atlas.findRegion("popup_dangnhap_dangky"));
        addActor(backgroundImage);
        // The group takes the background's size, so every position below depends on this being set
        // first.
        setSize(backgroundImage.getWidth(), backgroundImage.getHeight());
        // Scaling or rotating actions on the dialog then turn about its centre.
        setOrigin(Align.center);

        final AnimatedImage titleAnim = new AnimatedImage(Assets.getInstance().atlas.findRegions("dangnhap"), 0.15f);
        addActor(titleAnim);
        titleAnim.animating = true;
        titleAnim.setPosition(getWidth() / 2f - titleAnim.getWidth() / 2, getHeight() - titleAnim.getHeight() - 45);

        final ImageButton closeButton = new CloseDialogButton(this, "ic_x");
        addActor(closeButton);
        // The close button starts 4 pixels from the right edge, so most of it reaches past that
        // edge; Window turns clipping off so it still shows.
        closeButton.setPosition(getWidth() - 4, getHeight() - closeButton.getHeight() - 8);

        usernameField = new TextField("  Tên đăng nhập", Assets.getInstance().textFieldStyle);
        // nextField links the username field to the password field.
        usernameField.nextField = passwordField = new TextField("  Mật khẩu", Assets.getInstance().textFieldStyle);
        passwordField.setPassword(true);
        usernameField.addListener(new AltFieldClickListener(this, usernameField, false));
        passwordField.addListener(new AltFieldClickListener(this, passwordField, true));
        usernameField.setBounds(getWidth() / 2f - 125, getHeight() - 170, 250, 40);
        // Both fields are 250 wide and centred, with the password field 80 pixels below the
        // username field.
        passwordField.setBounds(usernameField.getX(), usernameField.getY() - 80, 250, 40);
        addActor(usernameField);
        addActor(passwordField);

        final ImageButton submitButton = new LoginSubmitButton(this, "btn_dangnhap");
        submitButton.setSize(submitButton.getWidth() * 0.8f, submitButton.getHeight() * 0.8f);
        // The size is cut to 80 percent before centring, so the centring uses the new width.
        submitButton.setPosition(getWidth() / 2f - submitButton.getWidth() / 2, 45);
        addActor(submitButton);
    }
}
