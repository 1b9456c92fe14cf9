/*
 * Gift attachment payload for chat messages, filled from a gift catalog item plus a count; it
 * reports the GIFT type, builds display and push text from name and count, and resolves a file
 * type. Companion helpers read and set a boolean message attribute marking a gift message as
 * played.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.data.enums.common.FileType
import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.getString2

class GiftMessageData() : AttachMessageData {

    companion object {
        private const val KEY_GIFT_PLAYED_FLAG = "key_gift_played_flag"

        /**
         * A missing attribute counts as not played, so untouched messages return false.
         */
        fun isPlayed(message: IMMessage): Boolean {
            return message.getBooleanAttribute(KEY_GIFT_PLAYED_FLAG) ?: false
        }

        /**
         * The attribute is set first, then the message goes to the chat manager's updateMessage,
         * so the update includes the new flag.
         */
        fun setPlayedFlag(message: IMMessage) {
            message.setAttribute(KEY_GIFT_PLAYED_FLAG, true)
            IMClient.chatManager.updateMessage(message)
        }
    }

    var id: String? = null

    var name: String? = null

    var width: Int? = null

    var height: Int? = null

    var imageUrl: String? = null

    var downloadUrl: String? = null

    // Separate accessor names keep clear of the message type getter getType()
    @set:JvmName("setType")
    var giftType: String? = null

    var count: Long? = null

    /**
     * Copies every gift field from the catalog item; the no-argument constructor leaves all fields
     * null.
     */
    constructor(giftInfo: GiftItemBean, count: Long) : this () {
        this.id = giftInfo.getGiftId()
        this.name = giftInfo.getGiftName()
        this.width = giftInfo.width
        this.height = giftInfo.height
        this.imageUrl = giftInfo.getGiftIcon()
        this.downloadUrl = giftInfo.downloadUrl
        this.giftType = giftInfo.giftFileType
        this.count = count
    }

    override fun format(): String? {
        // A null name is formatted as an empty string, so the template never shows the word null.
        return getString2(R.string.base_message_format_gift_card).format(name?:"")
    }

    fun getGiftFileType(): GiftFileType? {
        return GiftFileType.fromName(giftType)
    }

    fun getFileType(): FileType? {
        // Prefers the type looked up from giftType; when that lookup yields null, guesses from
        // downloadUrl instead.
        return getGiftFileType()?.fileType ?: FileType.getTypeOfUrl(downloadUrl)
    }

    override fun getType() = MessageDataType.GIFT.type

    override fun getPushContent(): String? {
        // Example: name Rose and count 3 give [Rose] x3; a null name gives [] x3.
        return "[${name?: ""}] x$count"
    }

    override fun toString(): String =
        "GiftMessageData{" +
                "id:$id," +
                "name:$name," +
                "type:$giftType," +
                "count:$count," +
                "imageUrl:$imageUrl," +
                "downloadUrl:$downloadUrl," +
                "width:$width," +
                "height:$height" +
                "}"
}
