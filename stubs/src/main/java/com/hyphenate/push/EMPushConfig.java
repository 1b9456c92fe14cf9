// Stand-in for the Hyphenate push SDK (com.hyphenate.push.EMPushConfig): the vendors enabled and
// their sender ids, made by its Builder.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * build lists FCM only after enableFCM and always appends NORMAL last; the Builder keeps its
 * context but reads nothing from it.
 */
public class EMPushConfig {
    private String fcmSenderId;
    private final List<EMPushType> enabledPushTypes = new ArrayList<>();

    private EMPushConfig() {
    }

    public String getFcmSenderId() {
        return fcmSenderId;
    }

    public List<EMPushType> getEnabledPushTypes() {
        return enabledPushTypes;
    }

    @Override
    public String toString() {
        return "EMPushConfig{fcmSenderId='" + fcmSenderId + "', enabledPushTypes=" + enabledPushTypes + "}";
    }

    public static class Builder {
        private final Context context;
        private String fcmSenderId;
        private boolean fcmEnabled;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder enableFCM(String senderId) {
            fcmSenderId = senderId;
            fcmEnabled = true;
            return this;
        }

        public EMPushConfig build() {
            EMPushConfig config = new EMPushConfig();
            config.fcmSenderId = fcmSenderId;
            if (fcmEnabled) config.enabledPushTypes.add(EMPushType.FCM);
            config.enabledPushTypes.add(EMPushType.NORMAL);
            return config;
        }
    }
}
