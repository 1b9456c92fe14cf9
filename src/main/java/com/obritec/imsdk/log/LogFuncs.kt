package com.obritec.imsdk.log

/**
 * The receiver is the tag, so "Net".error("fail") logs tag Net.
 */
fun String.debug(msg: String, e: Throwable? = null) {
    IMLogUtil.d(this, msg)
}

fun String.error(msg: String, e: Throwable? = null) {
    IMLogUtil.e(this, msg, e)
}

fun String.warn(msg: String, e: Throwable? = null) {
    IMLogUtil.w(this, msg, e)
}

/**
 * The same, with the tag as the first argument: debug("Net", "open") logs tag Net.
 */
@JvmName("debugTag")
fun debug(tag: String, msg: String, e: Throwable? = null) = tag.debug(msg, e)

@JvmName("errorTag")
fun error(tag: String, msg: String, e: Throwable? = null) = tag.error(msg, e)

@JvmName("warnTag")
fun warn(tag: String, msg: String, e: Throwable? = null) = tag.warn(msg, e)
