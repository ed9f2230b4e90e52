/* Stand-in for the in-app billing helper (a billing service, not part of this project). */
package com.game.billing.iab.util;

public interface ConsumeFinishedListener {
    void onConsumeFinished(Purchase purchase, IabResult result);
}
