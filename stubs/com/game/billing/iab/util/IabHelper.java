/*
 * Stand-in for the in-app billing helper (a billing service, not part of this project). There is no
 * store behind it: every purchase ends unpaid, in a failure result. Consuming takes the order id and
 * receipt of the purchase it is handed.
 */
package com.game.billing.iab.util;

import android.app.Activity;
import android.content.Context;

public final class IabHelper {
    // of the last purchase consumed
    public String orderId;
    public String receipt;

    public IabHelper(Context context) {
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, PurchaseFinishedListener listener, String payload) {
        listener.onPurchaseFinished(new IabResult(IabResult.USER_CANCELED, "no payment for " + sku), null);
    }

    public void consumeAsync(Purchase purchase, ConsumeFinishedListener listener) {
        orderId = purchase.orderId;
        receipt = purchase.receipt;
        listener.onConsumeFinished(purchase, new IabResult(IabResult.OK, "consumed " + purchase.orderId));
    }
}
