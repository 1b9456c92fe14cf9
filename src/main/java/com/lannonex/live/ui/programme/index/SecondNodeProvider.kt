/*
 * Binds one programme row: host name and avatar, a title with an optional label chip, the time,
 * and either a status badge or a reminder bell, based on the start and end dates compared with the
 * current time. Privileged viewers also see the edit and delete controls. The role comes from
 * ProgrammeAdapter.roomRole when the row binds, so a role change only shows on rows that bind
 * again. Bell, edit and delete taps find the parent header's position through the adapter and pass
 * it, with this item, to the listener.
 */
package com.lannonex.live.ui.programme.index

import android.annotation.SuppressLint
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.dp
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.base.R as BaseR
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.widget.IconFontView
import app.date.DateUtils2
import androidx.core.content.ContextCompat

class SecondNodeProvider(val listener: ProgrammeActionListener? = null) : BaseNodeProvider() {


    /**
     * This value must match what ProgrammeAdapter.getItemType returns for ProgrammeSecondNode.
     */
    override val itemViewType: Int get() {

        return 1
    }


    override val layoutId: Int get() {
        return R.layout.live_programme_item_second
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is ProgrammeSecondNode) {

            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvState = helper.getView<TextView>(R.id.tv_state)
            val ivNotification = helper.getView<ImageView>(R.id.iv_notification)
            val icEdit = helper.getView<IconFontView>(R.id.ic_edit)
            val icDelete = helper.getView<IconFontView>(R.id.ic_delete)
            val njInfo = helper.getView<Group>(R.id.nj_info)
            val admin = helper.getView<Group>(R.id.admin)
            val avatar = helper.getView<ImageView>(R.id.avatar)
            val tvNjName = helper.getView<TextView>(R.id.tv_nj_name)

            // When there is no user info, the whole host group is hidden and the name and avatar
            // views are left as they were.
            if (item.data?.userInfoDTO != null) {
                njInfo.visibility = View.VISIBLE
                tvNjName.text = item.data?.userInfoDTO?.nickname
                avatar.loadImage(
                    item.data?.userInfoDTO?.headImgFileUrl,
                    true,
                    defaultImage = BaseR.mipmap.base_ic_launcher
                )
            } else {
                njInfo.visibility = View.GONE
            }


            SpannableTextBuilder(tvTitle).apply {

                // The label chip is drawn only when canShow is exactly true. Its text is the first
                // i18n text, trimmed, or an empty string if that text is missing. It appears as a
                // small 10dp tinted chip with rounded corners and a 4dp gap before the theme.
                if (item.data?.programLabel?.canShow == true) {
                    appendColoredText(
                        text = item.data?.programLabel?.titleI18n?.firstText.orEmpty().trim(),
                        textColor = BaseR.color.base_color_000000_60.getColor(),
                        textSize = 10.dp,
                        backgroundColor = BaseR.color.base_color_000000_5.getColor(),
                        marginRight = 4.dp,
                        round = 4.dp
                    )
                }

                // The theme always follows the optional chip, and a null theme adds an empty
                // string.
                appendStyledText(item.data?.programTheme ?: "")

            }.show()

            helper.setText(R.id.tv_time, item.data?.formatTime() ?: "")

            // The click listeners below keep the adapter taken at bind time
            val nodeAdapter = getAdapter()

            // A missing end date counts as 0, so it is always earlier than now and the row is
            // shown as ended. For example, if programEndDate is null, then 0 < now and the "ended"
            // badge is shown.
            val end = (item.data?.programEndDate ?: 0) < DateUtils2.currentTimeMillis()
            // Both checks are strict, so a programme whose start or end equals the current time is
            // not treated as under way.
            val underWay =
                (item.data?.programStartDate ?: 0) < DateUtils2.currentTimeMillis()
                        && (item.data?.programEndDate ?: 0) > DateUtils2.currentTimeMillis()


            // The ended check comes first, so the ended badge wins over the under-way badge. Both
            // of these states hide the reminder bell.
            if (end) {
                tvState.text = getString2(R.string.live_programme_end)
                tvState.setTextColor(ContextCompat.getColor(context, BaseR.color.base_color_cccccc))
                tvState.background = ContextCompat.getDrawable(
                    context,
                    BaseR.drawable.base_shape_cccccc_16dp_border_1dp
                )
                tvState.visibility = View.VISIBLE
                ivNotification.visibility = View.GONE
            } else if (underWay) {
                tvState.text = getString2(R.string.live_programme_underway)
                tvState.setTextColor(ContextCompat.getColor(context, BaseR.color.base_color_theme))
                tvState.background = ContextCompat.getDrawable(
                    context,
                    BaseR.drawable.base_shape_theme_16dp_border_1dp
                )
                tvState.visibility = View.VISIBLE
                ivNotification.visibility = View.GONE
            } else {

                // Only a start date still in the future shows the bell in place of the badge. The
                // bell image shows whether remind is exactly true.
                if ((item.data?.programStartDate ?: 0) > DateUtils2.currentTimeMillis()) {
                    tvState.visibility = View.GONE
                    ivNotification.visibility = View.VISIBLE
                    if (item.data?.remind == true) {
                        ivNotification.setImageResource(BaseR.drawable.base_ic_notice_selected)
                    } else {
                        ivNotification.setImageResource(BaseR.drawable.base_ic_notice_default)
                    }

                }
            }


            // This step runs after the state step, so when it applies it hides both the badge and
            // the bell whatever the timing. It only runs when the adapter is a ProgrammeAdapter;
            // with any other adapter, or none, the admin group keeps its previous visibility.
            nodeAdapter?.let {
                if (it is ProgrammeAdapter) {
                    if ((it).roomRole.isAnchorOrSuperAdmin() || (it).roomRole == RoomRoleType.PRESENTER) {
                        tvState.visibility = View.GONE
                        ivNotification.visibility = View.GONE
                        admin.visibility = View.VISIBLE
                    } else if (item.data?.userInfoDTO?.displayId == UserHelper.sessionKey) {
                        tvState.visibility = View.GONE
                        ivNotification.visibility = View.GONE
                        admin.visibility = View.VISIBLE
                    } else {
                        admin.visibility = View.GONE
                    }
                }

            }


            // The listener gets the parent header's position, not this row's position. Nothing is
            // called when the adapter is absent.
            ivNotification.setThrottledClick {
                nodeAdapter?.findParentNode(item)?.let { parentPosition ->
                    listener?.onNoticeClick(parentPosition, item)
                }
            }

            // Unlike the bell, the edit and delete taps forward whatever findParentNode returns,
            // including -1 when BaseNodeAdapter cannot find a parent.
            icEdit.setThrottledClick {
                nodeAdapter?.let {
                    it.findParentNode(item).let { parentPosition ->
                        listener?.onEditClick(parentPosition, item)

                    }
                }
            }


            icDelete.setThrottledClick {
                nodeAdapter?.let {
                    it.findParentNode(item).let { parentPosition ->
                        listener?.onDeleteClick(parentPosition, item)

                    }
                }
            }

        }
    }


}
