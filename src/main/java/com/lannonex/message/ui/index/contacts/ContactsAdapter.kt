/*
 * Binds each entry of a follow, fan or friend list to a row: avatar, name, an id line with a
 * localized prefix, a gender icon, and a right-hand control chosen by pageType. On the attention
 * and fans pages, mutual follows show the mutual-care icon and all others show a styled text
 * button. The friends page always shows the icon. Taps on the registered child views are reported
 * through the adapter's child-click mechanism.
 */
package com.lannonex.message.ui.index.contacts

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.base.support.widget.AvatarView
import com.lannonex.message.R
import com.lannonex.utils.ktx.ResourceUtils
import com.lannonex.utils.ktx.ResourceUtils.getColor
import com.lannonex.utils.ktx.ResourceUtils.getString

import app.recycler.ListenerBaseAdapter

class ContactsAdapter(
    var pageType: String,
    private val ninePatchLoader: NinePatchLoader
) : ListenerBaseAdapter<AttentionFansListBean, BaseViewHolder>(
    layoutResId = R.layout.message_item_contacts_list
) {

    init {
        // Registers these views so that taps on them reach the child-click listener; a view left
        // out of this list produces no child-click event.
        addChildClickViewIds(
            R.id.avAvatar, R.id.tvName, R.id.tvButton,
            R.id.ivMutualCare,R.id.rootView
        )
    }

    /**
     * Runs for every row that gets bound, and rows are recycled, so each branch resets the gender
     * icon and the control visibility. If pageType matches none of the three types, the button
     * views keep whatever state the recycled row had.
     */
    override fun convert(holder: BaseViewHolder, item: AttentionFansListBean) {
        holder.getView<AvatarView>(R.id.avAvatar)
            .loadAvatarUrl(item.headImgFileUrl ?: "")
        holder.setText(R.id.tvName, item.remarkOrNickName ?: "")
        // The id text is the localized prefix followed directly by displayId, with no separator
        // added here.
        holder.setText(R.id.tv_id, ResourceUtils.getString(com.lannonex.base.R.string.base_channel_id) + item.displayId)
        // Gender 1 and 2 each pick an icon. Any other value, including null, sets background
        // resource 0, so a recycled row does not keep an old icon.
        when (item.gender) {
            1 -> holder.setBackgroundResource(
                R.id.ivSex,
                com.lannonex.base.R.drawable.base_ic_gender_male
            )
            2 -> holder.setBackgroundResource(
                R.id.ivSex,
                com.lannonex.base.R.drawable.base_ic_gender_female
            )
            else -> holder.setBackgroundResource(R.id.ivSex, 0)
        }
        // pageType is compared with the enum's toString(), so it must hold exactly that string
        // form.
        if (AttentionAndFansType.ATTENTION.toString() == pageType) {
            // Comparing with true treats a null mutualFollow as not mutual, so the follow button
            // is shown.
            if (item.mutualFollow == true) {
                updateButtonVisibility(holder, true, false)
            } else {
                updateButtonVisibility(holder, false, true)
                holder.setText(R.id.tvButton, getString(com.lannonex.base.R.string.base_my_followed))
                holder.setTextColor(R.id.tvButton, getColor(com.lannonex.base.R.color.base_color_8D8D8E))
                holder.setBackgroundResource(
                    R.id.tvButton,
                    com.lannonex.base.R.drawable.base_shape_f6f6f6_20dp_unseleceted
                )
            }
        } else if (AttentionAndFansType.Fans.toString() == pageType) {
            if (item.mutualFollow == true) {
                updateButtonVisibility(holder, true, false)
            } else {
                updateButtonVisibility(holder, false, true)
                holder.setText(R.id.tvButton, getString(com.lannonex.base.R.string.base_my_back_fans))
                holder.setTextColor(R.id.tvButton, getColor(com.lannonex.base.R.color.base_color_theme))
                holder.setBackgroundResource(R.id.tvButton, com.lannonex.base.R.drawable.base_shape_stroke_theme_20dp)
            }
        } else if (AttentionAndFansType.Firends.toString() == pageType) {
            updateButtonVisibility(holder, true, false)
        }
    }
    /**
     * Shows one of the two controls and hides the other. setVisible switches between visible and
     * invisible, so the hidden view keeps its layout space.
     */
    private fun updateButtonVisibility(
        holder: BaseViewHolder,
        mutualCareVisible: Boolean,
        buttonVisible: Boolean
    ) {
        holder.setVisible(R.id.ivMutualCare, mutualCareVisible)
        holder.setVisible(R.id.tvButton, buttonVisible)
    }
}
