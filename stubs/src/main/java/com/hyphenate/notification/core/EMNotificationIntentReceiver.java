// Stand-in for the Hyphenate chat SDK (com.hyphenate.notification.core.EMNotificationIntentReceiver):
// the broadcast receiver the SDK's notifications are sent to. An intent with the action
// ACTION_NOTIFICATION_CLICK is a tapped notification, any other an arrived one; the extras EXTRA_EXTRAS
// (the push JSON) and EXTRA_NEED_NOTIFICATION make the EMNotificationMessage handed to the hooks.
package com.hyphenate.notification.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.notification.EMNotificationMessage;

public class EMNotificationIntentReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICK = "com.hyphenate.notification.CLICK";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_NEED_NOTIFICATION = "need_notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        EMNotificationMessage message = new EMNotificationMessage(intent.getStringExtra(EXTRA_EXTRAS),
                intent.getBooleanExtra(EXTRA_NEED_NOTIFICATION, true));
        if (ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            onNotificationClick(context, message);
        } else {
            onNotifyMessageArrived(context, message);
        }
    }

    public void onNotificationClick(Context context, EMNotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, EMNotificationMessage message) {
    }
}
