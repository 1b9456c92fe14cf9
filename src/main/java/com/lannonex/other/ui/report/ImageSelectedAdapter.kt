/*
 * Shows a grid of picked images followed by an add tile, with item type -1 for the tile and 0 for
 * images. New images go in before the tile. After each add, delete or list replacement,
 * updateAddItem adds or drops the tile so that images plus tile stay within maxCount. Tapping the
 * delete button on an image tile removes that entry.
 */
package com.lannonex.other.ui.report

import android.widget.ImageView
import com.lannonex.utils.ktx.dp
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.other.R
import com.lannonex.other.data.model.image.selected.ImageAddBean
import com.lannonex.other.data.model.image.selected.ImageBean
import com.lannonex.other.data.model.image.selected.ImageItem
import app.recycler.ListenerMultiItemAdapter

class ImageSelectedAdapter @JvmOverloads constructor(val maxCount: Int? = null) :
    ListenerMultiItemAdapter<ImageItem, BaseViewHolder>() {

    private val spacing = 10.dp

    init {
        // 添加加号类型
        addItemType(-1, R.layout.other_item_image_selected_add)
        // 图片类型
        addItemType(0, R.layout.other_item_image_selected_image)

        addChildClickViewIds(R.id.iv_delete)
        // Delete clicks are acted on only for image rows (type 0).
        setItemChildClickListener { adapter, view, position ->
            when (getItemViewType(position)) {
                0 -> {
                    when (view.id) {
                        R.id.iv_delete -> {
                            removeImage(position)
                        }
                    }
                }
            }
        }

        // Starts with the add tile alone, so an empty list still offers a way to pick images.
        addData(ImageAddBean())
    }

    fun addItem(data: ImageItem) {
        addItems(listOf(data))
    }

    override fun addItems(data: List<ImageItem>) {
        // Inserting at rawItemCount - 1 keeps the add tile last, which hasAddItem relies on.
        if (hasAddItem()) {
            super.addData(rawItemCount - 1, data)
        } else {
            super.addData(data)
        }
        updateAddItem()
    }

    fun updateAddItem() {
        maxCount ?: return
        // With maxCount 9, eight images plus the tile (9) is left alone. Nine images plus the tile
        // (10) drops the tile. Deleting back to eight images with no tile (8) appends the tile
        // again.
        if (rawItemCount < maxCount) {
            if (!hasAddItem()) {
                super.addData(ImageAddBean())
            }
        } else if (rawItemCount > maxCount) {
            if (hasAddItem()) {
                super.removeAt(rawItemCount - 1)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        when (item.itemType) {
            -1 -> convertAddItem(holder, item as ImageAddBean)
            0 -> convertImageItem(holder, item as ImageBean)
        }
    }

    private fun convertAddItem(holder: BaseViewHolder, bean: ImageAddBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        imageView.setImageResource(com.lannonex.base.R.drawable.base_picture_ic_add_image)
    }

    private fun convertImageItem(holder: BaseViewHolder, bean: ImageBean) {
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        imageView.loadThumbnail(bean.imageUri, radius = 6.dp)
    }

    private fun removeImage(position: Int) {
        removeAt(position)
        updateAddItem()
    }

    val rawItemCount: Int get() = getDefItemCount()

    /**
     * Every image bean must carry a non-null imageUri, or the !! throws.
     */
    fun getImageUris(): List<String> = getItems().filter { it.itemType == 0 }.map { (it as ImageBean).imageUri!! }

    fun getImageCount(): Int {
        val count = rawItemCount
        if (count > 0) {
            // Leaves the add tile out of the count, so three images plus the tile gives 3.
            return count - if (hasAddItem()) 1 else 0
        }
        return count
    }

    // The add item, when present, is always the last entry
    fun hasAddItem(): Boolean = getItems().lastOrNull()?.itemType == -1

    override fun setData2(list: List<ImageItem>) {
        super.setData2(list)
        if (maxCount == null) return
        updateAddItem()
    }
}
