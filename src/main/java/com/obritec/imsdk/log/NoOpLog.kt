/*
 * Logger that discards every call; passing it to IMLog.setDelegate silences output.
 */
package com.obritec.imsdk.log

object NoOpLog : IMLogContract {
    override fun d(tag: String, s: String) {}
    override fun e(tag: String, s: String, e: Throwable?) {}
    override fun i(tag: String, s: String) {}
    override fun w(tag: String, msg: String, e: Throwable?) {}
}
