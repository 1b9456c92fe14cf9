package com.lannonex.message.ui.index.message

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.message.R
import com.lannonex.message.data.model.record.RecordListResponseBean
import app.recycler.ListenerBaseAdapter

/** 聊天 --> 头部模块 --> 圆形头像列表*/
class AvatarListAdapter : ListenerBaseAdapter<RecordListResponseBean, BaseViewHolder>(R.layout.message_item_avatar_list) {
    override fun convert(holder: BaseViewHolder, item: RecordListResponseBean) {
        holder.getView<AvatarView>(R.id.circle_view).loadAvatarUrl(item.userImgUrl.orEmpty())
        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.lottieAnimationView)
        holder.setText(R.id.tv_name, item.userName.orEmpty())
        // Only inMicState 1 shows the animation. Any other value, null included, makes it
        // INVISIBLE, so the item keeps its size. Both branches set state because recycled holders
        // keep the previous item's view state.
        when(item.inMicState) {
            1 -> {
                lottieAnimationView.visibility = View.VISIBLE
                lottieAnimationView.playAnimation()
            }
            else -> {
                lottieAnimationView.visibility = View.INVISIBLE
                lottieAnimationView.cancelAnimation()
            }
        }
    }
}
