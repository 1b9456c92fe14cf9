/*
 * Binds moment items for a user's moment list on top of the base moment adapter, adding a layout
 * for item type 11. The stored moment type decides how the delete area and the user info header
 * are shown for every item. Set it with setMomentType before items are bound.
 */
package com.lannonex.moment.ui.user

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.UserMomentType
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentListAdapter
import com.lannonex.moment.widget.MomentCommentView
import com.lannonex.moment.widget.topic.MomentUserInfoView
import com.lannonex.moment.widget.topic.TopicInfoView
import com.lannonex.utils.ktx.getString2

class UserMomentListAdapter : BaseMomentListAdapter() {

    /**
     * Resolved on first access and then reused for every bound item.
     */
    private val deleteDescText by lazy {
        getString2(R.string.moment_user_delete_tips)
    }

    /**
     * Defaults to RELEASE until setMomentType is called.
     */
    private var momentType: UserMomentType? = UserMomentType.RELEASE

    override fun initItemTypes() {
        super.initItemTypes()
        // item type for deleted moments
        addItemType(11, R.layout.moment_item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        super.convert(holder, item)

        holder.getViewOrNull<ConstraintLayout>(R.id.layout_moment_delete)?.let {
            it.visibility = if (item.deleted != true && item.block != true) View.VISIBLE else View.GONE
            holder.getViewOrNull<TextView>(R.id.tv_delete_desc)?.text = getDeleteDesc()
        }

        holder.getViewOrNull<ConstraintLayout>(R.id.layout_moment_delete)?.visibility =
            if (momentType != UserMomentType.RELEASE) View.VISIBLE else View.GONE

        // For RELEASE this passes false, false and 3; for any other type it passes true, true and
        // 1.
        holder.getViewOrNull<MomentUserInfoView>(R.id.user_info_view)?.bindMoment(
            item,
            momentType != UserMomentType.RELEASE,
            momentType != UserMomentType.RELEASE,
            if (momentType == UserMomentType.RELEASE) 3 else 1
        )

        holder.getViewOrNull<View>(R.id.topic_view)?.isVisible = item.topic != null
        holder.getViewOrNull<TopicInfoView>(R.id.info)?.setInfo(item.topic)

        // Keeps the inner image grid from taking part in nested scrolling inside the outer list.
        holder.getViewOrNull<RecyclerView>(R.id.nineGridView)?.isNestedScrollingEnabled = false

        // A null comment or empty text hides the view, but setData still receives the comment.
        holder.getViewOrNull<MomentCommentView>(R.id.comment_view)?.let {view ->
            view.visibility =
                if (item.userComment?.text?.isNotEmpty() == true) View.VISIBLE else View.GONE
            view.setData(item.userComment)
        }
    }

    fun getDeleteDesc(): String {
        return deleteDescText
    }

    /**
     * Only stores the type and triggers no refresh, so rows already bound keep their old state
     * until rebound.
     */
    fun setMomentType(momentType: UserMomentType) {
        this.momentType = momentType
    }
}
