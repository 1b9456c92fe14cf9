/*
 * Binds room ranking rows to list item views: the name, a rank badge or padded rank number, a
 * formatted value, the avatar with its decoration, and wealth and charm level icons. A shared
 * scrolling flag tells avatar loading whether the list is moving. updateScrollState takes the
 * visible item range and flips that flag; when scrolling stops, it rebinds the visible rows with a
 * SCROLL_STATE payload so the payload convert reloads their avatars with scrolling off. Row clicks
 * can be routed to showUserDetails to open a user details dialog.
 */
package com.lannonex.live.ui.rank

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.base.support.widget.LevelNumberView
import com.lannonex.live.R
import com.lannonex.live.data.model.room.RoomRankUserBean
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.StringUtils
import logging.Loggable
import app.recycler.ListenerBaseAdapter

class RoomRankAdapter @JvmOverloads constructor(@LayoutRes layoutId: Int = R.layout.live_room_rank_item) :
    ListenerBaseAdapter<RoomRankUserBean, BaseViewHolder>(layoutId), Loggable {

    // 是否正在滚动
    private var scrolling: Boolean = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RoomRankUserBean) {
        holder.getViewOrNull<TextView>(R.id.tv_name)?.text = item.remarkOrNickName

        // 排名
        holder.getViewOrNull<TextView>(R.id.tv_index)?.apply {
            // Text is cleared first because holders are reused; the top three rows show only a
            // drawable, while rows from the fourth on get text.
            text = ""
            when (holder.bindingAdapterPosition) {
                0 -> setBackgroundResource(R.drawable.live_room_rank_01)
                1 -> setBackgroundResource(R.drawable.live_room_rank_02)
                2 -> setBackgroundResource(R.drawable.live_room_rank_03)
                else -> {
                    // The displayed rank is one-based and zero-padded below 10: layout position 3
                    // shows "04" and position 9 shows "10".
                    val pos = holder.layoutPosition + 1
                    if (pos < 10) {
                        text = "0$pos"
                    } else {
                        text = pos.toString()
                    }
                    // Clears any medal background left on a reused holder that earlier showed a
                    // top-three row.
                    setBackgroundResource(0)
                }
            }
        }

        // 值
        holder.getViewOrNull<TextView>(R.id.tv_value)?.apply {
            // A null value blanks the text so a reused row does not keep the previous user's
            // number.
            if (item.value != null) {
                text = StringUtils.formatNumber(item.value!!, suffix = "W", scale = 2)
            } else {
                text = ""
            }
        }

        // 头像
        holder.getViewOrNull<AvatarView>(R.id.avatarView)?.loadData(
            item.uAvatar,
            item.avatarDecorationUrlForList,
            scrolling
        )
        // 等级
        holder.getViewOrNull<ImageView>(R.id.iv_grade_wealth)?.loadImage(item.wealthDict?.icon)
        // A missing dictionary or grade passes null to setLevel.
        holder.getViewOrNull<LevelNumberView>(R.id.tv_grade_wealth)?.setLevel(item.wealthDict?.grade?.toInt())
        holder.getViewOrNull<ImageView>(R.id.iv_grade_charm)?.loadImage(item.charmGradeDict?.icon)
        holder.getViewOrNull<LevelNumberView>(R.id.tv_grade_charm)?.setLevel(item.charmGradeDict?.grade?.toInt())
    }

    override fun convert(holder: BaseViewHolder, item: RoomRankUserBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            when (payload) {
                "SCROLL_STATE" -> {
                    // This only reacts once scrolling has stopped; a payload that arrives while
                    // scrolling leaves the avatar as it was bound.
                    if (!scrolling) {
                        // 当不在滚动时，重新加载一次动态头像
                        holder.getViewOrNull<AvatarView>(R.id.avatarView)
                            ?.loadData(item.uAvatar, item.avatarDecorationUrlForList, false)
                    }
                }
            }
        }
    }

    // 展示用户详情
    fun showUserDetails(position: Int, fragmentManager: FragmentManager) {
        // A position with no item opens nothing.
        getItemOrNull(position)?.run {
            RoomUserDetailsDialog.FACTORY.create(userId, 3).show(fragmentManager, "RoomUserDetailsDialog")
        }
    }

    fun updateScrollState(isScrolling: Boolean, firstVisibleItem: Int, lastVisibleItem: Int) {
        // If the state has not changed, nothing is rebound, so repeated calls with the same value
        // do no work.
        if (scrolling == isScrolling) {
            return
        }
        scrolling = isScrolling

        // 获取可见范围内的item来更新头像状态
        val count = itemCount
        if (count <= 0) {
            return
        }

        // Only the switch to not scrolling triggers a rebind; starting to scroll just sets the
        // flag, which later binds pass to loadData.
        if (!scrolling) {
            // 当从滚动状态需要变成正常状态时，再更新
            if (firstVisibleItem < 0 || lastVisibleItem >= count) {
                // A visible range that falls outside the list rebinds every row.
                notifyItemRangeChanged(0, count, "SCROLL_STATE")
            } else {
                // The range is inclusive, so first 2 and last 6 rebind five rows starting at
                // position 2.
                notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1, "SCROLL_STATE")
            }
        }
    }

}
