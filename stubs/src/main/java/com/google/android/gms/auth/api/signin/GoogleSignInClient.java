// Stand-in for Play services auth's GoogleSignInClient (see GoogleSignIn): its sign-in intent opens
// the stand-in sign-in screen, SignInHubActivity.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setClass(context, SignInHubActivity.class)
                .putExtra("config", options);
    }

    /** Nothing is kept signed in here, so signing out has nothing to clear. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
