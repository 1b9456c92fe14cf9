/*
 * Base provider that draws each IM message in a SingleChatItemView, set up from the subclass's
 * isSender flag and layoutId. Tapping the avatar opens the sender's user-details screen.
 * getStandardItemView builds and configures a view when a holder is created, and
 * convertStandardItemView binds each message together with the adapter item just before it.
 */
package app.chat

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.ui.MessageItemProvider
import com.lannonex.message.R
import com.lannonex.message.support.im.single.SingleChatItemView

abstract class ChatItemProvider : MessageItemProvider() {

    init {
        // The avatar id must be registered here, or onChildClick never receives taps on it.
        addChildClickViewIds(R.id.avatarView)
    }

    /**
     * Subclasses may return another id, or null.
     */
    open fun getStatusViewId(): Int? {
        return R.id.statusView
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
        when(view.id){
            R.id.avatarView -> {
                navigateWithArgs("/user/details/activity", "/intent" to UserDetailsIntent(data.fromId))
            }
        }
    }

    /**
     * The previous item is looked up at adapterPosition - 1, so the first row gets null. A
     * non-SingleChatItemView view is skipped by the safe cast.
     */
    override fun convertStandardItemView(helper: BaseViewHolder, item: IMMessage) {
        (helper.itemView as? SingleChatItemView)?.setUp(item, getAdapter()?.getItemOrNull(helper.adapterPosition - 1))
    }

    override fun getStandardItemView(parent: ViewGroup, viewType: Int): View {
        val view = SingleChatItemView(parent.context)
        view.config(isSender(), layoutId)
        view.setStatusViewId(getStatusViewId())
        return view
    }

    override fun isStandardStyle(): Boolean {
        return true
    }
}
