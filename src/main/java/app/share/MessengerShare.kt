/*
 * Shares a link with a quote through the Facebook SDK's MessageDialog and reports the outcome
 * through the three-flag callback. init creates the CallbackManager used when share registers its
 * callback, so init must run first or the lateinit read throws. Unlike the news-feed channel, this
 * one builds the dialog and registers the callback before checking whether it can show. It reports
 * available but starts not enabled, and its other hooks are empty.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.net.Uri

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.lannonex.base.data.model.share.ShareData


import logging.LogWriter

import app.tracking.EventTracker

import java.lang.ref.WeakReference

class MessengerShare : ShareChannel {
    override val packageName = "com.facebook.orca"
    private val available = true
    private var enabled = false
    private lateinit var callbackManager: CallbackManager

    override fun init(context: Context) {
        callbackManager = CallbackManager.Factory.create()
    }
    override fun isAvailable() = available
    override fun isEnabled() = enabled
    override fun preShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
    }
    override fun share(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
        val shareActivity = WeakReference(activity)
        val linkContent = ShareLinkContent.Builder()
            .setQuote(data.desc)
            .setContentUrl(Uri.parse(data.url))
            .build()

        // A collected activity ends share here, before any dialog or callback exists.
        val dialog = MessageDialog(shareActivity.get() ?: return)
        dialog.registerCallback(callbackManager, MessengerShareCallback(callback, data))

        // This check runs on the dialog instance against the built content. If it fails, the
        // registered callback is never called.
        if (dialog.canShow(linkContent)) {
            dialog.show(linkContent)
        }
    }

    override fun postShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
    }

    override fun reset() {
    }

    override fun destroy() {
    }

    /**
     * The callback flags are (success, error, cancelled). Cancel sends (false, null, true) and
     * error sends (false, error, false). Only success records a tracking event, and it uses its
     * own constants.
     */
    class MessengerShareCallback(private val callback: ((Boolean, Throwable?, Boolean) -> Unit)?,private val data: ShareData) : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result) {
            EventTracker.trackShareData(data, 4, 3)
            LogWriter.logI("messenger share", "share success", true)
            callback?.invoke(true, null, false)
        }
        override fun onCancel() {
            LogWriter.logI("messenger share", "share cancel", true)
            callback?.invoke(false, null, true)
        }
        override fun onError(error: FacebookException) {
            LogWriter.logD("messenger share", "share error: ${error.message}", true)
            callback?.invoke(false, error, false)
        }
    }
}
