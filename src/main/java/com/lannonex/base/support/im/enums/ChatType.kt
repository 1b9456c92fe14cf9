/*
 * Maps chat kinds between EMMessage.ChatType, EMConversation.EMConversationType, the imsdk
 * ChatType and this enum, which serves as the common form. Conversions into this enum turn any
 * unmatched value into Other. Conversions out of it turn Other into Chat, so a round trip starting
 * from Other comes back as Chat.
 */
package com.lannonex.base.support.im.enums

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

enum class ChatType {

    Chat,

    /**
     * Group chat.
     */
    GroupChat,

    /**
     * Chat room.
     */
    ChatRoom,

    /**
     * Catch-all for source values with no match above. It is never handed back out, because both
     * outward conversions turn it into Chat.
     */
    Other;

    companion object {

        /**
         * Overloaded with converter(ChatType), and Kotlin picks one by argument type. This one
         * reads the EMMessage chat type into this enum.
         */
        fun converter(type: EMMessage.ChatType): ChatType {
            return when (type) {
                EMMessage.ChatType.Chat -> Chat
                EMMessage.ChatType.GroupChat -> GroupChat
                EMMessage.ChatType.ChatRoom -> ChatRoom
                else -> {
                    Other
                }
            }
        }

        /**
         * Other has no conversation counterpart here and falls to Chat. For example, Other becomes
         * EMConversationType.Chat.
         */
        fun converterConversationType(type: ChatType): EMConversation.EMConversationType {
            return when (type) {
                Chat -> EMConversation.EMConversationType.Chat
                GroupChat -> EMConversation.EMConversationType.GroupChat
                ChatRoom -> EMConversation.EMConversationType.ChatRoom
                else -> EMConversation.EMConversationType.Chat
            }
        }

        /**
         * A channel is treated as a chat room, so CHANNEL becomes ChatRoom, and
         * converter(ChatRoom) then gives EMMessage.ChatType.ChatRoom. Any imsdk type other than
         * SINGLE, GROUP or CHANNEL becomes Other.
         */
        fun converterIMChatType(type: com.obritec.imsdk.model.ChatType): ChatType {
            return when (type) {
                com.obritec.imsdk.model.ChatType.SINGLE -> Chat
                com.obritec.imsdk.model.ChatType.GROUP -> GroupChat
                com.obritec.imsdk.model.ChatType.CHANNEL -> ChatRoom
                else -> {
                    Other
                }
            }
        }

        fun converter(type: ChatType): EMMessage.ChatType {
            return when (type) {
                Chat -> EMMessage.ChatType.Chat
                GroupChat -> EMMessage.ChatType.GroupChat
                ChatRoom -> EMMessage.ChatType.ChatRoom
                else -> EMMessage.ChatType.Chat
            }
        }

        /**
         * Any conversation type beyond the three listed becomes Other. This is unlike the outward
         * direction, which never produces Other.
         */
        fun converterConversationType(type: EMConversation.EMConversationType): ChatType {
            return when (type) {
                EMConversation.EMConversationType.Chat -> Chat
                EMConversation.EMConversationType.GroupChat -> GroupChat
                EMConversation.EMConversationType.ChatRoom -> ChatRoom
                else -> {
                    Other
                }
            }
        }
    }

}
