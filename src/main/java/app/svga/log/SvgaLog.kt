/*
 * Logging facade with one call per level. Each call reads SvgaLogConfig when it runs, and a null
 * logger makes it a no-op. The tag defaults to "SVGALog", except in errorFromThrowable.
 */
package app.svga.log

/**
 * 日志只在 SvgaLogConfig 启用后输出到所配置的 LogPrinter
 */
object SvgaLog {
    fun verbose(tag: String = "SVGALog", msg: String) {
        // The flag is checked on every call, so setEnabled takes effect at once. The caller still
        // builds the message string even when logging is disabled.
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.verbose(tag,msg)
    }

    fun debug(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.debug(tag,msg)
    }

    fun info(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.info(tag,msg)
    }

    fun warn(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.warn(tag,msg)
    }

    /**
     * Sends a null throwable, so only the message is logged.
     */
    fun error(tag: String = "SVGALog", msg: String) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.error(tag,msg,null)
    }

    fun errorWithCause(tag: String = "SVGALog", msg: String, throwable: Throwable) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.error(tag,msg,throwable)
    }

    /**
     * The message is taken from throwable.message, which can be null; this is why LogPrinter.error
     * accepts String?.
     */
    fun errorFromThrowable(tag: String, throwable: Throwable) {
        if (!SvgaLogConfig.isEnabled) {
            return
        }
        SvgaLogConfig.logger?.error(tag,throwable.message,throwable)
    }
}
