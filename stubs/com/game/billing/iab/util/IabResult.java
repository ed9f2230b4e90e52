/* Stand-in for the in-app billing helper (a billing service, not part of this project): an outcome. */
package com.game.billing.iab.util;

public final class IabResult {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
