/*
 * Renders moments on the index lists. The base adapter binds each row first, then this fills the
 * user info header with displayTime and hides the topic view.
 */
package com.lannonex.moment.ui.index

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.base.BaseMomentListAdapter
import com.lannonex.moment.widget.topic.MomentUserInfoView

class MomentIndexAdapter(val displayTime: Boolean = false) : BaseMomentListAdapter() {

    override fun convert(holder: BaseViewHolder, item: MomentBean) {
        super.convert(holder, item)

        // getViewOrNull lets row layouts without these ids skip each step instead of failing.
        holder.getViewOrNull<MomentUserInfoView>(R.id.user_info_view)?.bindMoment(
            item,
            displayTime,
            false,
            2
        )
        holder.getViewOrNull<View>(R.id.topic_view)?.visibility = View.GONE
    }

}
