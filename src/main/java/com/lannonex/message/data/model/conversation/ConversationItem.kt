package com.lannonex.message.data.model.conversation

import app.date.DateUtils2
import com.lannonex.base.data.model.user.certification.ICertificationInfo
import com.lannonex.base.service.user.UserService

/**
 * One row of a conversation list. The conversation id is the id of the other user.
 *
 * Order: pinned rows first, the latest pinned on top; then the rest by their latest message,
 * newest first.
 */
abstract class ConversationItem(val conversationId: String) : Comparable<ConversationItem> {

    val id: String get() = conversationId

    open val userId: String get() = conversationId

    var name: String? = null
    var avatar: String? = null
    var certificationInfo: ICertificationInfo? = null

    var unreadCount: Int? = null
    var latestMessageTime: Long? = null
    var latestMessageContent: String? = null

    /** When the row was pinned; null when it is not pinned. */
    var topTime: Long? = null

    val isTop: Boolean get() = topTime != null

    /** The unread badge: empty when nothing is unread, "99+" above 99. */
    val unreadCountText: String
        get() {
            val count = unreadCount ?: 0
            return when {
                count <= 0 -> ""
                count > 99 -> "99+"
                else -> count.toString()
            }
        }

    val latestMessageTimeText: String
        get() = latestMessageTime?.let { DateUtils2.formatRelative(it, false) } ?: ""

    /** Whether the row shows a user whose info is fetched and cached by user id. */
    open fun isEnabledUpdateUserInfo(): Boolean = true

    open fun updateUserInfo(userRelation: UserService.UserRelation) {
        userRelation.uRemarkOrNickName?.let { name = it }
        userRelation.uUserInfo?.let {
            avatar = it.uAvatar
            certificationInfo = it.uCertificationInfo
        }
    }

    override fun compareTo(other: ConversationItem): Int {
        if (isTop != other.isTop) return if (isTop) -1 else 1
        if (isTop) {
            val byTop = (other.topTime ?: 0L).compareTo(topTime ?: 0L)
            if (byTop != 0) return byTop
        }
        return (other.latestMessageTime ?: 0L).compareTo(latestMessageTime ?: 0L)
    }
}
