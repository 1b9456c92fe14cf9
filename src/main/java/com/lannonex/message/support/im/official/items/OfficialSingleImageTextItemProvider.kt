/*
 * Renders a received official image-text message with exactly one node as a large banner image
 * with its text. Each bind reports a banner show event. A tap on the row reports a banner click
 * and then opens the node's URL. Both events carry the source, the position and the message's
 * messageId.
 */
package com.lannonex.message.support.im.official.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.OfficialImageTextMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R
import app.tracking.EventTracker

open class OfficialSingleImageTextItemProvider(private val source: Int)
    : OfficialStandardItemProvider() {

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)
        val attachData = data.attachData as? OfficialImageTextMessageData ?: return
        // Nothing is tracked or opened when there are no nodes or the first node lacks a URL.
        // Tracking is sent before navigating.
        attachData.nodes?.firstOrNull()?.let { node ->
            node.url?.let { url ->
                EventTracker.trackBannerClick(source, position, url, mapOf("push_id" to (data.getStringAttribute("messageId")?: "")))
                NavigationHelper.jumpByUrl(url = url)
            }
        }

    }

    /**
     * The positive image-text type; the multi-node provider takes the negated value.
     */
    override val itemViewType: Int get() = MessageDataType.OFFICIAL_IMAGE_TEXT.type

    override val layoutId: Int get() = R.layout.message_item_ochat_single_image_text_receive

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        val attachData = message.attachData as? OfficialImageTextMessageData

        // Parsed as (nodeSize ?: 0) == 1, and the message must be received. Two or more nodes go
        // to the multi provider, and zero nodes or missing data match neither provider.
        return attachData?.nodeSize ?: 0 == 1 && (message.direct == DirectType.SEND == isSender())
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        val imageView = helper.getView<ImageView>(R.id.iv_image)
        val textView = helper.getView<TextView>(R.id.tv_content)

        val attachData = item.attachData as? OfficialImageTextMessageData
        val node = attachData?.nodes?.firstOrNull()

        imageView.loadOssImage(
            node?.imageUrl?: "",
            width = GlideImageHelper.getLargeSize(),
            defaultImage = com.lannonex.base.R.drawable.base_bg_def_banner
        )

        textView.text = node?.content?: ""

        // Show tracking fires on every bind, so a row that is rebound reports again. A missing
        // messageId is passed as null here, while the click path uses an empty string.
        EventTracker.trackBannerShow(source, helper.adapterPosition, node?.url, null, null, item.getStringAttribute("messageId"))
    }

    override fun isSender(): Boolean = false
}
