// Stand-in for the Facebook SDK's AppLinkData (install attribution; see com.facebook.FacebookSdk):
// with no Facebook ad behind an install here, the deferred app link fetched is none (null), as the
// SDK answers when the server holds none.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public final class AppLinkData {
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }

    private final Uri targetUri;

    private AppLinkData(Uri targetUri) { this.targetUri = targetUri; }

    public static void fetchDeferredAppLinkData(Context context, CompletionHandler completionHandler) {
        completionHandler.onDeferredAppLinkDataFetched(null);
    }

    public Uri getTargetUri() { return targetUri; }
}
