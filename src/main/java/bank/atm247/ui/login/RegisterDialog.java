/*
 * Builds the registration dialog held by RegisterPopupWindow: a background that fixes the dialog
 * size, an animated title, a close button, three stacked text fields and a submit button. The
 * fields are public so the click listeners and RegisterSubmitButton can read them; each field's
 * listener points the game's shared input panel at that field when tapped. Every position is
 * computed from getWidth() and getHeight(), so the background must be added and sized first.
 */
package bank.atm247.ui.login;

import bank.atm247.Game;
import bank.atm247.widgets.ImageButton;
import bank.atm247.widgets.TextField;
import bank.atm247.anim.AnimatedImage;
import bank.atm247.core.Assets;
import bank.atm247.dialogs.common.DialogBase;
import bank.atm247.dialogs.common.PopupWindow;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

//
//  register dialog
//
public final class RegisterDialog extends DialogBase {
    public TextField usernameField;
    public TextField passwordField;
    public TextField confirmPasswordField;
    private ImageButton submitButton;

    public RegisterDialog(Game game, PopupWindow popup) {
        super(game, popup);
    }

    @Override
    public final void build() {
        {
            // create background
            final Image backgroundImage = new Image(Assets.getInstance().atlas.findRegion("popup_dangnhap_dangky"));

            addActor(backgroundImage);
            setSize(backgroundImage.getWidth(), backgroundImage.getHeight());
            setOrigin(Align.center);
        }

        {
            // create title
            final AnimatedImage titleAnim = new AnimatedImage(Assets.getInstance().atlas.findRegions("dangky"), 0.15f);
            addActor(titleAnim);
            titleAnim.animating = true;
            // Centred horizontally, with its top edge 45 units below the dialog's top edge.
            titleAnim.setPosition(getWidth() / 2f - titleAnim.getWidth() / 2, getHeight() - titleAnim.getHeight() - 45);
        }

        {
            // create close button
            final ImageButton closeButton = new CloseDialogButton(this, "ic_x");
            addActor(closeButton);
            // x = getWidth() - 4 puts the button's left edge 4 units inside the right border, so
            // the button extends past the dialog's right side.
            closeButton.setPosition(getWidth() - 4, getHeight() - closeButton.getHeight() - 8);
        }

        {
            usernameField = new TextField("", Assets.getInstance().textFieldStyle);
            passwordField = new TextField("", Assets.getInstance().textFieldStyle);
            confirmPasswordField = new TextField("", Assets.getInstance().textFieldStyle);

            usernameField.setMultiline(false);
            // The placeholder is assigned directly to text; UsernameClickListener passes the same
            // string to the input panel when this field is tapped.
            usernameField.text = "  Tên đăng nhập";
            // nextField chains username to password to confirm; confirmPasswordField gets no
            // nextField, so it ends the chain.
            usernameField.nextField = passwordField;
            usernameField.addListener(new UsernameClickListener(this));

            passwordField.setMultiline(false);
            passwordField.clearText();
            passwordField.setPassword(true);
            passwordField.text = "  Mật khẩu";
            passwordField.nextField = confirmPasswordField;
            passwordField.addListener(new PasswordClickListener(this));

            confirmPasswordField.clearText();
            confirmPasswordField.setPassword(true);
            confirmPasswordField.text = "  Mật khẩu";
            confirmPasswordField.addListener(new ConfirmPasswordClickListener(this));

            usernameField.setSize(250, 40);
            // The other two fields copy the username field's 250 by 40 size, so changing the line
            // above resizes all three.
            passwordField.setSize(usernameField.getWidth(), usernameField.getHeight());
            confirmPasswordField.setSize(usernameField.getWidth(), usernameField.getHeight());

            // Fields stack downward with a 40-unit gap: for dialog height H, username y = H - 40 -
            // 130 = H - 170, password y = H - 250 and confirm y = H - 330, all sharing one centred
            // x.
            usernameField.setPosition(getWidth() / 2f - usernameField.getWidth() / 2, getHeight() - usernameField.getHeight() - 130);
            passwordField.setPosition(usernameField.getX(), usernameField.getY() - passwordField.getHeight() - 40);
            confirmPasswordField.setPosition(passwordField.getX(), passwordField.getY() - confirmPasswordField.getHeight() - 40);

            addActor(usernameField);
            addActor(passwordField);
            addActor(confirmPasswordField);
        }

        {
            // create submit button
            submitButton = new RegisterSubmitButton(this, "btn_dangky");
            // Scaled to 80% before centring, because the centred x on the next line reads the
            // scaled width.
            submitButton.setSize(submitButton.getWidth() * 0.8f, submitButton.getHeight() * 0.8f);
            submitButton.setPosition(getWidth() / 2f - submitButton.getWidth() / 2, 45);
            addActor(submitButton);
        }
    }
}
