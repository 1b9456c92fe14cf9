// Stand-in for Play services auth's GoogleSignIn (com.google.android.gms:play-services-auth), whose
// sign-in needs Play services on the device: the build takes this in place of that artifact. The
// sign-in answers through SignInHubActivity (internal), which stands in for Play services' sign-in
// screen; the account, options, status and Task classes are the real ones of play-services-base,
// -basement and -tasks.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account the sign-in screen answered with, or an ApiException of its status (as the
     * library reads the result: "googleSignInAccount", "googleSignInStatus").
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra("googleSignInAccount");
        if (account != null) return Tasks.forResult(account);
        Status status = data == null ? null : data.getParcelableExtra("googleSignInStatus");
        return Tasks.forException(new ApiException(status != null ? status : Status.RESULT_INTERNAL_ERROR));
    }
}
