/*
 * Shows the vote images as thumbnails, alongside an add tile supplied by BaseAddEditListAdapter
 * through createAddItem. Item type -1 maps to the add layout, and MediaType.Image.ordinal maps to
 * the image layout. Tapping a row's delete button notifies deleteListener and then removes that
 * row. isEditMode decides whether the add tile is enabled.
 */
package com.lannonex.live.ui.vote.setting

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.adapter.common.edit.BaseAddEditListAdapter
import com.lannonex.base.data.enums.common.MediaType
import com.lannonex.base.data.model.media.ImageData
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.live.R

class VoteImageAdapter(
    isEditMode: Boolean,
    private val maxCount: Int
) : BaseAddEditListAdapter<ImageData, BaseViewHolder>() {

    /**
     * The view type for image rows. convert compares each item's itemType against it, so only
     * items reporting this value get a thumbnail.
     */
    val imageItemType = MediaType.Image.ordinal

    init {
        // -1 是添加按钮的 item 类型
        addItemType(-1, R.layout.live_vote_item_image_add)
        addItemType(imageItemType, R.layout.live_vote_item_image)
        addChildClickViewIds(R.id.layout_del)
        setOnItemChildClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == -1) return@setOnItemChildClickListener
            when (view.id) {
                R.id.layout_del -> {
                    // The listener runs before removeAt, so the position it receives still points
                    // at the image being deleted.
                    deleteListener?.invoke(position)
                    removeAt(position)
                }
            }
        }
        setAddEnabled(isEditMode)
    }

    var deleteListener: ((Int) -> Unit)? = null

    override fun getMaxCount() = maxCount

    override fun convert(helper: BaseViewHolder, item: ImageData) {
        // Add tiles use a static layout and need no binding.
        if (item.itemType == imageItemType) {
            helper.getView<ImageView>(R.id.iv_image).loadThumbnail(
                item.imageUri,
                widthHeight = 80,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
            )
        }
    }

    override fun createAddItem(): ImageData {
        // The add placeholder reports type -1 so it uses the add layout, and it has no image uri.
        return object : ImageData {
            override val itemType: Int
                get() = -1
            override val imageUri: String?
                get() = null

        }
    }

}
