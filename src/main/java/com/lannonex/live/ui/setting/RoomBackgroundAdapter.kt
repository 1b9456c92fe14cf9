/*
 * Binds each room background item: a year-skin item shows a fixed drawable, and any other item
 * loads its url with a square placeholder. A full bind can also mark the item as selected when its
 * enable flag is true. Both the full bind and the payload bind go through bindItem, which sets the
 * selected state, the selector icon and the expiry text.
 */
package com.lannonex.live.ui.setting

import android.widget.ImageView
import android.widget.TextView
import app.recycler.BaseLabelAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.base.R as BaseR
import com.lannonex.live.data.model.setting.RoomBackgroundBean
import com.lannonex.utils.ktx.getDrawable
import com.lannonex.utils.ktx.getString2

class RoomBackgroundAdapter : BaseLabelAdapter<RoomBackgroundBean, BaseViewHolder>(R.layout.live_room_setting_background_item_list) {

    /**
     * Holds the last item that was auto-selected because of its enable flag, so that rebinding
     * that same instance does not select it again.
     */
    private var initialEnabled: RoomBackgroundBean? = null

    override fun convert(holder: BaseViewHolder, item: RoomBackgroundBean) {
        val ivBgView = holder.getView<ImageView>(R.id.ivBg)
        if (item.isYearSkin == true) {
            ivBgView.setImageResource(R.drawable.live_room_audio_bg_year)
        } else {
            val placeholder = BaseR.drawable.base_bg_def_square
            ivBgView.loadOssImage(
                source = item.url,
                defaultImage = placeholder,
            )
        }

        // The identity check (!==) means a new instance with enable true, such as one from
        // refreshed data, is selected again even if its content is equal.
        if (item.enable == true && initialEnabled !== item) {
            initialEnabled = item
            selectItem(item)
        }
        bindItem(holder, item)
    }

    /**
     * A payload bind skips the image reload and the auto-select, and only refreshes the selection
     * state, icon and expiry text.
     */
    override fun convert(holder: BaseViewHolder, item: RoomBackgroundBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        bindItem(holder, item)
    }

    private fun bindItem(holder: BaseViewHolder, bean: RoomBackgroundBean) {
        val bgView = holder.getView<ImageView>(R.id.ivBg)
        bgView.isSelected = isSelected(bean)

        updateSelectorIcon(bgView = bgView, selectorView = holder.getView(R.id.ivSelector))
        // 有效期
        holder.getView<TextView>(R.id.tv_time).text = if ((bean.expireTime ?: 0) > 0) {
            // Reached only when expireTime is positive; a null expireTime counts as 0 and takes
            // the permanent-label branch.
            bean.formatExpireTime() + "\n" + BaseR.string.base_invalid_time.getString2()
        } else {
            BaseR.string.base_permanent.getString2()
        }
    }

    /**
     * Reads bgView.isSelected, so it must run after bindItem has set that flag, or the icon shows
     * the previous state.
     */
    private fun updateSelectorIcon(bgView: ImageView, selectorView: ImageView) {
        if (bgView.isSelected) {
            selectorView.setImageDrawable(context.getDrawable(R.drawable.live_room_ic_setting_background_selected))
        } else {
            selectorView.setImageDrawable(null)
        }
    }
}
