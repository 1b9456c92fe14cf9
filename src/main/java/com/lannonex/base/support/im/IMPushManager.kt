/*
 * Connects Firebase Cloud Messaging to the Hyphenate IM push service. Construction installs a
 * PushListener that the IM SDK asks about FCM support and tokens, then starts an asynchronous FCM
 * token fetch whose result arrives in onComplete. The token is persisted in fcmToken, sent to the
 * IM server once the SDK is initialized, and re-sent by reloadToken after IM login. initPush
 * enables FCM on the EMOptions, and the two report methods turn the "EPush" extra of a
 * notification intent into arrive or click reports.
 */
package com.lannonex.base.support.im

import android.content.Context
import android.content.Intent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMPushManager
import com.hyphenate.push.EMPushConfig
import com.hyphenate.push.EMPushHelper
import com.hyphenate.push.EMPushType
import com.hyphenate.push.PushListener
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.launchMain
import com.lannonex.utils.store.StoredProperty

import logging.Loggable

import org.json.JSONException
import org.json.JSONObject

import tracker.SecondaryEventTracker

class IMPushManager : OnCompleteListener<String>, Loggable, ClearableComponent {

    /**
     * Persisted across launches under "push_fcm_token"; an empty string means no token is known,
     * and reloadToken then sends nothing.
     */
    private var fcmToken by StoredProperty("push_fcm_token", "")

    init {
        EMPushHelper.getInstance().setPushListener(object : PushListener() {
            override fun getPushToken(pushType: EMPushType?, pushConfig: EMPushConfig?): String {
                logI("PushListener getPushToken() pushType:$pushType pushConfig:$pushConfig", save = true)
                // When the SDK asks for a token, the stored FCM token is re-sent first (only if
                // logged in); the returned value still comes from the default implementation.
                reloadToken()
                return super.getPushToken(pushType, pushConfig)
            }

            override fun isSupportPush(pushType: EMPushType, pushConfig: EMPushConfig?): Boolean {
                // Only FCM gets the Play Services check; every other push type keeps the library
                // default.
                return if (pushType == EMPushType.FCM) {
                    val googleApi = GoogleApiAvailabilityLight.getInstance()
                    val result = googleApi.isGooglePlayServicesAvailable(AppUtils.getApp())
                    logI("PushListener isSupportPush() pushType:$pushType result:${result == ConnectionResult.SUCCESS}", save = true)
                    result == ConnectionResult.SUCCESS
                } else {
                    super.isSupportPush(pushType, pushConfig)
                }
            }

            override fun onError(pushType: EMPushType, errorCode: Long) {
                logE("PushListener onError() pushType:$pushType errorCode:$errorCode", save = true)
            }
        })

        // Check if Google Play Services is available.
        val googleApi = GoogleApiAvailabilityLight.getInstance()
        // Without Play Services no token is requested, so fcmToken keeps whatever was stored on an
        // earlier run.
        val result = googleApi.isGooglePlayServicesAvailable(AppUtils.getApp())
        if (result == ConnectionResult.SUCCESS) {
            // The fetch is asynchronous; this instance receives the result in onComplete.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(this)
        } else {
            logI("isGooglePlayServicesAvailable == false", save = true)
        }
    }

    override fun onComplete(task: Task<String>) {
        try {
            // On failure only a log is written; the stored token is left unchanged.
            if (!task.isSuccessful) {
                logI("onComplete() failed:${task.exception}", save = true)
                return
            }

            // Any exception from reading the result, storing, sending or tracking is caught below
            // and only logged.
            val token = task.result
            logI("onComplete() token:$token", save = true)
            updateFcmToken(token)
            SecondaryEventTracker.trackToken(token)
        } catch (e: Exception) {
            logE("onComplete()", e, save = true)
        }
    }

    /**
     * Sets pushConfig on the given options so the SDK enables FCM with this sender id when it is
     * initialized with them.
     */
    internal fun initPush(context: Context, options: EMOptions) {
        val builder = EMPushConfig.Builder(context)
        builder.enableFCM("YOUR_FCM_SENDER_ID")
        options.pushConfig = builder.build()
    }

