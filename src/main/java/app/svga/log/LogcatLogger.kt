/*
 * Default LogPrinter that passes each level straight to android.util.Log with the same tag and
 * message. SvgaLogConfig starts with this logger.
 */
package app.svga.log

import android.util.Log

class LogcatLogger : LogPrinter {
    override fun verbose(tag: String, msg: String) {
        Log.v(tag,msg)
    }

    override fun debug(tag: String, msg: String) {
        Log.d(tag,msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag,msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag,msg)
    }

    override fun error(tag: String, msg: String?, throwable: Throwable?) {
        Log.e(tag,msg,throwable)
    }
}
