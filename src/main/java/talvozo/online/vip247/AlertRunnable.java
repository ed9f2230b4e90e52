/*
 * Shows a message in an alert dialog on the billing helper's activity; its single OK button has no
 * listener, so pressing it just dismisses the dialog.
 */
package talvozo.online.vip247;

import android.app.AlertDialog;
import android.util.Log;

// Pop up an alert dialog !
final class AlertRunnable implements Runnable {
    final BillingHelper billingHelper;
    final String message;

    AlertRunnable(BillingHelper billingHelper, String message) {
        this.billingHelper = billingHelper;
        this.message = message;
    }

    @Override
    public void run() {
        // The dialog is built and shown inside run(), so this runnable should be executed on the
        // activity's UI thread.
        AlertDialog.Builder bld = new AlertDialog.Builder(billingHelper.activity);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        Log.d("BillingHelper", "Showing alert dialog: " + message);
        bld.create().show();
    }
}
