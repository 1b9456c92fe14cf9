/*
 * Binds each follow or fan list row. It shows the avatar, name, certification badge and gender
 * icon. It then picks either a mutual-follow icon or an action button, based on pageType and the
 * item's mutualFollow flag. The init block registers the child views whose clicks reach the
 * adapter's child-click listener. setActionVisibility keeps the icon and the button in step, so
 * each row shows only one of them.
 */
package com.lannonex.user.ui.attention

import android.widget.TextView
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.getString2
import app.recycler.ListenerBaseAdapter
import app.ui.CertificationViewBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.user.R

/**
 * pageType is mutable and is read on every bind. Changing it only affects rows bound afterwards.
 */
class RelationshipListAdapter(var pageType: String, private val ninePatchLoader: NinePatchLoader) :
    ListenerBaseAdapter<AttentionFansListBean, BaseViewHolder>(R.layout.user_item_attention_list) {

    /**
     * Only the views registered here, the row root included, deliver child-click events to the
     * listener.
     */
    init {
        addChildClickViewIds(R.id.avAvatar)
        addChildClickViewIds(R.id.tvName)
        addChildClickViewIds(R.id.tvButton)
        addChildClickViewIds(R.id.rootView)
        addChildClickViewIds(R.id.ivMutualCare)         // 相互关注
    }

    override fun convert(holder: BaseViewHolder, item: AttentionFansListBean) {
        val avatarView = holder.getView<AvatarView>(R.id.avAvatar)
        // A null avatar URL or name is bound as an empty string rather than skipped, so a recycled
        // row never keeps the previous user's data.
        avatarView.loadAvatarUrl(item.headImgFileUrl ?: "")
        holder.setText(R.id.tvName, item.remarkOrNickName ?: "")
        val certificationView = holder.getView<TextView>(R.id.tv_certification)
        CertificationViewBinder.bindBackground(
            certificationView,
            item.officialCertificationInfo,
            ninePatchLoader,
        )
        // Gender 1 selects the male icon and 2 the female icon. Any other value, including null,
        // sets resource 0, which clears an icon left from a recycled row.
        when (item.gender) {
            1 -> holder.setBackgroundResource(
                R.id.ivSex,
                com.lannonex.base.R.drawable.base_ic_gender_male,
            )
            2 -> holder.setBackgroundResource(
                R.id.ivSex,
                com.lannonex.base.R.drawable.base_ic_gender_female,
            )
            else -> holder.setBackgroundResource(
                R.id.ivSex,
                0,
            )
        }
        // pageType is compared with the enum's string form. Any value other than ATTENTION,
        // including an unexpected one, falls into the fans branch.
        if (AttentionAndFansType.ATTENTION.toString() == pageType) {
            // 我的关注
            if (item.mutualFollow == true) {
                // 相互关注
                setActionVisibility(holder, true, false)
            } else {
                // 我关注的
                setActionVisibility(holder, false, true)
                // Text, colour and background are set on every bind because the fans branch styles
                // the same button differently and rows are reused.
                holder.setText(
                    R.id.tvButton,
                    getString2(com.lannonex.base.R.string.base_my_followed),
                )
                holder.setTextColor(
                    R.id.tvButton,
                    com.lannonex.base.R.color.base_color_8D8D8E.getColor(),
                )
                holder.setBackgroundResource(
                    R.id.tvButton,
                    com.lannonex.base.R.drawable.base_shape_f6f6f6_20dp_unseleceted,
                )
            }
        } else {
            // 我的粉丝
            if (item.mutualFollow == true) {
                // 相互关注
                setActionVisibility(holder, true, false)
            } else {
                // 我的粉丝
                setActionVisibility(holder, false, true)
                // Fans who are not followed back get the theme-coloured outlined button instead of
                // the grey followed style.
                holder.setText(
                    R.id.tvButton,
                    getString2(com.lannonex.base.R.string.base_my_back_fans),
                )
                holder.setTextColor(
                    R.id.tvButton,
                    com.lannonex.base.R.color.base_color_theme.getColor(),
                )
                holder.setBackgroundResource(
                    R.id.tvButton,
                    com.lannonex.base.R.drawable.base_shape_stroke_theme_20dp,
                )
            }
        }
    }

    /**
     * In every call above the two flags are opposite, so exactly one of the icon and the button is
     * shown.
     */
    private fun setActionVisibility(
        helper: BaseViewHolder,
        isMutualCare: Boolean,
        isAttention: Boolean,
    ) {
        helper.setVisible(R.id.ivMutualCare, isMutualCare)
        helper.setVisible(R.id.tvButton, isAttention)
    }
}
