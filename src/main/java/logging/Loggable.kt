/*
 * Gives any class, or any object through the companion extensions, tagged log calls that all end
 * in LogWriter.log. The tag comes from logTag for a Loggable and from the class name otherwise,
 * and save is passed through unchanged.
 */
package logging

import android.util.Log

/**
 * Logging for a class: its lines carry [logTag] (the class name unless overridden), and a line
 * logged with `save = true` is also kept for the log file (see [LogWriter]).
 */
interface Loggable {

    /**
     * An anonymous class has an empty simpleName, so the name after the last dot is used;
     * "com.app.Foo$1" becomes "Foo$1".
     */
    val logTag: String
        get() = javaClass.simpleName.ifEmpty { javaClass.name.substringAfterLast('.') }

    fun logV(msg: String, tag: String = logTag, save: Boolean = false) =
        LogWriter.log(Log.VERBOSE, tag, msg, null, save)

    fun logD(msg: String, tag: String = logTag, save: Boolean = false) =
        LogWriter.log(Log.DEBUG, tag, msg, null, save)

    fun logI(msg: String, tag: String = logTag, save: Boolean = false) =
        LogWriter.log(Log.INFO, tag, msg, null, save)

    fun logW(msg: String, tag: String = logTag, save: Boolean = false) =
        LogWriter.log(Log.WARN, tag, msg, null, save)

    fun logE(msg: String, throwable: Throwable? = null, tag: String = logTag, save: Boolean = false) =
        LogWriter.log(Log.ERROR, tag, msg, throwable, save)

    /**
     * Lets callers write logE(msg, tag) without a throwable; a String second argument picks this
     * overload.
     */
    fun logE(msg: String, tag: String, save: Boolean = false) =
        LogWriter.log(Log.ERROR, tag, msg, null, save)

    fun String.logD(save: Boolean = false) = logD(this, logTag, save)

    fun String.logI(save: Boolean = false) = logI(this, logTag, save)

    fun String.logE(throwable: Throwable? = null, save: Boolean = false) = logE(this, throwable, logTag, save)

    companion object {

        // A Loggable keeps its own logTag; other objects fall back to the simple name, or the full
        // name when that is empty.
        private fun tagOf(obj: Any): String =
            (obj as? Loggable)?.logTag ?: obj.javaClass.simpleName.ifEmpty { obj.javaClass.name }

        // An explicit tag takes precedence over the derived one.
        @JvmStatic
        fun logD(obj: Any, msg: String, tag: String? = null, save: Boolean = false) =
            LogWriter.log(Log.DEBUG, tag ?: tagOf(obj), msg, null, save)

        @JvmStatic
        fun logI(obj: Any, msg: String, tag: String? = null, save: Boolean = false) =
            LogWriter.log(Log.INFO, tag ?: tagOf(obj), msg, null, save)

        // Unlike logD and logI, this always uses the derived tag.
        @JvmStatic
        fun logE(obj: Any, msg: String, throwable: Throwable? = null, save: Boolean = false) =
            LogWriter.log(Log.ERROR, tagOf(obj), msg, throwable, save)

        @JvmName("anyLogD")
        fun Any.logD(msg: String, save: Boolean = false) = logD(this, msg, null, save)

        @JvmName("anyLogI")
        fun Any.logI(msg: String, save: Boolean = false) = logI(this, msg, null, save)

        @JvmName("anyLogW")
        fun Any.logW(msg: String, save: Boolean = false) =
            LogWriter.log(Log.WARN, tagOf(this), msg, null, save)

        @JvmName("anyLogE")
        fun Any.logE(msg: String, throwable: Throwable? = null, save: Boolean = false) =
            logE(this, msg, throwable, save)

        /** A debug line printed only in the dev environment, or always when [force] is set. */
        fun Any.dev(msg: String, force: Boolean = false) {
            // Such lines are printed but never saved, since save keeps its default of false.
            if (force || LogWriter.isDebug) LogWriter.log(Log.DEBUG, tagOf(this), msg)
        }

        /** Writes out the lines kept for the log file. */
        @JvmStatic
        fun flush() = LogWriter.flush()
    }
}
