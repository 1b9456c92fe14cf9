// Stand-in for the Hyphenate push SDK (com.hyphenate.push.PushListener): the app's hooks asked for
// a token and for vendor support, and told of errors.
package com.hyphenate.push;

import com.hyphenate.push.util.DeviceUtils;

public abstract class PushListener {
    public String getPushToken(EMPushType pushType, EMPushConfig pushConfig) {
        return null;
    }

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return DeviceUtils.isPushTypeSupported(pushType, pushConfig);
    }

    public abstract void onError(EMPushType pushType, long errorCode);
}
