/*
 * Receives the result of a Facebook game request dialog: success reads the request id from the
 * result, while cancel and error do nothing.
 */
package talvozo.online.vip247;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;

final class GameRequestCallback implements FacebookCallback <GameRequestDialog.Result>{
    final MainA247 activity;

    GameRequestCallback(MainA247 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(GameRequestDialog.Result result) {
        result.getRequestId();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(FacebookException error) {

    }
}
