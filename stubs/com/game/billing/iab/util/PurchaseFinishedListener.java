/* Stand-in for the in-app billing helper (a billing service, not part of this project). */
package com.game.billing.iab.util;

public interface PurchaseFinishedListener {
    void onPurchaseFinished(IabResult result, Purchase purchase);
}
