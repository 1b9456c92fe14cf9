/*
 * Output target used by SvgaLog. Only error takes a nullable message and an optional throwable.
 */
package app.svga.log

interface LogPrinter {
    fun verbose(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String?, throwable: Throwable?)
}
