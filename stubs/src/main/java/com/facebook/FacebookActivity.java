// Stand-in for the Facebook SDK's FacebookActivity, the log-in screen LoginManager starts (see
// FacebookSdk). It answers at once for the first Facebook account (type com.facebook.auth.login) the
// device's AccountManager holds: the account's name is the user's id and name, given in an access
// token (AccessToken). With no such account the log-in ends cancelled.
package com.facebook;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.facebook.auth.login");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String name = accounts[0].name;
            setResult(RESULT_OK, new Intent().putExtra("access_token", token(name)).putExtra("user_id", name));
        }
        finish();
    }

    private static String token(String user) {
        try {
            JSONObject payload = new JSONObject().put("iss", "https://www.facebook.com").put("sub", user).put("name", user);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                    + Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
