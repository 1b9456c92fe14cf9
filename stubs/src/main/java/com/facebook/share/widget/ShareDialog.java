// Stand-in for the Facebook SDK's ShareDialog (see com.facebook.FacebookSdk). A link can always be
// shown (the SDK's web dialog takes links), but there is no Facebook to post it to here: a share
// ends cancelled, through the callback registered on the CallbackManager (request code 0xface + 1,
// as the SDK's).
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    /** CallbackManagerImpl.RequestCodeOffset.Share */
    static final int SHARE_REQUEST_CODE = 0xface + 1;

    private final Activity activity;
    private CallbackManager callbackManager;

    public ShareDialog(Activity activity) { this.activity = activity; }

    public static boolean canShow(Class<?> contentType) { return ShareLinkContent.class.equals(contentType); }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callbackManager = callbackManager;
        ((CallbackManager.Impl) callbackManager).registerCallback(SHARE_REQUEST_CODE, (resultCode, data) -> callback.onCancel());
    }

    public void show(ShareLinkContent content) {
        if (callbackManager != null) activity.runOnUiThread(() -> callbackManager.onActivityResult(SHARE_REQUEST_CODE, Activity.RESULT_CANCELED, null));
    }
}
