// Stand-in for the Hyphenate chat SDK (com.hyphenate.notification.EMNotificationMessage): a push
// notification as the SDK hands it to EMNotificationIntentReceiver: its JSON extras and whether it
// is to be shown.
package com.hyphenate.notification;

public class EMNotificationMessage {
    private final String extras;
    private final boolean needNotification;

    public EMNotificationMessage(String extras, boolean needNotification) {
        this.extras = extras;
        this.needNotification = needNotification;
    }

    public String getExtras() {
        return extras;
    }

    public boolean isNeedNotification() {
        return needNotification;
    }
}
