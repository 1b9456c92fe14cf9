/*
 * Global mutable settings read by SvgaLog. Logging starts disabled with a Logcat printer, and both
 * setters return the object so calls can be chained.
 */
package app.svga.log

object SvgaLogConfig {

    /**
     * setLogger takes only non-null values, but assigning null to this property silences all
     * output.
     */
    var logger: LogPrinter? = LogcatLogger()

    var isEnabled = false

    fun setLogger(logImp: LogPrinter): SvgaLogConfig {
        logger = logImp
        return this
    }

    fun setEnabled(enabled: Boolean): SvgaLogConfig {
        this.isEnabled = enabled
        return this
    }
}
