// Stand-in for Play services' Google sign-in screen, which the library's SignInHubActivity hands the
// sign-in to (com.google.android.gms:play-services-auth; see GoogleSignIn). It answers at once for
// the first Google account (type com.google) the device's AccountManager holds: the account's name
// is its id and e-mail, and the id token asked for is an unsigned JWT naming it (iss, aud, sub),
// which the backend stand-in reads. With no such account the sign-in ends cancelled (12501).
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInHubActivity extends Activity {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED */
    private static final int SIGN_IN_CANCELLED = 12501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = getIntent().getParcelableExtra("config");
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (options == null || accounts.length == 0) {
            setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(SIGN_IN_CANCELLED)));
        } else {
            String name = accounts[0].name;
            String idToken = options.isIdTokenRequested() ? idToken(options.getServerClientId(), name) : null;
            // The library's own factory of an account (GoogleSignInAccount.createDefault and
            // fromAccount give none with an id): id, id token, e-mail, display name, given and
            // family name, photo, expiry (seconds), obfuscated id, granted scopes.
            GoogleSignInAccount account = GoogleSignInAccount.zaa(name, idToken, name, name, null, null, null,
                    System.currentTimeMillis() / 1000 + 3600, name, new HashSet<>(options.getScopes()));
            setResult(RESULT_OK, new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        }
        finish();
    }

    private static String idToken(String audience, String subject) {
        try {
            JSONObject payload = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                    .put("sub", subject).put("email", subject);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                    + Base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
