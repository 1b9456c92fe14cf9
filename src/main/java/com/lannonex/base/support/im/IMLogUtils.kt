/*
 * Routes the IM SDK's IMLogContract calls to the app's Loggable functions. Debug lines are logged
 * with save set to false, while info and warning lines use save true.
 */
package com.lannonex.base.support.im

import androidx.annotation.Keep
import com.obritec.imsdk.log.IMLogContract
import logging.Loggable

@Keep
class IMLogUtils : IMLogContract, Loggable {
    override fun d(tag: String, msg: String) {
        logD(
            save = false,
            msg = msg,
            tag = tag
        )
    }

    override fun e(tag: String, msg: String, e: Throwable?) {
        logE(msg, e, tag, true)
    }

    override fun i(tag: String, msg: String) {
        logI(
            save = true,
            msg = msg,
            tag = tag
        )
    }

    override fun w(tag: String, msg: String, e: Throwable?) {
        logW(
            save = true,
            msg = msg,
            tag = tag
        )
    }
}
