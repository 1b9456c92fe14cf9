/*
 * Holds the user id for opening a chat, plus statistics parameters built from that id on first
 * read when none were given.
 */
package com.lannonex.base.data.model.message

import com.lannonex.base.data.model.statistical.ChatStatisticalParams

import java.io.Serializable

/**
 * 类描述：进入聊天页面参数
 */
data class EnterChatParams(val userId: String, private var _statisticalParams: ChatStatisticalParams? = null) : Serializable
{
    val statisticalParams: ChatStatisticalParams
        get()
        {
            if (_statisticalParams == null)
            {
                _statisticalParams = ChatStatisticalParams(userId)
            }
            return _statisticalParams!!
        }

    override fun toString(): String
    {
        // Prints the backing field, so it shows null until statisticalParams is first read.
        return "EnterChatParams(userId=$userId, statisticalParams=$_statisticalParams)"
    }

}
