package com.lannonex.message.support.im.official.items

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.MessageItemProvider
import com.lannonex.message.support.im.official.OfficialChatItemView

abstract class OfficialStandardItemProvider : MessageItemProvider() {

    /**
     * The row above is passed as previousMessage. The first row has none. Item views that are not
     * OfficialChatItemView are left as they are.
     */
    override fun convertStandardItemView(helper: BaseViewHolder, item: IMMessage) {
        (helper.itemView as? OfficialChatItemView)?.setUp(
            message = item,
            previousMessage = getAdapter()?.getItemOrNull(helper.adapterPosition - 1)
        )
    }

    override fun getStandardItemView(parent: ViewGroup, viewType: Int): View {
        // Every official item is wrapped in the shared chat frame, configured with this provider's
        // direction and content layout.
        return OfficialChatItemView(parent.context).apply {
            config(isSender(), layoutId)
        }
    }

    override fun isStandardStyle(): Boolean = true
}
