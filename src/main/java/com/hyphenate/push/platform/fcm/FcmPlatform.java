/*
 * Registers the FCM provider by obtaining a token and reporting it to EMPushHelper. A listener
 * that rejects this push type triggers an error report instead. Otherwise the cached FCM token is
 * used, or else the listener's token, which is then cached.
 */
package com.hyphenate.push.platform.fcm;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.push.platform.PushPlatform;

public class FcmPlatform extends PushPlatform {

    @Override
    public EMPushType getPushType() {
        return EMPushType.FCM;
    }

    @Override
    public String resolveSenderId(EMPushConfig config) {
        return config.getFcmSenderId();
    }

    @Override
    public void onInit(Context context) {

    }

    @Override
    public void onRegister(Context context, EMPushConfig config, PushListener listener) {
        // A null listener counts as support, so registration goes straight to the cached-token
        // path.
        if (listener != null && !listener.isSupportPush(getPushType(), config)) {
            EMPushHelper.getInstance().onErrorResponse(getPushType(), 1500L);
        } else {
            String token = EMPushHelper.getInstance().getFCMPushToken();
            if (TextUtils.isEmpty(token)) {
                if (listener != null) {
                    token = listener.getPushToken(getPushType(), config);
                    if (!TextUtils.isEmpty(token)) {
                        try {
                            // A failure while caching is only printed; the token is still reported
                            // below.
                            EMPushHelper.getInstance().setFCMPushToken(token);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // When neither the cache nor the listener yields a token, nothing is reported and no
            // error is raised.
            if (!TextUtils.isEmpty(token)) {
                EMPushHelper.getInstance().onReceiveToken(getPushType(), token);
            }
        }
    }
}
