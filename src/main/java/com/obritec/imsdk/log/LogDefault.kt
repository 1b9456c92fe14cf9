/*
 * Fallback logger that prints every level to standard output, with a level prefix followed by the
 * tag and the message.
 */
package com.obritec.imsdk.log

class LogDefault : IMLogContract {

    override fun d(tag: String, s: String) {
        println("debug:$tag msg:$s")
    }

    override fun e(tag: String, s: String, e: Throwable?) {
        // A null throwable prints as "stack:null", because the safe call yields null inside the
        // template.
        println("error:$tag msg:$s  stack:${e?.stackTraceToString()}")
    }

    override fun i(tag: String, s: String) {
        println("info:$tag msg:$s")
    }

    override fun w(tag: String, msg: String, e: Throwable?) {
        println("warn:$tag msg:$msg stack:${e?.stackTraceToString()}")
    }

}
