/*
 * Android entry activity. It reads device identifiers, starts the libGDX game, registers three
 * Facebook callbacks, creates the billing helper, and warns when there is no active network. The
 * warning does not stop the game from starting. The public fields hold state for other code to
 * read after onCreate.
 */
package talvozo.online.vip247;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import bank.atm247.Game;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.CallbackManager;

//
//  the Android start: the game, Facebook's callbacks, billing, and a word when there is no network
//
public class MainA247 extends AndroidApplication {
    public Game gameCanvas;
    public String imei;
    public String clientInfo;
    public String facebookToken;
    public String facebookUserId;
    public final CallbackManager callbackManager = new CallbackManager();
    public BillingHelper billingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Holds the device's ANDROID_ID setting.
        imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // For example, manufacturer Maker, model P1 and release 9 give "Maker P1, Android 9".
        clientInfo = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;

        gameCanvas = new Game();
        // Hands the game to libGDX, which drives its lifecycle from here on.
        initialize(gameCanvas, new AndroidApplicationConfiguration());

        callbackManager.registerCallback(new FacebookLoginCallback(this));
        callbackManager.registerCallback(new GameRequestCallback(this));
        callbackManager.registerCallback(new NoOpFacebookCallback(this));

        billingHelper = new BillingHelper(this);

        final NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no network at all, so both null and
        // not-connected get the alert.
        if (network == null || !network.isConnected()) {
            new AlertDialog.Builder(this)
                    .setMessage("Không có kết nối mạng, bạn vui lòng kiểm tra lại!")
                    .setPositiveButton("Cài đặt", new SettingsClickListener(this))
                    .show();
        }
    }
}
