package com.lannonex.message.data.model.conversation

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.service.user.UserService

/**
 * A row of the message index: one conversation, or a group of them (see [groupType]).
 */
open class IndexConversationItem(conversationId: String) : ConversationItem(conversationId), MultiItemEntity {

    /** The message index has one row layout (ConversationAdapter's type 0). */
    override val itemType: Int get() = 0

    /** [UserType.type] of the other user; official, notification and interactive rows differ. */
    var userType: Int? = null

    /** null for a single conversation, "STRANGER" for the stranger group. */
    open val groupType: String? = null

    /** Every conversation the row stands for; deleting the row deletes them all. */
    open val allConversationId: List<String> get() = listOf(conversationId)

    override fun isEnabledUpdateUserInfo(): Boolean =
        userType == null || userType == UserType.NORMAL_USER.type

    override fun updateUserInfo(userRelation: UserService.UserRelation) {
        super.updateUserInfo(userRelation)
        userRelation.uUserInfo?.uUserType?.let { userType = it }
    }
}
