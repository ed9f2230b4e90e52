/* Stand-in for the in-app billing helper (a billing service, not part of this project): a bought item. */
package com.game.billing.iab.util;

public final class Purchase {
    final String orderId;
    final String developerPayload;
    final String receipt;

    public Purchase(String orderId, String developerPayload, String receipt) {
        this.orderId = orderId;
        this.developerPayload = developerPayload;
        this.receipt = receipt;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    @Override
    public String toString() {
        return "Purchase " + orderId;
    }
}
