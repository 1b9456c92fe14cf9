/*
 * Shows a mixed list of region rows and section headers in a RecyclerView. Item type 0 uses the
 * content layout and type 1 uses the group layout. convert then fills each row by checking the
 * item's class, not its type number.
 */
package com.lannonex.other.ui.region

import android.widget.ImageView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.other.R
import app.recycler.ListenerMultiItemAdapter

class RegionAdapter : ListenerMultiItemAdapter<MultiItemEntity, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.other_region_item_content)
        addItemType(1, R.layout.other_region_item_group)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        if (item is RegionBean) {
            holder.getView<ImageView>(R.id.iv_flag).loadOssImage(item.regionFlag)
            holder.setText(R.id.tv_name, item.localRegionName)
            holder.setText(R.id.tv_code, item.getRegionCode())
        } else if (item is RegionHeaderItem) {
            // Headers hold a string resource id, so the two-int setText overload turns it into
            // text.
            holder.setText(R.id.tv_name, item.nameResId)
        }
    }
}
