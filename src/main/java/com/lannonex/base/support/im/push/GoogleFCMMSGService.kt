/*
 * Receives Firebase push callbacks. A new token goes to the push manager and the secondary
 * tracker. Each incoming intent is tagged with its source, logged and tracked as an arrival, and
 * given a "gcm.n.link" extra if it lacks one; then the base class processes it and the arrival is
 * reported to the push manager. The link comes first from the url in the "data" JSON, then from
 * the url nested in the "e" JSON. In onMessageReceived, a message that has a notification block
 * and a parsable "data" payload is wrapped in a PushMessage and shown as an in-app popup.
 */
package com.lannonex.base.support.im.push

import tracker.SecondaryEventTracker
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.notification.NotificationPopup
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.push.model.BasePushMessage
import com.lannonex.base.support.im.push.model.PushMessage
import com.lannonex.base.support.im.push.model.PushNotificationData
import com.lannonex.utils.json.GsonUtils
import logging.Loggable
import app.reflect.ParameterizedTypeImpl
import app.tracking.EventTracker

/**
 * fcm消息接收回调
 */
class GoogleFCMMSGService : FirebaseMessagingService(), Loggable {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        logI("onNewToken() token:$token", save = true)
        IMClient.pushManager.updateFcmToken(token)
        SecondaryEventTracker.trackToken(token)
    }

    /**
     * The source tag and link setup run before super.handleIntent, so the intent passed on already
     * carries "link_source" and any derived "gcm.n.link"; the arrival report to the push manager
     * only runs after super returns.
     */
    override fun handleIntent(intent: Intent) {
        intent?.putExtra("link_source", "GOOGLE_PUSH")
        logPushReceive(intent)

        checkSetupLink(intent)

        // Every extra key and value is dumped to the debug log only in the dev environment.
        if (ProjectHelper.isDevEnvironment()) {
            intent?.extras?.keySet()?.forEach {
                logD("handleIntent() \nkey:${it} \nvalue:${intent.extras?.get(it)}")
            }
        }
        super.handleIntent(intent)
        IMClient.pushManager.reportPushArrive(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        if (ProjectHelper.isDevEnvironment()) {
            logD("onMessageReceived() data:${message.data}")
            logD("onMessageReceived() extras:${message.toIntent().extras}")
            logD("onMessageReceived() title:${message.notification?.title}")
            logD("onMessageReceived() body:${message.notification?.body}")
            logD("onMessageReceived() channelId:${message.notification?.channelId}")
            logD("onMessageReceived() link:${message.notification?.link}")
        }
        logI("onMessageReceived() tryShowNotificationPopup", save = true)
        tryShowNotificationPopup(message)
    }

    /**
     * Shows nothing and returns false if there is no notification block, or if the "data" entry is
     * missing, empty or unparsable. A non-numeric "type" becomes null instead of stopping the
     * popup.
     */
    private fun tryShowNotificationPopup(message: RemoteMessage): Boolean {
        if (message.notification == null) {
            return false
        }
        val dataJson = message.data["data"]
        logI("tryShowNotificationPopup() dataJson:$dataJson", save = true)
        if (dataJson.isNullOrEmpty()) {
            return false
        }

        val notificationData = parserNotificationData(dataJson) ?: return false

        val pushMessage = PushMessage(
            message.data["messageId"],
            message.data["type"]?.toIntOrNull(),
            notificationData,
            null,
        )

        NotificationPopup.show(pushMessage)

        return true
    }

    /**
     * A non-empty link already present is left as it is. Otherwise the result of getTargetLink is
     * written, and it may be null.
     */
    private fun checkSetupLink(intent: Intent?) {
        val link = intent?.getStringExtra("gcm.n.link")
        if (link.isNullOrEmpty()) {
            val targetLink = getTargetLink(intent)
            logI("checkSetupLink() 获取到的link:$targetLink", save = true)
            intent?.putExtra("gcm.n.link", targetLink)
        } else {
            logI("checkSetupLink() 已配置link:$link", save = true)
        }
    }

    /**
     * If "data" parses but its url is empty, the lookup falls through to "e". It returns null when
     * neither source yields a non-empty url.
     */
    private fun getTargetLink(intent: Intent?): String? {
        val dataJson = intent?.getStringExtra("data")
        logI("getTargetLink() dataJson:$dataJson", save = true)
        if (!dataJson.isNullOrEmpty()) {
            val notificationData = parserNotificationData(dataJson)
            val link = notificationData?.url
            if (!link.isNullOrEmpty()) {
                return link
            }
        }

        val eJson = intent?.getStringExtra("e")
        logI("getTargetLink() eJson:$eJson", save = true)
        if (!eJson.isNullOrEmpty()) {
            // The parameterized type is built explicitly so that Gson, which loses generic
            // arguments to erasure, deserializes the nested data as PushNotificationData.
            val pushMessage = GsonUtils.fromJsonAs<BasePushMessage<PushNotificationData>>(
                eJson,
                ParameterizedTypeImpl(BasePushMessage::class.java, arrayOf(PushNotificationData::class.java))
            )
            val link = pushMessage?.data?.url
            if (!link.isNullOrEmpty()) {
                return link
            }
        }

        return null
    }

    /**
     * Any Gson exception is logged and turned into null, so callers handle malformed JSON the same
     * way as a missing payload.
     */
    private fun parserNotificationData(dataJson: String): PushNotificationData? {
        logD("parserNotificationData() dataJson:$dataJson")
        if (dataJson.isEmpty()) {
            return null
        }
        return try {
            GsonUtils.getGson().fromJson(dataJson, PushNotificationData::class.java)
        } catch (e: Exception) {
            logE("parserNotificationData() dataJson:$dataJson", e, save = true)
            null
        }
    }

    /**
     * The values are read as raw string extras before any parsing, and a missing extra is passed
     * to the tracker as null.
     */
    private fun logPushReceive(intent: Intent?) {
        val messageId = intent?.getStringExtra("messageId")
        val type = intent?.getStringExtra("type")
        val messageTypeNumber = intent?.getStringExtra("messageTypeNumber")
        logI("logPushReceive() messageId:$messageId type:$type, messageTypeNumber=$messageTypeNumber ", save = true)
        EventTracker.trackPushArrival(messageId, type, messageTypeNumber)
    }
}
