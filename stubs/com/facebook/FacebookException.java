/* Stand-in for the Facebook SDK (a sign-in service, not part of this project): its error. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
