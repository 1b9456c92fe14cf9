/*
 * Holds the list of image-and-text nodes of an official message. nodeSize and nodes read that
 * list, and a missing list counts as size 0.
 */
package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.utils.ktx.getString2

class OfficialImageTextMessageData : AttachMessageData {

    private var list: List<Node>? = null

    val nodeSize: Int get() = list?.size ?: 0

    val nodes: List<Node>? get() = list

    override fun getType(): Int = MessageDataType.OFFICIAL_IMAGE_TEXT.type

    override fun getPushContent(): String? = format()

    /**
     * Uses the first node's content. If the list is null or empty, or that content is null, the
     * default message string is used instead.
     */
    override fun format(): String? = list?.firstOrNull()?.content ?: getString2(R.string.base_message_format_default)

    override fun toString(): String {
        return "OfficialImageTextMessageData{" +
                "nodeSize:" + list?.size +
                ", firstNode:" + list?.firstOrNull()?.content +
                "}"
    }

    data class Node(
        var imageUrl: String? = null,
        var content: String? = null,
        var url: String? = null
    )
}
