/*
 * A receiver registers itself on construction for one broadcast action. The companion's notify
 * functions send that action within this package, carrying a state code and an optional message.
 * onReceive turns each code into one call on the screen's callback. The screen creates the
 * notifier, starts and stops ServerService through it, and calls release to unregister. The
 * service side needs only the static notify functions.
 */
package uploadserver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.lannonex.live.support.music.uploadserver.ServerService

/**
 * Starts and stops the music upload server (ServerService) for a screen, and hands the screen's
 * callback what the service reports through notifyStarted / notifyStopped / notifyError.
 */
class UploadServerNotifier(context: Context, private val callback: UploadServerCallback) : BroadcastReceiver() {

    /**
     * Registration happens as soon as the object is built. On Android 13 and later,
     * RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. Calling release a second time
     * makes unregisterReceiver throw.
     */
    init {
        val filter = IntentFilter(ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(this, filter)
        }
    }

    fun startServer(context: Context) {
        context.startService(Intent(context, ServerService::class.java))
    }

    fun stopServer(context: Context) {
        context.stopService(Intent(context, ServerService::class.java))
    }

    fun release(context: Context) {
        context.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing state extra reads as 0, which matches no branch and is ignored.
        when (intent.getIntExtra(KEY_STATE, 0)) {
            // A null host becomes an empty string, because onIpAddressReady takes a non-null
            // String.
            STATE_STARTED -> callback.onIpAddressReady(intent.getStringExtra(KEY_MESSAGE).orEmpty())
            STATE_ERROR -> callback.onServerError(intent.getStringExtra(KEY_MESSAGE))
            STATE_STOPPED -> callback.onServerUnavailable()
        }
    }

    companion object {
        private const val ACTION = "uploadserver.STATE"
        private const val KEY_STATE = "state"
        private const val KEY_MESSAGE = "message"
        private const val STATE_STARTED = 1
        private const val STATE_ERROR = 2
        private const val STATE_STOPPED = 3

        @JvmStatic
        fun notifyStarted(context: Context, host: String) = send(context, STATE_STARTED, host)

        @JvmStatic
        fun notifyError(context: Context, message: String?) = send(context, STATE_ERROR, message)

        @JvmStatic
        fun notifyStopped(context: Context) = send(context, STATE_STOPPED, null)

        /**
         * setPackage limits delivery to receivers in this app. The message extra is put even when
         * it is null.
         */
        private fun send(context: Context, state: Int, message: String?) {
            context.sendBroadcast(
                Intent(ACTION).setPackage(context.packageName).putExtra(KEY_STATE, state).putExtra(KEY_MESSAGE, message)
            )
        }
    }
}
