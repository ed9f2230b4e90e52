/*
 * Checks a finished purchase and, if it passes, consumes it. A null iabHelper stops the flow. A
 * failed result, or a purchase rejected by verifyPurchase, is reported through showError. Only a
 * successful, verified purchase reaches consumeAsync, whose outcome goes to the helper's
 * consumeFinishedListener.
 */
package talvozo.online.vip247;

import android.util.Log;

import com.game.billing.iab.util.IabResult;
import com.game.billing.iab.util.Purchase;
import com.game.billing.iab.util.PurchaseFinishedListener;

// Callback for when a purchase is finished
final class PurchaseListener implements PurchaseFinishedListener {
    final BillingHelper billingHelper;

    PurchaseListener(BillingHelper billingHelper) {
        this.billingHelper = billingHelper;
    }

    @Override
    public void onPurchaseFinished(IabResult result, Purchase purchase)
    {
        Log.d("BillingHelper", "Purchase finished: " + result + ", purchase: " + purchase);

        if (billingHelper.iabHelper == null) return;

        if (result.isFailure()) {
            billingHelper.showError("Error purchasing: " + result);
            return;
        }
        // Verification runs only after the result check, so verifyPurchase is never called for a
        // failed result.
        if (!billingHelper.verifyPurchase(purchase)) {
            billingHelper.showError("Error purchasing. Authenticity verification failed.");
            return;
        }

        Log.d("BillingHelper", "Purchase successful.");

        billingHelper.iabHelper.consumeAsync(purchase, billingHelper.consumeFinishedListener);
    }
}
