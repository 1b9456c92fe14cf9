/*
 * Template for one push provider: the public init and register wrap the abstract onInit and
 * onRegister hooks, and register also caches the provider's sender id.
 */
package com.hyphenate.push.platform;

import android.content.Context;

import com.hyphenate.push.EMPushConfig;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;

public abstract class PushPlatform {

    private String senderId;

    public abstract EMPushType getPushType();

    public abstract String resolveSenderId(EMPushConfig config);

    public String getSenderId() {
        return senderId;
    }

    public abstract void onInit(Context context);

    public void init(Context context) {
        onInit(context);
    }

    public abstract void onRegister(Context context, EMPushConfig config, PushListener listener);

    public void register(Context context, EMPushConfig config, PushListener listener) {
        // Runs before onRegister so the subclass can already read getSenderId; until register is
        // first called the sender id stays null.
        senderId = resolveSenderId(config);
        onRegister(context, config, listener);
    }
}
