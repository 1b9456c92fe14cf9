/*
 * Buffers formatted log lines in memory and writes them to the day's file on a single background
 * thread, or on the calling thread in Sync mode. println adds each line under the list's lock, and
 * write takes and empties the list under the same lock. Old files are removed once, when the
 * printer is built.
 */
package logger

import android.util.Log
import com.lannonex.utils.log.XLog
import logging.LogPrinter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Prints the app's log lines as [XLog.Builder] says: to logcat when the console is on, and to a
 * file a day in the log directory (`<prefix>_yyyyMMdd.xlog`), kept for the days it allows.
 */
class XLogPrinter(builder: XLog.Builder) : LogPrinter, XLog.Appender {

    private val config = builder
    private val lines = ArrayList<String>()
    private val io = Executors.newSingleThreadExecutor()

    init {
        XLog.open(this)
        // Cleanup runs on the IO thread, so building the printer does not touch the disk.
        io.execute { removeOldFiles() }
    }

    override fun println(priority: Int, tag: String, msg: String) {
        if (config.consoleLogEnabled) Log.println(priority, tag, msg)
        val full = synchronized(lines) {
            // A priority missing from LEVELS is printed as "?".
            lines.add("${TIME.get()!!.format(Date())} ${LEVELS.getOrElse(priority) { "?" }}/$tag: $msg")
            lines.size >= MAX_LINES
        }
        // In Sync mode every line is written at once on the caller's thread; otherwise writing
        // waits until 200 lines are buffered and then runs on the IO thread.
        if (config.logModel == XLog.LogModel.Sync) flush(true) else if (full) flush(false)
    }

    override fun flush(isSync: Boolean) {
        if (isSync) write() else io.execute { write() }
    }

    private fun write() {
        val dir = config.logDir ?: return
        // The buffer is copied and cleared in one locked step, so lines logged while the file is
        // written go into the next batch.
        val out = synchronized(lines) { ArrayList(lines).also { lines.clear() } }
        if (out.isEmpty()) return
        try {
            val file = File(dir, "${config.namePrefix}_${DAY.get()!!.format(Date())}.xlog")
            file.parentFile?.mkdirs()
            file.appendText(out.joinToString("\n", postfix = "\n"))
        } catch (e: Exception) {
            Log.e("XLogPrinter", "write() failed", e)
        }
    }

    private fun removeOldFiles() {
        val days = config.maxAliveDays
        val dir = config.logDir ?: return
        if (days <= 0) return
        // With 7 days, files last modified more than 604,800,000 ms ago are deleted.
        val oldest = System.currentTimeMillis() - days * 24L * 3600 * 1000
        File(dir).listFiles()?.filter { it.lastModified() < oldest }?.forEach { it.delete() }
    }

    companion object {
        private const val MAX_LINES = 200
        private val LEVELS = mapOf(
            Log.VERBOSE to "V", Log.DEBUG to "D", Log.INFO to "I", Log.WARN to "W", Log.ERROR to "E"
        )
        /**
         * One formatter per thread, because SimpleDateFormat must not be shared between threads.
         */
        private val TIME = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US) }
        private val DAY = ThreadLocal.withInitial { SimpleDateFormat("yyyyMMdd", Locale.US) }
    }
}
