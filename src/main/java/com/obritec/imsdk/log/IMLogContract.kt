/*
 * Logging contract with debug, error, info and warning levels; error and warning also accept an
 * optional throwable.
 */
package com.obritec.imsdk.log

/**
 * sdk的日志接口，请在使用其他功能前进行设置。
 */
interface IMLogContract {

    fun d(tag: String, s: String)

    fun e(tag: String, s: String, e: Throwable? = null)

    fun i(tag: String, s: String)

    fun w(
        tag: String,
        msg: String,
        e: Throwable? = null,
    )
}
