/*
 * Implements the SDK logging contract by sending each level straight to Android's Log, passing any
 * throwable through unchanged for error and warning.
 */
package com.obritec.imsdk

import android.util.Log
import com.obritec.imsdk.log.IMLogContract

object LogDelegate : IMLogContract {
    override fun d(tag: String, s: String) {
        Log.d(tag, s)
    }

    override fun e(tag: String, s: String, e: Throwable?) {
        Log.e(tag, s, e)
    }

    override fun i(tag: String, s: String) {
        Log.i(tag, s)
    }

    override fun w(tag: String, msg: String, e: Throwable?) {
        Log.w(tag, msg, e)
    }
}
