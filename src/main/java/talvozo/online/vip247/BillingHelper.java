/*
 * Starts in-app purchases through IabHelper and tags each one with a fresh random payload. A
 * returned purchase is checked against that payload. Failures are shown as alerts on the UI
 * thread.
 */
package talvozo.online.vip247;

import com.game.billing.iab.util.IabHelper;
import com.game.billing.iab.util.Purchase;

import java.util.UUID;

//
//  in-app purchases: buy, verify, consume, and alerts for what fails
//
public final class BillingHelper {
    static final int PURCHASE_REQUEST = 10001;

    final MainA247 activity;
    IabHelper iabHelper;
    final ConsumeListener consumeFinishedListener = new ConsumeListener(this);
    // sent with a purchase; it must come back unchanged
    String payload;

    BillingHelper(MainA247 activity) {
        this.activity = activity;
        iabHelper = new IabHelper(activity);
    }

    public void purchase(String sku) {
        // The payload is replaced on every purchase, so only the purchase from the latest flow
        // verifies.
        payload = UUID.randomUUID().toString();
        iabHelper.launchPurchaseFlow(activity, sku, PURCHASE_REQUEST, new PurchaseListener(this), payload);
    }

    void showError(String message) {
        // Android dialogs must be built on the UI thread, so the alert is posted there.
        activity.runOnUiThread(new AlertRunnable(this, message));
    }

    boolean verifyPurchase(Purchase purchase) {
        // This is false when no purchase has been started here, because payload is still null.
        return payload != null && payload.equals(purchase.getDeveloperPayload());
    }
}
