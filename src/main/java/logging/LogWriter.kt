package logging

import android.util.Log
import java.io.File

/**
 * Writes the app's log lines to logcat and, for the lines asked to be saved, to a log file.
 * Saved lines are kept in memory until [flush] (or until [MAX_PENDING] lines wait), then appended
 * to [logFile] when one is set.
 */
object LogWriter {

    private const val MAX_PENDING = 100

    /** Where saved lines go; null keeps them in memory only. */
    @JvmStatic
    var logFile: File? = null

    /** In the dev environment, [Loggable.dev] lines are printed too. */
    @JvmStatic
    var isDebug: Boolean = false
        private set

    private var printer: LogPrinter? = null
    private val pending = ArrayList<String>()

    @JvmStatic
    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    @JvmStatic
    fun setPrinter(printer: LogPrinter?) {
        this.printer = printer
    }

    @JvmStatic
    fun log(priority: Int, tag: String, msg: String, throwable: Throwable? = null, save: Boolean = false) {
        val text = if (throwable == null) msg else msg + "\n" + Log.getStackTraceString(throwable)
        val p = printer
        if (p != null) p.println(priority, tag, text) else Log.println(priority, tag, text)
        if (save) {
            val full: Boolean
            synchronized(pending) {
                pending.add("${System.currentTimeMillis()} ${level(priority)}/$tag: $text")
                full = pending.size >= MAX_PENDING
            }
            if (full) flush()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun logV(tag: String, msg: String, save: Boolean = false) = log(Log.VERBOSE, tag, msg, null, save)

    @JvmStatic
    @JvmOverloads
    fun logD(tag: String, msg: String, save: Boolean = false) = log(Log.DEBUG, tag, msg, null, save)

    @JvmStatic
    @JvmOverloads
    fun logI(tag: String, msg: String, save: Boolean = false) = log(Log.INFO, tag, msg, null, save)

    @JvmStatic
    @JvmOverloads
    fun logW(tag: String, msg: String, save: Boolean = false) = log(Log.WARN, tag, msg, null, save)

    @JvmStatic
    @JvmOverloads
    fun logE(tag: String, msg: String, throwable: Throwable? = null, save: Boolean = false) =
        log(Log.ERROR, tag, msg, throwable, save)

    /** The saved lines not yet written out. */
    @JvmStatic
    fun pendingLines(): List<String> = synchronized(pending) { ArrayList(pending) }

    /** Appends the saved lines to [logFile]; without a file they stay in memory. */
    @JvmStatic
    fun flush() {
        val file = logFile ?: return
        val lines = synchronized(pending) {
            val copy = ArrayList(pending)
            pending.clear()
            copy
        }
        if (lines.isEmpty()) return
        try {
            file.parentFile?.mkdirs()
            file.appendText(lines.joinToString("\n", postfix = "\n"))
        } catch (e: Exception) {
            Log.e("LogWriter", "flush() failed", e)
        }
    }

    private fun level(priority: Int): String = when (priority) {
        Log.VERBOSE -> "V"
        Log.DEBUG -> "D"
        Log.INFO -> "I"
        Log.WARN -> "W"
        Log.ERROR -> "E"
        else -> "A"
    }
}

/** Prints a log line somewhere other than logcat (see [LogWriter.setPrinter]). */
interface LogPrinter {
    fun println(priority: Int, tag: String, msg: String)
}
