/*
 * Renders room tips messages in the message list. matches claims only RoomTipsMessage items.
 * convertThemed picks the tv_content background and text color from the theme, then renderMessage
 * fills in the text. Accent nodes get the theme applied first; after that, two or more nodes are
 * joined into one spannable text, while a single node's content is set as plain text.
 */
package room.tips

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.live.ui.room.base.message.list.core.RoomMessageItemProvider
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage.AccentTipsNode
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage.TipsNode
import com.lannonex.utils.SpannableTextBuilder

class TipsMessageProvider : RoomMessageItemProvider() {

    override val itemViewType: Int get() = 3

    override val layoutId: Int get() = R.layout.live_room_audio_message_tips

    override fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {
        // The base themed handling runs first, so the background and color set below are applied
        // after it.
        super.convertThemed(helper, item, theme)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        // Any theme other than DARK, including null, gets the light background and text color.
        if (theme == RoomTheme.DARK) {
            tvContent.setBackgroundResource(R.drawable.live_room_message_item_bg_drak)
            tvContent.setTextColor(tvContent.context.getColor(R.color.live_message_item_theme_text_color_drag))
        } else {
            tvContent.setBackgroundResource(R.drawable.live_room_message_item_bg_light)
            tvContent.setTextColor(tvContent.context.getColor(R.color.live_message_item_theme_text_color_light))
        }
        renderMessage(helper, item, theme)
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomTipsMessage
    }

    fun appendNode(builder: SpannableTextBuilder, node: TipsNode) {
        builder.appendNode(node)
    }

    fun renderNodes(view: TextView, nodes: List<TipsNode>) {
        // Nodes are appended in list order, and show is called once, after all of them are added.
        SpannableTextBuilder(view).apply {
            nodes.forEach {
                appendNode(this, it)
            }
        }.show()
    }

    /*
       主题只作用于强调节点；多个节点拼成富文本，单个节点直接显示文本
     */
    fun renderMessage(
        holder: BaseViewHolder,
        message: RoomMessage,
        theme: RoomTheme?
    ) {
        // A message that is not a RoomTipsMessage yields null nodes, so the text ends up set to
        // null.
        val nodes = (message as? RoomTipsMessage)?.nodes
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        nodes?.forEach {
           // The theme is applied before rendering, so accent nodes are already themed when their
           // content is used.
           if( it is AccentTipsNode){
               it.applyTheme(theme)
           }
        }

        // For example, three nodes go through renderNodes, one node shows its content directly,
        // and an empty list sets the text to null.
        if (nodes != null && nodes.size > 1) {
            renderNodes(tvContent, nodes)
        } else {
            tvContent.text = nodes?.lastOrNull()?.content
        }
    }

}
