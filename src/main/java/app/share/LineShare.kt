/*
 * Shares by opening a web share URL through an ACTION_VIEW intent. Nothing waits for a result, and
 * the tracking event is recorded as soon as the activity starts. The channel reports available but
 * not enabled, and its other hooks are empty.
 */
package app.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lannonex.base.data.model.share.ShareData


import app.tracking.EventTracker

import java.io.UnsupportedEncodingException

class LineShare : ShareChannel {

    override val packageName  = "jp.naver.line.android"
    private val available = true
    private var enabled = false

    override fun init(context: Context) {

    }
    override fun isAvailable() = available
    override fun isEnabled() = enabled
    override fun preShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
    }
    /**
     * Declared for callers; share() itself does not throw it.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun share(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            // Each field is encoded on its own and joined with %0a, an encoded newline. For
            // example, title "Hi there" and desc "Look" give text=Hi%20there%0aLook%0a followed by
            // the encoded URL.
            this.data = Uri.parse("https://line.me/R/share?text=${Uri.encode(data.title)}%0a${Uri.encode(data.desc)}%0a${Uri.encode(data.url.toString())}")
        }
        // If no app handles the intent, startActivity throws and the tracking call below is
        // skipped.
        activity.startActivity(intent)
        EventTracker.trackShareData(data, 4, 5)
    }

    override fun postShare(activity: Activity, data: ShareData, callback: ((Boolean, Throwable?, Boolean) -> Unit)?) {
    }

    override fun reset() {
    }

    override fun destroy() {
    }
}
