/*
 * Binds a mixed search result list of room rows (type 1), user rows (type 2) and group header rows
 * (11 for rooms, 22 for users) that share one title layout and can show a "more" link. The owner
 * sets keyword before handing over a list. A room display id, nickname or user display id that
 * exactly equals the keyword is drawn with SpannableTextBuilder in separate colours instead of
 * plain text. The owner also forwards row taps to onItemClick. That method joins a room through
 * NavigationHelper or opens the user details route.
 */
package com.lannonex.fenbevo.ui.search.result

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import android.widget.ImageView
import android.widget.TextView
import app.ui.CertificationViewBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.room.RoomSwitchType
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.search.SearchItem
import com.lannonex.fenbevo.data.model.search.SearchRoomBean
import com.lannonex.fenbevo.data.model.search.SearchUserBean
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.showToast
import app.recycler.ListenerMultiItemAdapter

/**
 * isHistoryList only changes the statistics sent when a room is opened: true sends pType 9 with
 * RoomSwitchType.OTHER, false sends 10 with SEARCH.
 */
class SearchResultAdapter(private val isHistoryList: Boolean) : ListenerMultiItemAdapter<SearchItem, BaseViewHolder>() {

    init {
        // Header types 11 and 22 reuse one layout; convert tells them apart only to pick the group
        // title string.
        addItemType(1, R.layout.app_search_item_room)
        addItemType(11, R.layout.app_search_item_title)
        addItemType(2, R.layout.app_search_item_user)
        addItemType(22, R.layout.app_search_item_title)
        // Taps on tv_more go to the child click listener set by the owner, which reads the row's
        // itemType to choose the group to expand.
        addChildClickViewIds(R.id.tv_more)
    }

    /**
     * Set before setList so rows are compared against the current query; matching is exact
     * equality, and an empty keyword turns highlighting off.
     */
    var keyword = ""

