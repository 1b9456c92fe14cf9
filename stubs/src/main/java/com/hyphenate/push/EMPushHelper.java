// Stand-in for the Hyphenate push SDK (com.hyphenate.push.EMPushHelper): keeps the push listener,
// the FCM token and the token received per vendor; no push service is reached.
package com.hyphenate.push;

import java.util.EnumMap;
import java.util.Map;

/**
 * One shared instance whose methods lock on it; onErrorResponse reads the listener under that lock
 * but calls it outside.
 */
public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;
    private String fcmPushToken;
    private final Map<EMPushType, String> receivedTokens = new EnumMap<>(EMPushType.class);

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setPushListener(PushListener listener) {
        pushListener = listener;
    }

    public synchronized PushListener getPushListener() {
        return pushListener;
    }

    public synchronized String getFCMPushToken() {
        return fcmPushToken;
    }

    public synchronized void setFCMPushToken(String token) {
        fcmPushToken = token;
    }

    public synchronized void onReceiveToken(EMPushType pushType, String token) {
        receivedTokens.put(pushType, token);
    }

    public synchronized String getPushToken(EMPushType pushType) {
        return receivedTokens.get(pushType);
    }

    public void onErrorResponse(EMPushType pushType, long errorCode) {
        PushListener listener = getPushListener();
        if (listener != null) listener.onError(pushType, errorCode);
    }
}
