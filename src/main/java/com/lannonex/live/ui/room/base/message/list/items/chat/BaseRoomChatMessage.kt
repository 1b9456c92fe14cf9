/*
 * Base data for chat room messages: sender, @-target user and a bubble resolved by getBubbleInfo,
 * where a message marked by setSourceToChatRecord (source 1) uses only its explicitly set bubble.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat

import androidx.annotation.Keep
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.decoration.UserDecorationBean
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

@Keep
abstract class BaseRoomChatMessage : RoomMessage {

    var id: String? = null
    //发送用户信息
    var sendUserInfo: UserBean? = null
    //at用户信息
    var atUserInfo: UserBean? = null
    private var source: Int? = null
    private var chatBubble: UserDecorationBean? = null

    fun setBubble(bubble: UserDecorationBean?) {
        chatBubble = bubble
    }

    fun asChatRecordSource(): Boolean {
        return source != null && source == 1
    }

    fun setSourceToChatRecord() {
        source = 1
    }

    fun getBubbleInfo(): UserDecorationBean? {
        if (asChatRecordSource()) {
            return chatBubble
        }
        // Otherwise an explicitly set bubble wins; with none set, the sender's decoration bubble
        // is used, or null if the sender or decoration is absent.
        return if (chatBubble == null) sendUserInfo?.userDecoration?.chatBubble else chatBubble
    }

}
