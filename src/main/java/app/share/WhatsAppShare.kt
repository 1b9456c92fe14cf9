/*
 * Hands plain text to one app through ACTION_SEND, limited to packageName. The channel reports
 * available but starts not enabled, and its other hooks are empty.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.lannonex.base.data.model.share.ShareData


import app.tracking.EventTracker

class WhatsAppShare : ShareChannel {
    override val packageName  = "com.whatsapp"
    private val available = true
    private var enabled = false

    override fun init(context: Context) {

    }
    override fun isAvailable() = available
    override fun isEnabled() = enabled
    override fun preShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {

    }
    override fun share(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Limiting the intent to this package means that if the package is missing,
            // startActivity throws and no tracking is recorded.
            `package` = packageName
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Fields are joined by " \n", so title "A", desc "B" and url "u" become "A \nB \nu".
            putExtra(Intent.EXTRA_TEXT, "${data.title} \n${data.desc} \n${data.url}")
        }
        activity.startActivity(intent)
        EventTracker.trackShareData(data, 4, 2)
    }

    override fun postShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {

    }
    override fun reset() {}
    override fun destroy() {}
}
