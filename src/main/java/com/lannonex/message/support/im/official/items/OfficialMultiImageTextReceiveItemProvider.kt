/*
 * Renders a received official image-text message that has more than one node. The first node is
 * shown as a large banner with its text, and the remaining nodes are listed in a nested
 * RecyclerView. A tap on the banner, on its text or on a nested row opens that node's URL and
 * sends a banner click event tagged with the message's messageId as push_id. The nested
 * NodeAdapter is created once per view holder and reused, with its pushId and list replaced on
 * every bind.
 */
package com.lannonex.message.support.im.official.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.OfficialImageTextMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.message.R
import app.recycler.ListenerBaseAdapter
import app.tracking.EventTracker

open class OfficialMultiImageTextReceiveItemProvider(private val source: Int)
    : OfficialStandardItemProvider() {

    /**
     * Registers the banner image and its text for child clicks, which are then delivered to
     * onChildClick.
     */
    init {
        addChildClickViewIds(R.id.iv_image, R.id.tv_content)
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
        val attachData = data.attachData as? OfficialImageTextMessageData ?: return
        when (view.id) {
            R.id.iv_image, R.id.tv_content -> {
                // Only the first node's URL is used here. With no nodes or no URL the tap does
                // nothing, and no click is tracked.
                val url = attachData.nodes?.firstOrNull()?.url?: return
                NavigationHelper.jumpByUrl(url = url)

                // A missing messageId is tracked as an empty push_id.
                val messageId = data.getStringAttribute("messageId")?: ""
                EventTracker.trackBannerClick(source, helper.adapterPosition, url, mapOf("push_id" to messageId))
            }
        }
    }

    // Negated so it does not collide with the single image-text item's view type
    override val itemViewType: Int get() = MessageDataType.OFFICIAL_IMAGE_TEXT.type * -1

    override val layoutId: Int get() = R.layout.message_item_ochat_multi_image_text_receive

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        val attachData = message.attachData as? OfficialImageTextMessageData

        // Evaluates as (nodeSize ?: 0) > 1, and the direction check requires a received message
        // because isSender is false. For example, 3 nodes on a received message gives true, while
        // 1 node or null attach data gives false.
        return attachData?.nodeSize ?: 0 > 1 && (message.direct == DirectType.SEND == isSender())
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)

        val imageView = helper.getView<ImageView>(R.id.iv_image)
        val textView = helper.getView<TextView>(R.id.tv_content)
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)

        val attachData = item.attachData as? OfficialImageTextMessageData
        val nodes = attachData?.nodes
        // drop(1) yields every node after the first. When nodes is null, subNodes is null and the
        // nested list is set to empty.
        val subNodes = nodes?.drop(1)
        val firstNode = nodes?.firstOrNull()

        imageView.loadOssImage(
            firstNode?.imageUrl?: "",
            width = GlideImageHelper.getLargeSize(),
            defaultImage = com.lannonex.base.R.drawable.base_bg_def_banner
        )

        textView.text = firstNode?.content?: ""

        // Rows are recycled, so the adapter is built only for a fresh view holder and is reused on
        // later binds.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = NodeAdapter(source)
        }
        (recyclerView.adapter as NodeAdapter).let {
            it.pushId = item.getStringAttribute("messageId")?: ""
            it.setList(subNodes?: arrayListOf())
        }
        // The text is hidden when the first node has no content, and the nested list is hidden
        // when there are no later nodes.
        textView.visibility = if (textView.text.isNotEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (subNodes.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun isSender(): Boolean = false

    class NodeAdapter(private val source: Int)
        : ListenerBaseAdapter<OfficialImageTextMessageData.Node, BaseViewHolder>(
        R.layout.message_item_ochat_multi_image_text_item
    ) {

        /**
         * Set by the owning row on each bind, before the list is replaced, so clicks report the
         * current message's id.
         */
        var pushId: String = ""

        init {
            // Rows whose node has no URL ignore taps. The tracked position is the index within the
            // nested list, not within the chat.
            setItemClickListener { adapter, view, position ->
                adapter.getItem(position)?.url?.let {
                    NavigationHelper.jumpByUrl(url = it)
                    EventTracker.trackBannerClick(source, position, it, mapOf("push_id" to pushId))
                }
            }
        }

        /**
         * Nested rows use a square placeholder and pass no width, unlike the large banner.
         */
        override fun convert(holder: BaseViewHolder, item: OfficialImageTextMessageData.Node) {
            val imageView = holder.getView<ImageView>(R.id.iv_image)
            val textView = holder.getView<TextView>(R.id.tv_content)

            imageView.loadOssImage(
                item.imageUrl?: "",
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
            )

            textView.text = item.content
        }

    }
}
