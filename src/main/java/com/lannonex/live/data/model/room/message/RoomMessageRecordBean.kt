/*
 * Holds one stored room chat record and lazily turns it into a displayable RoomMessage. Reading
 * roomMessage calls tryConvertMessage, which picks a nested record class from the type string. It
 * re-serializes the raw liveChatInfo map to JSON, parses that into the chosen class and asks it
 * for its message through MessageRecordItem. The result then gets this bean's sender, bubble and
 * id, and is marked as coming from the chat record. Conversion runs at most once per instance,
 * guarded by isConverted, and an unrecognised type becomes RoomNoSupportMessage.
 */
package com.lannonex.live.data.model.room.message

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.data.model.user.decoration.UserDecorationBean
import com.lannonex.live.data.enums.RoomChatMessageType
import com.lannonex.live.data.model.signalling.core.ImageExt
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.BaseRoomChatMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.emoji.RoomChatEmojiMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.image.RoomChatImageMessage
import com.lannonex.live.ui.room.base.message.list.items.chat.text.RoomChatTextMessage
import com.lannonex.live.ui.room.base.message.list.items.expression_game.RoomChatExpressionGameMessage
import com.lannonex.live.ui.room.base.message.list.items.no_support.RoomNoSupportMessage
import com.lannonex.utils.json.GsonUtils
import logging.LogWriter

class RoomMessageRecordBean {
    interface MessageRecordItem<T> {
        fun toRoomMessage(): T
    }

    /**
     * Raw payload whose shape depends on type; it is only read through its JSON form during
     * conversion.
     */
    private var liveChatInfo: HashMap<String, Any>? = null
    var id: String? = null
        private set
    var roomId: String? = null
        private set
    var chatTimeMs: Long? = null
        private set
    var chatTime: String? = null
        private set
    private var type: String? = null
    var fromLoginUserInfo: UserBean? = null
        private set
    private var chatBubble: UserDecorationBean? = null
    var roomMessage: RoomMessage? = null
        /**
         * The first read may build the message. It stays null if the payload serializes to empty
         * JSON or conversion throws.
         */
        private set
        get() {
            tryConvertMessage()
            return field
        }

    /**
     * The guard flag is set before any work, so a failed conversion is never retried and
     * roomMessage stays null for that instance.
     */
    fun tryConvertMessage() {
        if (isConverted) return
        isConverted = true
        // type is matched against enum constant names, so "TEXT" selects TextMessageRecord; any
        // other or null type leaves classModel null.
        var classModel: Class<out MessageRecordItem<*>>? = null
        try {
            when (type) {
                RoomChatMessageType.TEXT.name -> {
                    classModel = TextMessageRecord::class.java
                }

                RoomChatMessageType.IMAGES.name -> {
                    classModel = ImageMessageRecord::class.java
                }

                RoomChatMessageType.FACIAL_EMOJI.name -> {
                    classModel = EmojiMessageRecord::class.java
                }

                RoomChatMessageType.INTERACT_EMOJI.name -> {
                    classModel = ExpressionGameMessageRecord::class.java
                }
            }
            if (classModel == null) {
                roomMessage = RoomNoSupportMessage()
                return
            }

            // the raw chat info map is re-serialized and parsed as the record type of this message type
            val json = GsonUtils.getIntGson().toJson(liveChatInfo)
            // Returning here leaves roomMessage null with isConverted already true.
            if (json.isNullOrEmpty()) return

            val converted = GsonUtils.getIntGson().fromJson(json, classModel)
            // The cast expects every record message to be a BaseRoomChatMessage; a
            // ClassCastException would be caught below.
            val roomMessage = converted.toRoomMessage() as BaseRoomChatMessage
            roomMessage.sendUserInfo = fromLoginUserInfo
            roomMessage.setBubble(chatBubble)
            roomMessage.setSourceToChatRecord()
            roomMessage.id = id
            // Assigned only after all fields are filled, so the getter never exposes a half-built
            // message.
            this.roomMessage = roomMessage
        } catch (e: Exception) {
            e.printStackTrace()
            LogWriter.logE("RoomMessageRecordBean", "checkConvertMessage() ${liveChatInfo?.toString()}", e, true)
        }
    }

    private var isConverted = false

    /**
     * Gson fills these by field name, so they must match keys in liveChatInfo; keys that are
     * absent leave the field null.
     */
    data class TextMessageRecord(private val content: String?, private val atUserInfo: UserBean?) :
        MessageRecordItem<RoomChatTextMessage> {
        override fun toRoomMessage(): RoomChatTextMessage {
            val roomChatTextMessage = RoomChatTextMessage()
            roomChatTextMessage.content = content
            roomChatTextMessage.atUserInfo = atUserInfo
            return roomChatTextMessage
        }
    }

    data class ImageMessageRecord(private val content: String?, private val imgExtDTO: ImageExt?) :
        MessageRecordItem<RoomChatImageMessage> {
        override fun toRoomMessage(): RoomChatImageMessage {
            val roomChatImageMessage = RoomChatImageMessage()
            roomChatImageMessage.content = content
            roomChatImageMessage.imageExt = imgExtDTO
            return roomChatImageMessage
        }
    }

    /**
     * The payload key animationInfo is carried over to the message's emojiInfo.
     */
    data class EmojiMessageRecord(private val animationInfo: EmojiBean?) :
        MessageRecordItem<RoomChatEmojiMessage> {
        override fun toRoomMessage(): RoomChatEmojiMessage {
            val roomChatEmojiMessage = RoomChatEmojiMessage()
            roomChatEmojiMessage.emojiInfo = animationInfo
            return roomChatEmojiMessage
        }
    }

    data class ExpressionGameMessageRecord(private val interactExpressionDTO: RoomMessageEmojiGameBean?) :
        MessageRecordItem<RoomChatExpressionGameMessage> {
        override fun toRoomMessage(): RoomChatExpressionGameMessage {
            val roomChatExpressionGameMessage = RoomChatExpressionGameMessage()
            roomChatExpressionGameMessage.emojiGameBean = interactExpressionDTO
            return roomChatExpressionGameMessage
        }
    }
}
