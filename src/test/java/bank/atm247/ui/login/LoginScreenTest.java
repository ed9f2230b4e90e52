/*
 * Drives the login screen with real taps and typing against a TestServer. It covers the field
 * checks and their messages, the register and log-in messages the server receives, and the
 * back-key exit path. Each test gets a fresh game on the login screen, but the server and
 * AppState.exiting are static state shared across tests.
 */
package bank.atm247.ui.login;

import static bank.atm247.GameHarness.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import bank.atm247.GameHarness;
import bank.atm247.TestServer;
import bank.atm247.net.Message;
import bank.atm247.screen.ScreenId;
import bank.atm247.service.Navigation;
import bank.atm247.state.AppState;
import bank.atm247.ui.InputBar;
import bank.atm247.widgets.TextField;

import com.badlogic.gdx.Input;

import org.junit.Before;
import org.junit.Test;

public class LoginScreenTest {
    GameHarness harness;
    LoginScreen screen;
    TestServer server;

    @Before
    public void openLoginScreen() throws Exception {
        // Started before the harness so the port property is in place when the game connects.
        server = TestServer.start();
        harness = new GameHarness();
        harness.game.screenController.showScreen(ScreenId.LOGIN);
        harness.frames(1);
        screen = (LoginScreen) harness.game.getScreen();
    }

    void fill(TextField field, String text) {
        // The tap binds the input bar to the field, so the typing lands there.
        harness.tap(field);
        harness.type(text);
    }

    void assertMessage(String text) {
        assertTrue(harness.game.ui.messages.isVisible());
        assertEquals(text, harness.game.ui.messages.label.getText().toString());
        // Dismissed here so the open message does not catch the next taps.
        harness.tap(harness.game.ui.messages.ok);
        assertFalse(harness.game.ui.messages.isVisible());
    }

    @Test
    public void registerChecksTheFieldsThenSendsOneRegisterMessage() throws Exception {
        harness.tap(find(screen.stage.getRoot(), OpenSecondPanelButton.class));
        final RegisterDialog dialog = (RegisterDialog) screen.secondPanel.dialog;
        final InputBar bar = harness.game.ui.input;
        final RegisterSubmitButton submit = find(dialog, RegisterSubmitButton.class);

        harness.tap(dialog.usernameField);
        assertTrue(bar.isVisible());
        assertEquals("  Tên đăng nhập", bar.preview.getText().toString());
        assertEquals("Next", bar.button.getText().toString());
        harness.tap(submit);
        assertMessage("Bạn chưa nhập tên đăng nhập hoặc mật khẩu");

        // The bar is still bound to the user name field from the earlier tap; five letters are
        // refused.
        harness.type("abcde");
        assertEquals("abcde", dialog.usernameField.getText());
        fill(dialog.passwordField, "secret");
        assertEquals("••••••", bar.preview.getText().toString());
        harness.tap(submit);
        assertMessage("Tên đăng nhập phải lớn hơn 5 ký tự");

        // The backspace drops the e, leaving abcd, and player follows, giving abcdplayer.
        fill(dialog.usernameField, "\bplayer");
        fill(dialog.confirmPasswordField, "secreT");
        // The confirmation field shows no button label.
        assertEquals("", bar.button.getText().toString());
        harness.tap(submit);
        assertMessage("Mật khẩu không trùng khớp, bạn vui lòng nhập lại!");

        // Turns secreT into secret, which matches the password.
        fill(dialog.confirmPasswordField, "\bt");
        harness.tap(submit);
        final Message register = server.take();
        assertEquals(Navigation.REGISTER, register.command);
        // The message body holds the user name and then the password, as UTF strings.
        assertEquals("abcdplayer", register.in.readUTF());
        assertEquals("secret", register.in.readUTF());
        assertTrue(harness.game.ui.loader.isVisible());
        // Nothing more arrives within half a second, so the tap sent exactly one message.
        assertNull(server.poll());

        harness.tap(find(dialog, CloseDialogButton.class));
        // Closing removes the window from the stage and hides the input bar.
        assertNull(screen.secondPanel.window.getStage());
        assertFalse(bar.isVisible());
    }

    @Test
    public void logInSendsTheTypedNameAndPassword() throws Exception {
        harness.tap(find(screen.stage.getRoot(), OpenFirstPanelButton.class));
        final AltDialog dialog = (AltDialog) screen.loginPopup.dialog;
        harness.tap(dialog.usernameField);
        harness.tap(find(dialog, LoginSubmitButton.class));
        assertMessage("Bạn chưa nhập tên đăng nhập hoặc mật khẩu");

        // The bar still points at the user name field.
        harness.type("player1");
        fill(dialog.passwordField, "pw");
        harness.tap(find(dialog, LoginSubmitButton.class));
        final Message login = server.take();
        assertEquals(Navigation.LOGIN, login.command);
        assertEquals("player1", login.in.readUTF());
        assertEquals("pw", login.in.readUTF());
        assertNull(server.poll());
    }

    @Test
    public void backKeyAsksAndOkLeavesOnlyWhileExiting() {
        harness.tap(find(screen.stage.getRoot(), OpenFirstPanelButton.class));
        harness.tap(find(screen.loginPopup.dialog, CloseDialogButton.class));
        harness.processor.keyDown(Input.Keys.BACK);
        assertTrue(AppState.exiting);
        harness.tap(harness.game.ui.messages.ok);
        assertTrue(harness.exited);
        // A disposed texture has handle 0, while the mock gives live textures 1, so this checks
        // that leaving freed the popup's texture.
        assertEquals(0, screen.loginPopup.window.texture.getTextureObjectHandle());

        // With the flag cleared, the callback run on its own must not exit; this also leaves the
        // static flag clear for other tests.
        AppState.exiting = false;
        harness.exited = false;
        new ExitGameCallback(screen).run();
        assertFalse(harness.exited);
    }
}
