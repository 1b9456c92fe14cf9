package logger

import logging.LogWriter

/** A named log: its lines go to [LogWriter] with the name as their tag. */
class Logger(val name: String) {

    fun error(message: String, throwable: Throwable? = null) {
        LogWriter.logE(name, message, throwable)
    }
}

/** Hands out the [Logger] of a name. */
object LoggerFactory {
    fun getLogger(name: String): Logger = Logger(name)
}
