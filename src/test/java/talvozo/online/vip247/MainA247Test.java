/*
 * Robolectric tests that start MainA247 and check what it wires up: the libGDX app, the device id
 * and client info, three Facebook callbacks, the billing helper and the no-network dialog. Tests
 * that check traffic start a TestServer. They read what the app sends with take, or check with
 * poll that nothing came. The Facebook callbacks and billing listeners are called directly with
 * made-up results, so no sign-in or payment takes place.
 */
package talvozo.online.vip247;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;


import bank.atm247.TestServer;
import bank.atm247.core.AppContext;
import bank.atm247.net.Message;
import bank.atm247.screen.ScreenId;
import bank.atm247.service.Navigation;

import com.badlogic.gdx.Gdx;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.game.billing.iab.util.IabResult;
import com.game.billing.iab.util.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class)
public class MainA247Test {

    static MainA247 start() {
        // Set before the activity is built, since the first test expects this value back as the
        // activity's imei.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainA247.class).setup().get();
    }

    static String latestAlert() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startsTheGameWithItsCallbacksRegistered() {
        final MainA247 activity = start();
        assertNotNull(activity.gameCanvas);
        assertEquals(activity, Gdx.app);
        assertEquals("a1b2c3", activity.imei);
        assertTrue(activity.clientInfo.contains("Android"));
        // Registration order matters, because the other tests fetch the login callback at index 0.
        assertEquals(3, activity.callbackManager.callbacks.size());
        assertTrue(activity.callbackManager.callbacks.get(0) instanceof FacebookLoginCallback);
        assertTrue(activity.callbackManager.callbacks.get(1) instanceof GameRequestCallback);
        assertTrue(activity.callbackManager.callbacks.get(2) instanceof NoOpFacebookCallback);
        // with a network, no dialog
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void facebookLoginSendsTheTokenAndCancelOrErrorGoBackToLogin() throws Exception {
        final TestServer server = TestServer.start();
        final MainA247 activity = start();
        final FacebookLoginCallback callback = (FacebookLoginCallback) activity.callbackManager.callbacks.get(0);

        // Called directly as if sign-in had succeeded, with token token-1 for user 42.
        callback.onSuccess(new LoginResult(new AccessToken("token-1", "42")));
        assertEquals("token-1", activity.facebookToken);
        // The avatar link is built from the user id, 42.
        assertEquals("https://graph.facebook.com/42/picture?type=large", AppContext.getInstance().player.avatarLink);
        final Message login = server.take();
        assertEquals(Navigation.LOGIN, login.command);
        // The login's fields are read in order and only some are checked: two strings, a byte, the
        // imei, a string, a byte, a string, the token, a string, then the client info.
        for (int i = 0; i < 2; i++) login.in.readUTF();
        login.in.readByte();
        assertEquals(activity.imei, login.in.readUTF());
        login.in.readUTF();
        login.in.readByte();
        login.in.readUTF();
        assertEquals("token-1", login.in.readUTF());
        login.in.readUTF();
        assertEquals(activity.clientInfo, login.in.readUTF());

        callback.onCancel();
        assertEquals(ScreenId.LOGIN, activity.gameCanvas.screenController.requested);
        assertEquals("Bạn đã hủy đăng nhập Facebook !", activity.gameCanvas.screenController.notice.text);
        // Cleared so that the error case must set LOGIN again itself, instead of leaving the value
        // from the cancel.
        activity.gameCanvas.screenController.requested = null;
        callback.onError(new FacebookException("no network"));
        assertEquals(ScreenId.LOGIN, activity.gameCanvas.screenController.requested);
        assertEquals("Đăng nhập Facebook thất bại!", activity.gameCanvas.screenController.notice.text);
    }

    @Test
    public void purchasesEndUnpaidUnverifiedOrConsumedWithTheOrderSent() throws Exception {
        final TestServer server = TestServer.start();
        final BillingHelper billing = start().billingHelper;

        // The IabHelper here reports every purchase as cancelled, so buying ends in an error
        // alert.
        billing.purchase("gold");
        assertTrue(latestAlert().startsWith("Error purchasing: "));

        final PurchaseListener listener = new PurchaseListener(billing);
        // The result is a success, but the developer payload differs from the helper's, so
        // verification fails.
        listener.onPurchaseFinished(new IabResult(IabResult.OK, "paid"), new Purchase("order-1", "another payload", "receipt-1"));
        assertEquals("Error purchasing. Authenticity verification failed.", latestAlert());

        // This purchase carries the helper's own payload, so it passes, and its order id and
        // receipt go to the server under command -64.
        final Purchase paid = new Purchase("order-2", billing.payload, "receipt-2");
        listener.onPurchaseFinished(new IabResult(IabResult.OK, "paid"), paid);
        final Message order = server.take();
        assertEquals(-64, order.command);
        assertEquals("order-2", order.in.readUTF());
        assertEquals("receipt-2", order.in.readUTF());

        // A response other than IabResult.OK makes consuming fail with an alert, and nothing more
        // reaches the server.
        billing.consumeFinishedListener.onConsumeFinished(paid, new IabResult(8, "not owned"));
        assertTrue(latestAlert().startsWith("Error while consuming: "));
        assertNull(server.poll());
    }

    @Test
    public void withoutNetworkTheDialogLeadsToTheSettings() {
        final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity shows its dialog on start.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        final MainA247 activity = start();

        final AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so that the click's result is there before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
    }
}
