/*
 * A Handler bound to the given looper, the main looper by default, that passes every message it
 * handles to an optional callback; reset() drops pending work and detaches that callback.
 */
package com.lannonex.base.support.helper

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * 处理Message
 */
open class CallbackHandler

/**
 * @param callback 处理Message的回调函数
 */
@JvmOverloads
constructor(
        looper: Looper? = Looper.getMainLooper(),
        var callback: ((message: Message) -> Unit)? = null) : Handler(looper!!) {

    open fun reset() {

        // 清除Looper线程里的回调或消息
        this.removeCallbacksAndMessages(null)

        if (this.callback != null) {
            this.callback = null
        }
    }

    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)

        this.callback?.invoke(msg)
    }
}
