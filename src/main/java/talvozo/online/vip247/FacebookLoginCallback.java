/*
 * Receives the outcome of a Facebook login. Cancel and error both return the game to the LOGIN
 * screen and show a notice. Success stores the access token and user id on the activity and sets
 * the player's avatarLink to the large Graph API profile picture for that id. It then starts a
 * game login through Navigation.login with the token, imei and clientInfo.
 */
package talvozo.online.vip247;

import bank.atm247.core.AppContext;
import bank.atm247.screen.ScreenId;
import bank.atm247.service.Navigation;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    final MainA247 activity;

    FacebookLoginCallback(MainA247 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        System.out.println("================login face book=============" + "cancel");
        activity.gameCanvas.screenController.showScreen(ScreenId.LOGIN);
        activity.gameCanvas.screenController.notice.show("Bạn đã hủy đăng nhập Facebook !");
    }

    @Override
    public void onError(FacebookException error) {
        error.printStackTrace();
        System.out.println("================login face book=============" + " error" + error);
        activity.gameCanvas.screenController.showScreen(ScreenId.LOGIN);
        activity.gameCanvas.screenController.notice.show("Đăng nhập Facebook thất bại!");
    }

    @Override
    public void onSuccess(LoginResult result) {
        // These fields must be set first, because the avatar link and the login call below read
        // them back from the activity.
        activity.facebookToken = result.getAccessToken().getToken();
        activity.facebookUserId = result.getAccessToken().getUserId();

        // link avatar
        AppContext.getInstance().player.avatarLink = "https://graph.facebook.com/" + activity.facebookUserId + "/picture?type=large";
        // Only the token, imei and clientInfo carry values; every other string argument is passed
        // empty.
        Navigation.login("", "", (byte) 1, activity.imei,
                "", (byte) 1, "", activity.facebookToken, "", activity.clientInfo);
        System.out.println("imei " + activity.imei);
        System.out.println("link_Avatar " + AppContext.getInstance().player.avatarLink);
    }
}
