/*
 * Binds rows of stranger conversations. The full bind sets the message preview, date and unread
 * badge, then hands user details to convertUserInfo, which reads a cached user relation on the
 * main thread and fills the name, state, avatar, pin and certification views. Partial binds use
 * integer payloads: 1 redraws the user details only, and 2 redraws the selection.
 * setSelectedPosition keeps the selected index that payload 2 compares against.
 */
package com.lannonex.message.ui.stranger

import app.recycler.ListenerBaseAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.CertificationViewBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.user.UserInfoExpiringCache
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.im.IMCoroutineScope
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.message.R
import com.lannonex.message.data.model.conversation.StrangerConversationItem
import com.lannonex.utils.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StrangerMessageListAdapter : ListenerBaseAdapter<StrangerConversationItem, BaseViewHolder>(R.layout.message_item_stranger_message) {

    companion object

    /**
     * When null, no lookup happens and rows show the user fields the item already carries.
     */
    var userInfoCache: UserInfoExpiringCache? = null
    /**
     * -1 means no row is selected, because no adapter position equals it.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: StrangerConversationItem) {
        holder.apply {
            setText(R.id.tv_content, item.latestMessageContent ?: "")
            setText(R.id.tv_date, item.latestMessageTimeText)
            getView<TextView>(R.id.tv_count).apply {
                text = item.unreadCountText
                // A null or empty unread text hides the badge, so rows with no unread count show
                // nothing there.
                isVisible = !text.isNullOrEmpty()
            }
        }
        convertUserInfo(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: StrangerConversationItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it) {
                1 -> {
                    convertUserInfo(holder, item)
                }
                2 -> {
                    holder.getView<View>(R.id.layout_root).isSelected = holder.absoluteAdapterPosition == selectedPosition
                }
            }
        }
    }

    fun convertUserInfo(holder: BaseViewHolder, item: StrangerConversationItem) {
        IMCoroutineScope("convertUserInfo").launch {
            val uid = item.userId
            withContext(Dispatchers.Main) {
                // A cache miss leaves the item unchanged, but the views below are still bound from
                // the fields it already has.
                val userInfo: UserService.UserRelation? = userInfoCache?.get(uid, Long.MAX_VALUE)
                if (null != userInfo) {
                    item.updateUserInfo(userInfo)
                }
                holder.apply {
                    // The name goes to ellipsize with a limit of 10 and the suffix "...", and a
                    // null name becomes an empty string.
                    setText(R.id.tv_name, StringUtils.ellipsize(item.name ?: "", 10, "..."))
                    setText(R.id.tv_state, item.stateText)
                    getView<AvatarView>(R.id.avatarView).loadAvatarUrl(item.avatar ?: "")
                    setGone(R.id.iv_top, !item.isTop)
                    CertificationViewBinder.bindIcon(getView<ImageView>(R.id.iv_certification), item.certificationInfo)
                }
            }
        }
    }

    fun setSelectedPosition(position: Int?) {
        selectedPosition = position ?: -1
        // Payload 2 makes every row rebind only its selection state, not its full content, and
        // passing null clears the selection.
        notifyItemRangeChanged(0, itemCount, 2)
    }
}
