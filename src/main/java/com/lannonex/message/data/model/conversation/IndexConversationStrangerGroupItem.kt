package com.lannonex.message.data.model.conversation

import com.lannonex.base.support.im.IMConversation
import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2

/**
 * The single index row that gathers every stranger conversation. It stands in the list at the
 * place of the newest of them ([conversation]), with the unread total of all of them.
 */
class IndexConversationStrangerGroupItem(
    conversation: IMConversation,
    totalUnreadCount: Int,
    private val strangerConversationIds: List<String>,
) : IndexConversationItem(conversation.id) {

    init {
        name = getString2(R.string.message_index_say_hello)
        unreadCount = totalUnreadCount
        latestMessageTime = conversation.latestTime
        latestMessageContent = getString2(R.string.message_stranger_greet_count_format, strangerConversationIds.size)
    }

    override val groupType: String = "STRANGER"

    override val allConversationId: List<String> get() = strangerConversationIds

    override fun isEnabledUpdateUserInfo(): Boolean = false
}
