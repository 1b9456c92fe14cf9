/*
 * Binds each ProgrammeData row: the host group shows nickname and avatar only when userInfoDTO is
 * present, the title is an optional label chip followed by the theme, the admin group's visibility
 * depends on roleType and the current user, and the time is written last. The payload overload
 * redraws only the time row when given TIME_PAYLOADS and ignores every other payload. roleType is
 * a var read on each bind, so a new value reaches only rows bound after the change.
 */
package com.lannonex.live.ui.programme.add

import android.view.View
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.live.R
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.SpannableTextBuilder

class ProgrammeAddAdapter(var roleType: RoomRoleType) :
    ListenerBaseAdapter<ProgrammeData, BaseViewHolder>(R.layout.live_programme_add_item) {
    companion object {
        /**
         * Payload to pass with notifyItemChanged so that the payload overload refreshes tv_time
         * alone, leaving the title, avatar and admin group untouched.
         */
        private const val TIME_PAYLOADS = 1
    }

    override fun convert(holder: BaseViewHolder, item: ProgrammeData) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val njInfo = holder.getView<Group>(R.id.nj_info)
        val avatar = holder.getView<ImageView>(R.id.avatar)
        val tvNjName = holder.getView<TextView>(R.id.tv_nj_name)
        val admin = holder.getView<Group>(R.id.admin)
        // The whole host group is shown or hidden together; a null userInfoDTO hides it.
        if (item.userInfoDTO != null) {
            njInfo.visibility = View.VISIBLE
            tvNjName.text = item.userInfoDTO?.nickname
            avatar.loadImage(
                item.userInfoDTO?.headImgFileUrl,
                true,
                defaultImage = com.lannonex.base.R.mipmap.base_ic_launcher,
            )
        } else {
            njInfo.visibility = View.GONE
        }
        SpannableTextBuilder(tvTitle).apply {
            // The chip is added only when canShow is exactly true, so a null label or null flag
            // leaves just the theme.
            if (item.programLabel?.canShow == true) {
                val text = item.programLabel?.titleI18n?.firstText.orEmpty().trim()
                appendColoredText(
                    text,
                    com.lannonex.base.R.color.base_color_000000_60.getColor(),
                    10.dp,
                    com.lannonex.base.R.color.base_color_000000_5.getColor(),
                    4.dp,
                    4.dp,
                )
            }
            appendStyledText(item.programTheme.orEmpty())
        }.show()

        // Anchors and super admins always see the admin group, and so does a presenter viewing a
        // programme they created.
        if (roleType.isAnchorOrSuperAdmin() || (roleType == RoomRoleType.PRESENTER && UserHelper.isCurrentUser(item.createdBy))) {
            admin.visibility = View.VISIBLE
        } else  {
            // For everyone else the group is shown only when the host's displayId equals the
            // sessionKey; a null userInfoDTO gives null here, which matches only if sessionKey is
            // null too.
            if (item.userInfoDTO?.displayId != UserHelper.sessionKey) {
                admin.visibility = View.GONE
            } else {
                admin.visibility = View.VISIBLE
            }
        }
        bindTime(holder, item)
    }

    override fun convert(holder: BaseViewHolder, item: ProgrammeData, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                TIME_PAYLOADS -> {
                    bindTime(holder, item)
                }
            }
        }
    }

    /**
     * Used by both the full bind and the TIME_PAYLOADS path, so both format the time the same way.
     */
    private fun bindTime(holder: BaseViewHolder, data: ProgrammeData) {
        holder.setText(R.id.tv_time, data.formatTime())
    }
}
