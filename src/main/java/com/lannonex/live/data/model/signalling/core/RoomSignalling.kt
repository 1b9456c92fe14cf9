/*
 * Base for room signals. Each one carries a room id, a plain msg and a localized msgI18n, and may
 * become entries in the room message list. convert asks isTryConvertToTipsMessage, which
 * subclasses override, and calls convertToTipsMessage only when it returns true; otherwise it
 * returns null. roomId is the channel used for signal filtering.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.common.I18nText
import com.lannonex.live.support.live.signalling.SignallingFilter
import com.lannonex.live.ui.room.base.core.service.message.SignallingDataConverter
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage

open class RoomSignalling : SignallingFilter, SignallingDataConverter {

    val roomId: String? = null

    val msg: String? = null

    val msgI18n: I18nText? = null

    /**
     * Off by default, so a subclass must return true before any tips message is built.
     */
    open fun isTryConvertToTipsMessage(): Boolean {
        return false
    }

    override suspend fun convert(): List<RoomMessage>? {
        return if (this.isTryConvertToTipsMessage()) {
            convertToTipsMessage()
        } else {
            null
        }
    }

    open fun convertToTipsMessage(): List<RoomTipsMessage>? {
        // The localized first text wins, and msg is the fallback; for example, a null msgI18n with
        // msg "hi" gives "hi".
        val content = this.msgI18n?.firstText ?: this.msg
        // Null or empty text gives null rather than an empty list, so nothing is added.
        if (content.isNullOrEmpty()) {
            return null
        }

        val messageContent = listOf(
            RoomTipsMessage.ThemeAwareTipsNode(content)
        )
        
        // The result is one tips message holding a single theme-aware node with the text.
        val message = RoomTipsMessage(
            messageContent
        )

        return listOf(message)
    }

    override val channelId: String?
        get() = roomId
}
