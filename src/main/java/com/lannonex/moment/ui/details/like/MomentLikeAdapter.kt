/*
 * Binds each like record to one row: the display name (remark or nickname), an avatar that opens
 * the user's details page, a gender icon and the time text. LoadMoreModule adds the adapter's
 * load-more support, which the list helper can use for paging.
 */
package com.lannonex.moment.ui.details.like

import android.widget.ImageView
import app.recycler.ListenerBaseAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.Gender
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.moment.R
import com.lannonex.moment.data.model.MomentLikeListBean
import android.os.SystemClock
import android.view.View
import android.widget.Checkable

class MomentLikeAdapter: ListenerBaseAdapter<MomentLikeListBean, BaseViewHolder>(R.layout.moment_like_details_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MomentLikeListBean) {
        holder.setText(R.id.tvName,item.userSimpleInfo?.remarkOrNickName)
        holder.getView<ImageView>(R.id.ivAvatar).let {
            it.loadImage(item.userSimpleInfo?.headImgFileUrl)
            // A new listener is made on each bind, so lastClickTime starts at 0 and the first tap
            // after a bind always gets through the 800 ms check.
            it.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // ignore repeated taps within 800 ms
                    if (elapsedRealtime - lastClickTime > 800L || (this as Any) is Checkable) {
                        lastClickTime = elapsedRealtime
                        // Opens user details with the liker's login and the source tag "MOMENT". A
                        // null user passes a null login.
                        navigateWithArgs("/user/details/activity", "/intent" to UserDetailsIntent(item.userSimpleInfo?.login, "MOMENT"))
                    }
                }
            })
        }
        // Only Female and Male show an icon. Any other value, including a null user, hides it, so
        // a recycled row never keeps the previous row's icon.
        when (item.userSimpleInfo?.gender2) {
            Gender.Female -> {
                holder.setImageResource(R.id.ivGender, com.lannonex.base.R.drawable.base_ic_gender_female)
                holder.setVisible(R.id.ivGender, true)
            }
            Gender.Male -> {
                holder.setImageResource(R.id.ivGender, com.lannonex.base.R.drawable.base_ic_gender_male)
                holder.setVisible(R.id.ivGender, true)
            }
            else -> {
                holder.setVisible(R.id.ivGender, false)
            }
        }
        holder.setText(R.id.tvTime, item.getTimeText())
    }
}
