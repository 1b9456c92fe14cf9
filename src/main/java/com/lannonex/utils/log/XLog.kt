package com.lannonex.utils.log

/**
 * The app's log file: the settings it is opened with ([Builder]) and flushing the lines the open
 * printer still holds.
 */
object XLog {

    /** Async keeps lines in memory until a flush (or a full buffer); Sync writes each line at once. */
    enum class LogModel { Async, Sync }

    class Builder {
        var cacheDir: String? = null
            private set
        var logDir: String? = null
            private set
        var maxAliveDays: Int = 0
            private set
        var consoleLogEnabled: Boolean = true
            private set
        var namePrefix: String = "LOG"
            private set
        var logModel: LogModel = LogModel.Async
            private set
        var compressEnabled: Boolean = false
            private set

        fun setCacheDir(dir: String) = apply { cacheDir = dir }
        fun setLogDir(dir: String) = apply { logDir = dir }
        fun setMaxAliveDays(days: Int) = apply { maxAliveDays = days }
        fun setConsoleLogEnabled(enabled: Boolean) = apply { consoleLogEnabled = enabled }
        fun setNamePrefix(prefix: String) = apply { namePrefix = prefix }
        fun setLogModel(model: LogModel) = apply { logModel = model }
        fun setCompressEnabled(enabled: Boolean) = apply { compressEnabled = enabled }
    }

    /** Something that holds log lines until flushed: the printer opened last. */
    interface Appender {
        fun flush(isSync: Boolean)
    }

    @Volatile
    private var appender: Appender? = null

    fun open(appender: Appender) {
        this.appender = appender
    }

    /** Writes out the lines held in memory, on this thread when [isSync]. */
    @JvmStatic
    fun flush(isSync: Boolean) {
        appender?.flush(isSync)
    }
}