    fun updateFcmToken(token: String?) {
        // A null token is stored as "", which clears the saved token so reloadToken will not
        // resend it; the server call below still receives the original argument.
        val newToken = token ?: ""
        fcmToken = newToken

        logI("updateFcmToken() token:$token, fcm:$fcmToken", save = true)
        // Before SDK init the token is only stored; start() or the listener's getPushToken later
        // calls reloadToken to send it.
        if (EMClient.getInstance().isSdkInited) {
            EMClient.getInstance().sendFCMTokenToServer(token)
        } else {
            logI("updateFcmToken() !isSdkInited", save = true)
        }
    }

    /**
     * Re-sends the stored token; stop() does nothing, so no state is torn down.
     */
    internal fun start() {
        logD("start()", save = true)
        reloadToken()
    }

    internal fun stop() {

    }

    fun reloadToken() {
        logD("reloadToken()", save = true)
        // Nothing is sent while the user is not logged in to IM.
        if (!IMClient.isLoginIM()) {
            return
        }

        logD("reloadToken() fcmToken:$fcmToken", save = true)
        if (fcmToken.isNotEmpty()) {
            updateFcmToken(fcmToken)
        }
    }

    /**
     * Reads the "EPush" extra as JSON, e.g. {"provider":"FCM","report":{"task_id":"t1"}} gives
     * taskId "t1" and provider "FCM"; a missing field becomes "", a missing intent or extra does
     * nothing, and malformed JSON is only logged.
     */
    fun reportPushArrive(intent: Intent?) {
        intent?.extras?.let { bundle ->
            bundle.getString("EPush")?.let { push ->
                try {
                    val dataJson = JSONObject(push)
                    val provider = dataJson.optString("provider")
                    val reportJson = dataJson.optJSONObject("report")
                    val taskId = reportJson?.optString("task_id") ?: ""

                    logI("reportPushArrive() push:$push", save = true)
                    // The report is asynchronous; the callback only logs the outcome.
                    EMClient.getInstance().pushManager().asyncReportPushAction(taskId, provider, EMPushManager.EMPushAction.ARRIVE, object : EMCallBack {
                        override fun onSuccess() {
                            logI("reportPushArrive() onSuccess()", save = true)
                        }

                        override fun onError(code: Int, error: String?) {
                            logE("reportPushArrive() onError() code:$code error:$error", save = true)
                        }
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                    logE("reportPushArrive()", e, save = true)
                }
            }
        }
    }

    /**
     * Same parsing as reportPushArrive, but reports a CLICK action.
     */
    fun reportPushClick(intent: Intent?) {
        intent?.extras?.let { bundle ->
            bundle.getString("EPush")?.let { push ->
                try {
                    val dataJson = JSONObject(push)
                    val provider = dataJson.optString("provider")
                    val reportJson = dataJson.optJSONObject("report")
                    val taskId = reportJson?.optString("task_id") ?: ""

                    logI("reportPushClick() push:$push", save = true)
                    EMClient.getInstance().pushManager().asyncReportPushAction(taskId, provider, EMPushManager.EMPushAction.CLICK, object : EMCallBack {
                        override fun onSuccess() {
                            logI("reportPushClick() onSuccess()", save = true)
                        }

                        override fun onError(code: Int, error: String?) {
                            logE("reportPushClick() onError() code:$code error:$error", save = true)
                        }
                    })
                } catch (e: JSONException) {
                    e.printStackTrace()
                    logE("reportPushClick()", e, save = true)
                }
            }
        }
    }

    fun updatePushNickName(userName: String) {
        // Skipped entirely when not logged in, so the nickname is not queued for later.
        if (!IMClient.isLoginIM()) {
            return
        }
        // The SDK call runs inside launchMain; any exception is logged through IMClient and not
        // rethrown.
        launchMain {
            try {
                EMClient.getInstance().pushManager().updatePushNickname(userName)
            } catch (e: Exception) {
                IMClient.logE("updatePushNickName()-error", e, save = true)
            }
        }
    }
}