    override fun convert(holder: BaseViewHolder, item: SearchItem) {
        when (item.itemType) {
            1 -> {
                // Type 1 rows must be SearchRoomBean instances or this cast throws.
                bindRoomItem(holder, item as SearchRoomBean)
            }
            11 -> {
                bindTitleItem(holder, R.string.app_search_room_group_title)
                if (item is SearchRoomBean) {
                    // The "more" link's visibility comes from the header bean's own isMore flag.
                    holder.getView<View>(R.id.tv_more).visibility = if (item.isMore) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                bindUserItem(holder, item as SearchUserBean)
            }
            22 -> {
                bindTitleItem(holder, R.string.app_search_user_group_title)
                if (item is SearchUserBean) {
                    holder.getView<View>(R.id.tv_more).visibility = if (item.isMore) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun bindRoomItem(holder: BaseViewHolder, bean: SearchRoomBean) {
        // A null display id becomes "". With keyword "1234" and rDisplayId "1234", the label is
        // drawn in tertiary colour and the id in primary colour; any other id is shown as label
        // plus id in plain text.
        val roomId = bean.rDisplayId ?: ""
        if (keyword.isNotEmpty() && roomId == keyword) {
            SpannableTextBuilder(holder.getView<TextView>(R.id.tv_id))
                .appendStyledText(getString2(R.string.app_room_id_title), context.getColor(R.color.textColorTertiary))
                .appendStyledText(roomId, context.getColor(R.color.textColorPrimary))
                .show()
        } else {
            holder.setText(R.id.tv_id, getString2(R.string.app_room_id_title) + roomId)
        }
        // setGone(true) hides the lock icon, so it shows only for locked rooms.
        holder.setGone(R.id.iv_lock, !bean.isLock)
        holder.setText(R.id.tv_name, bean.name)
        holder.setText(R.id.tv_count, bean.getAudienceCount())
        (holder.getView(R.id.iv_cover) as ImageView).loadImage(bean.profileImgUrl, defaultImage = R.drawable.app_ic_default_voice_room)
        holder.setText(R.id.tv_user_name, bean.holdMicNickName)
        val userAvatar = holder.getView(R.id.iv_avatar) as ImageView

        // Only a null URL hides the avatar, and INVISIBLE keeps its layout space; an empty string
        // still goes to loadThumbnail.
        when (bean.holdMicHeadImgFileUrl) {
            null -> {
                userAvatar.visibility = View.INVISIBLE
            }
            else -> {
                userAvatar.loadThumbnail(bean.holdMicHeadImgFileUrl)
                userAvatar.visibility = View.VISIBLE
            }
        }

    }


    fun bindTitleItem(holder: BaseViewHolder, resId: Int?) {
        resId?.let {
            holder.setText(R.id.tv_title, it)
        }
        // Only the header at adapter position 0 loses its divider, so the first group has no
        // separator above it.
        if (holder.absoluteAdapterPosition == 0) {
            holder.setGone(R.id.v_divider, true)
        } else {
            holder.setGone(R.id.v_divider, false)
        }
    }

    fun bindUserItem(holder: BaseViewHolder, bean: SearchUserBean) {
        val userAvatar = holder.getView(R.id.iv_avatar) as ImageView
        // A null avatar URL is passed to loadThumbnail as "".
        userAvatar.loadThumbnail(bean.uAvatar ?: "")
        val nickName = bean.nickname ?: ""
        // An exact nickname match is drawn as a single primary-coloured span; otherwise it is set
        // as plain text.
        if (keyword.isNotEmpty() && nickName == keyword) {
            SpannableTextBuilder(holder.getView<TextView>(R.id.tv_name))
                .appendStyledText(nickName, context.getColor(R.color.textColorPrimary))
                .show()
        } else {
            holder.setText(R.id.tv_name, nickName)
        }

        val uId = bean.uDisplayId
        // Same highlighting as the room id: the "ID：" prefix is tertiary and the matched id
        // primary.
        if (keyword.isNotEmpty() && uId == keyword) {
            SpannableTextBuilder(holder.getView<TextView>(R.id.tv_user_id))
                .appendStyledText("ID：", context.getColor(R.color.textColorTertiary))
                .appendStyledText(uId, context.getColor(R.color.textColorPrimary))
                .show()
        } else {
            holder.setText(R.id.tv_user_id, "ID：" + uId)
        }

        val certification = bean . officialCertificationInfo
        val certificationView = (holder.getView(R.id.tv_certification) as ImageView)
        CertificationViewBinder.bindIcon(certificationView, certification)

        // Genders other than Female and Male map to resource 0, which leaves the ImageView with no
        // drawable.
        holder.setImageResource(R.id.iv_gender, when (bean . gender2) {
            Gender.Female -> R.drawable.base_f
            Gender.Male -> R.drawable.base_m
            else -> 0
        })
    }

    fun onItemClick(position: Int) {
        // getItemOrNull yields null for an out-of-range position, and the click is then ignored.
        val item = getItemOrNull(position) as? SearchItem ?: return
        when (item.itemType) {
            1 -> {
                val bean = if (item is SearchRoomBean) {
                    item
                } else {
                    null
                }
                bean?.let {
                    // From a history list this sends pType 9 with OTHER; otherwise 10 with SEARCH.
                    // The clicked position goes with it in RoomStatisticalParams, and a null rId
                    // becomes "".
                    val pType = if (isHistoryList) 9 else 10
                    val startType = if (isHistoryList) RoomSwitchType.OTHER else RoomSwitchType.SEARCH
                    NavigationHelper.joinTargetRoom(it.rId ?: "", null, startType, keyword, RoomStatisticalParams(pType, position))
                }
            }
            2 -> {
                // Type 2 rows navigate only when the item is a UserBean with a non-empty userId;
                // any other case shows the data error toast.
                val bean = if (item is UserBean) {
                    item
                } else {
                    null
                }
                val userId = bean?.userId
                if (userId.isNullOrEmpty()) {
                    showToast(BaseR.string.base_error_data)
                    return
                }
                val intent = UserDetailsIntent(userId)
                navigateWithArgs("/user/details/activity", "/intent" to intent)
            }
            else -> {}
        }

    }
}
