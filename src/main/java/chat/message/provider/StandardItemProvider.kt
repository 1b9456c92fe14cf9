/*
 * Base for providers that inflate their own layoutId as the whole item view, with empty standard
 * binding and a non-standard style, so subclasses bind in convert.
 */
package chat.message.provider

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.MessageItemProvider

abstract class StandardItemProvider : MessageItemProvider() {

    override fun getStandardItemView(parent: ViewGroup, viewType: Int): View {
        return parent.getItemView(layoutId)
    }

    /**
     * This is left empty because subclasses such as InteractiveMessageProvider bind their views in
     * convert.
     */
    override fun convertStandardItemView(helper: BaseViewHolder, item: IMMessage) {
    }

    override fun isStandardStyle(): Boolean {
       return false
    }

}
