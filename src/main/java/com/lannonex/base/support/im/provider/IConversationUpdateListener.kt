/*
 * Notified when the conversation identified by key changes, with a minimum message time.
 */
package com.lannonex.base.support.im.provider

import androidx.annotation.Keep

@Keep
interface IConversationUpdateListener {
    fun onConversationUpdate(key: String, minMsgTime: Long)
}
