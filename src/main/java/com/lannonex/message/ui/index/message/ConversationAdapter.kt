/*
 * Binds rows of the conversation list. A full bind sets the selection highlight, latest message,
 * time, pin icon and unread badge, then splits on groupType: "STRANGER" rows get a fixed avatar
 * and no certification icon, while other rows are refreshed from userInfoCache first. The payload
 * bind does partial updates: UPDATE_SELECT only re-evaluates the highlight, and
 * UPDATE_CERTIFICATION reruns the name, avatar and icon binding. selectedPosition is shared state.
 * setSelectedPosition changes it and pushes UPDATE_SELECT to every row.
 */
package com.lannonex.message.ui.index.message

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.data.model.user.UserInfoExpiringCache
import com.lannonex.base.service.user.UserService
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.message.R
import com.lannonex.message.data.model.conversation.IndexConversationItem
import com.lannonex.utils.StringUtils
import app.ui.CertificationViewBinder
import app.recycler.ListenerMultiItemAdapter

class ConversationAdapter : ListenerMultiItemAdapter<IndexConversationItem, BaseViewHolder>() {

    /**
     * Assigned from outside and may stay null. Then normal rows show only what the item already
     * holds.
     */
    var userInfoCache: UserInfoExpiringCache? = null

    init {
        addItemType(0, R.layout.message_index_item_message)
    }

    override fun convert(holder: BaseViewHolder, item: IndexConversationItem) {
        val layoutRoot = holder.getView<View>(R.id.layout_root)
        // A row is highlighted only when its current absolute position equals selectedPosition.
        // With the default of -1, no row matches.
        layoutRoot.isSelected = holder.absoluteAdapterPosition == selectedPosition

        holder.setText(R.id.tv_content, item.latestMessageContent)
        holder.setText(R.id.tv_date, item.latestMessageTimeText)

        if (item.isTop) {
            holder.setGone(R.id.iv_top, false)
        } else {
            holder.setGone(R.id.iv_top, true)
        }

        val tvCount = holder.getView<TextView>(R.id.tv_count)
        tvCount.text = item.unreadCountText
        // An empty or null unread text, such as "", hides the badge entirely instead of showing an
        // empty bubble.
        tvCount.visibility = if (tvCount.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        if (item.groupType == "STRANGER") {
            bindStrangerItem(holder, item)
        } else {
            bindNormalItem(holder, item)
        }

    }


    override fun convert(holder: BaseViewHolder, item: IndexConversationItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        // Each payload is handled on its own. A payload matching neither constant changes nothing
        // here.
        for (payload in payloads) {
            if (payload == UPDATE_SELECT) {
                val layoutRoot = holder.getView<View>(R.id.layout_root)
                layoutRoot.isSelected = holder.absoluteAdapterPosition == selectedPosition
            } else if (payload == UPDATE_CERTIFICATION) {
                if (item.groupType == "STRANGER") {
                    bindStrangerItem(holder, item)
                } else {
                    bindNormalItem(holder, item)
                }
            }
        }
    }


    private fun bindStrangerItem(holder: BaseViewHolder, item: IndexConversationItem) {
        holder.getView<AvatarView>(R.id.avatarView).setAvatarResource(R.drawable.message_index_ic_say_hello)
        // Uses the same length of 10 and the same "..." suffix as normal rows, so both kinds of
        // name are shortened the same way.
        holder.setText(R.id.tv_name, StringUtils.ellipsize(item.name.orEmpty(), 10, "..."))
        holder.setTextColorRes(R.id.tv_name, getNameColorRes(item))
        // Hidden explicitly because a recycled holder may have shown a certification icon for a
        // normal row.
        holder.getView<ImageView>(R.id.iv_certification).visibility = View.GONE
    }

    // 正常会话;
    @SuppressLint("SetTextI18n")
    private fun bindNormalItem(holder: BaseViewHolder, item: IndexConversationItem) {
        // 转换成 用户信息
        val userInfo: UserService.UserRelation? = userInfoCache?.get(item.userId, Long.MAX_VALUE)
        // This writes the cached user data into the list item itself. Later binds of the same item
        // keep it even if the cache no longer has an entry.
        userInfo?.let { item.updateUserInfo(it) }

        holder.setText(R.id.tv_name, StringUtils.ellipsize(item.name.orEmpty(), 10, "..."))
        holder.setTextColorRes(R.id.tv_name, getNameColorRes(item))
        holder.getView<AvatarView>(R.id.avatarView).loadAvatarUrl(item.avatar.orEmpty())

        // 认证图标加载
        val certificationIv = holder.getView<ImageView>(R.id.iv_certification)
        // Called on every normal bind, so the icon always reflects this item's certificationInfo
        // rather than a recycled row's.
        CertificationViewBinder.bindIcon(certificationIv, item.certificationInfo)
    }

    @ColorRes
    private fun getNameColorRes(item: IndexConversationItem) =
        when (item.userType) {
            UserType.OFFICIAL_NOTIFY.type -> com.lannonex.base.R.color.base_color_theme
            UserType.NOTIFICATION.type -> com.lannonex.base.R.color.base_color_449BFF
            UserType.INTERACTIVE_MESSAGE.type -> com.lannonex.base.R.color.base_color_7541FF
            else -> if (item.groupType == "STRANGER") com.lannonex.base.R.color.base_color_FFA123 else com.lannonex.base.R.color.base_color_000000_90
        }


    /**
     * -1 means nothing is selected, because adapter positions start at 0.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int?) {
        // Passing null clears the selection. Every row is then rebound with the UPDATE_SELECT
        // payload, so both the previously and the newly selected rows update without a full
        // rebind.
        selectedPosition = position ?: -1

        // 通知适配器刷新选中状态
        notifyItemRangeChanged(0, itemCount, UPDATE_SELECT)
    }

    /**
     * The payload objects are compared with == against these values, so a caller must pass the
     * same Int for the partial update to take effect.
     */
    companion object {
        private const val UPDATE_SELECT = 1 // 部分刷新类型：选中态改变
        private const val UPDATE_CERTIFICATION = 2 // 部分刷新类型：认证信息改变
    }
}
