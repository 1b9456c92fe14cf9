package com.lannonex.message.data.model.conversation

import com.lannonex.message.R
import com.lannonex.utils.ktx.getString2

/**
 * A row of the stranger list, with the relation the current user has to the other one.
 */
class StrangerConversationItem(
    conversationId: String,
    val isFriends: Boolean?,
    val isFollowTa: Boolean?,
    val isFollowMe: Boolean?,
) : ConversationItem(conversationId) {

    /** The relation shown under the name: the other one follows me, or I follow them. */
    val stateText: String
        get() = when {
            isFriends == true -> ""
            isFollowMe == true -> getString2(R.string.message_friend_state_wait_add)
            isFollowTa == true -> getString2(R.string.message_friend_state_wait_be_added)
            else -> ""
        }
}
