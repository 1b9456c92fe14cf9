/*
 * Asked to refresh its data; MessageProvider.loadConversationList calls it on each registered
 * listener.
 */
package com.lannonex.base.support.im.provider

import androidx.annotation.Keep

@Keep
interface INewMessageListener {
    /**
     * 刷新数据
     */
    fun refreshData()
}
