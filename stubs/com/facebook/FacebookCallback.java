/* Stand-in for the Facebook SDK (a sign-in service, not part of this project): the callback type. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
