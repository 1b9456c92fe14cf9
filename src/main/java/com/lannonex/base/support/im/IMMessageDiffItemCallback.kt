/*
 * Matches messages by id plus conversation id but reports contents as always changed, so every
 * matched item is rebound.
 */
package com.lannonex.base.support.im

import androidx.recyclerview.widget.DiffUtil
import com.lannonex.base.support.im.message.IMMessage

class IMMessageDiffItemCallback : DiffUtil.ItemCallback<IMMessage>() {
    override fun areItemsTheSame(oldItem: IMMessage, newItem: IMMessage): Boolean {
        return oldItem.id == newItem.id && oldItem.conversationId == newItem.conversationId
    }

    override fun areContentsTheSame(oldItem: IMMessage, newItem: IMMessage): Boolean {
        // 强制刷新
        return false
    }
}
