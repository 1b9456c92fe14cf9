/*
 * Handles notification intents from the IM SDK. A click is converted into a push message by the
 * message converter and tracked as a click, and an arrived notification is handed to the notifier.
 */
package com.lannonex.base.support.im.push

import android.content.Context
import com.hyphenate.notification.EMNotificationMessage
import com.hyphenate.notification.core.EMNotificationIntentReceiver
import com.lannonex.base.support.im.IMClient
import logging.Loggable
import app.tracking.EventTracker

class IMPushReceiver : EMNotificationIntentReceiver(), Loggable {

    override fun onNotificationClick(context: Context?, message: EMNotificationMessage?) {
        super.onNotificationClick(context, message)
        logI("onNotificationClick()${message?.extras}", save = true)
        // Click tracking is skipped when the message is null or the converter returns null. A null
        // type stays null after toString.
        message ?: return
        val pushMessage = IMClient.messageConverter.parserPushMessage(message) ?: return
        logD("点击的push消息 = ${pushMessage.messageType}, ${pushMessage.messageTypeNumber}", save = true)

        EventTracker.trackPushClick(pushMessage.messageId, pushMessage.type?.toString(), pushMessage.messageTypeNumber)
    }

    override fun onNotifyMessageArrived(context: Context?, message: EMNotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        logI(
            "onNotifyMessageArrived() extras:${message?.extras} isNeedNotification:${message?.isNeedNotification}",
            save = true
        )
        // The notifier is called only when both context and message are non-null, even though only
        // the message is passed on.
        if (context != null && message != null) {
            IMClient.notifier.onNewPushMessage(message)
        }
    }
}
