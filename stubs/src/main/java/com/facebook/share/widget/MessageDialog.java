// Stand-in for the Facebook SDK's MessageDialog (see com.facebook.FacebookSdk): it shows only when
// Messenger (com.facebook.orca) is installed, as the SDK's does; a message sent ends as ShareDialog's
// share does (cancelled), Messenger taking no messages from here.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class MessageDialog {
    private final ShareDialog dialog;
    private final Activity activity;

    public MessageDialog(Activity activity) {
        this.activity = activity;
        dialog = new ShareDialog(activity);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        dialog.registerCallback(callbackManager, callback);
    }

    public boolean canShow(ShareLinkContent content) {
        return activity.getPackageManager().getLaunchIntentForPackage("com.facebook.orca") != null;
    }

    public void show(ShareLinkContent content) { dialog.show(content); }
}
