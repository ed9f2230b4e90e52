/* Stand-in for the Facebook SDK (a sign-in service, not part of this project): a game request's outcome. */
package com.facebook.share.widget;

public final class GameRequestDialog {
    public static final class Result {
        private final String requestId;

        public Result(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }
}
