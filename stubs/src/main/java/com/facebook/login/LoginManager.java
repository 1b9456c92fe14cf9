// Stand-in for the Facebook SDK's LoginManager (see com.facebook.FacebookSdk): a log-in starts
// FacebookActivity for a result (request code 0xface, as the SDK's), which the host hands to its
// CallbackManager; a token makes the log-in succeed (the profile fetched from the Graph API first,
// as the SDK does), no token with RESULT_CANCELED cancels it.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    /** CallbackManagerImpl.RequestCodeOffset.Login */
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() { return instance; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManager.Impl)) throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> finishLogin(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions == null ? new ArrayList<>() : permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    public void logOut() {
        Profile.setCurrentProfile(null);
    }

    private void finishLogin(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String token = data == null ? null : data.getStringExtra("access_token");
        if (resultCode == Activity.RESULT_OK && token != null) {
            AccessToken accessToken = new AccessToken(token, data.getStringExtra("user_id"));
            GraphRequest.newMeRequest(accessToken, (me, response) -> {
                if (me != null) Profile.setCurrentProfile(new Profile(me.optString("id"), me.optString("name")));
            }).executeAsync();
            callback.onSuccess(new LoginResult(accessToken));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
        }
    }
}
