/*
 * Implements the raw FacebookCallback interface with empty handlers, so success, cancel and error
 * results are all ignored.
 */
package talvozo.online.vip247;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

final class NoOpFacebookCallback implements FacebookCallback {
    final MainA247 activity;

    NoOpFacebookCallback(MainA247 activity) {this.activity = activity;}

    @Override
    public void onCancel() {}

    @Override
    public void onError(FacebookException error) {}

    @Override
    public void onSuccess(Object o) {
    }
}
