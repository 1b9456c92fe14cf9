/*
 * Backs the feedback image grid with image thumbnail rows and one trailing add row. Adding images,
 * replacing the list or deleting an image each end in updateAddItem. It appends or drops the add
 * row by comparing the row count, add row included, with maxCount. The add row is recognized only
 * by being last with itemType -1.
 */
package com.lannonex.other.ui.feedback

import android.widget.ImageView
import com.lannonex.utils.ktx.dp
import app.recycler.ListenerMultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.loadThumbnail
import com.lannonex.other.R
import com.lannonex.other.data.model.image.selected.ImageBean
import com.lannonex.utils.ktx.dp

class FeedbackAdapter(private val maxCount: Int) : ListenerMultiItemAdapter<ImageBean, BaseViewHolder>() {

        companion object {

            private const val ITEM_TYPE_ADD = -1

            private const val ITEM_TYPE_ITEM = 0
        }

        init {
            addItemType(ITEM_TYPE_ADD, R.layout.other_feedback_item_add)
            addItemType(ITEM_TYPE_ITEM, R.layout.other_feedback_item_image)
            addChildClickViewIds(R.id.iv_delete)
            // Child clicks from the add row are ignored, and only a delete tap on an image row
            // removes that row.
            setItemChildClickListener { adapter, view, position ->
                if (adapter.getItems()[position].itemType == ITEM_TYPE_ADD) {
                    return@setItemChildClickListener
                }
                when (view.id) {
                    R.id.iv_delete -> removeImageAt(position)
                }
            }
        }

        fun addImages(data: Collection<ImageBean>) {
            // 如果有添加项，那么需要将数据插入在添加项之前
            if (hasAddItem()) {
                // Inserting at count minus one keeps the add row last: two images plus the add row
                // insert at index 2.
                addData(getTotalCount() - 1, data)
            } else {
                addData(data)
            }
            updateAddItem()
        }

        /**
         * 更新添加项，判断数量是否超出，超出则不允许继续添加
         */
        fun updateAddItem() {
            val total = getTotalCount()
            // With maxCount 3, two images plus the add row count as 3 and nothing changes. Adding
            // one image makes 4, and the add row is dropped. Deleting one of three images leaves
            // 2, and the add row returns. Only the add row is removed here, never an image.
            when {
                total < maxCount -> {
                    if (!hasAddItem()) {
                        addData(createAddItem())
                    }
                }

                total > maxCount -> {
                    if (hasAddItem()) {
                        removeAt(getTotalCount() - 1)
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: ImageBean) {
            // Add rows bind nothing, and image rows load a thumbnail, using an empty path when url
            // is null.
            if (holder.itemViewType == ITEM_TYPE_ITEM) {
                loadImage(holder, item)
            }
        }

        fun loadImage(holder: BaseViewHolder, bean: ImageBean) {
            holder.getView<ImageView>(R.id.iv_image).loadThumbnail(
                bean.url ?: "", radius = 6.dp
            )
        }

        fun removeImageAt(position: Int) {
            removeAt(position)
            updateAddItem()
        }

        fun getTotalCount(): Int {
            return getDefItemCount()
        }

        fun createAddItem() = ImageBean(status = ITEM_TYPE_ADD)

        fun getImages(): List<ImageBean> {
            return data.filter { it.itemType != -1 }
        }

        fun hasAddItem() = data.lastOrNull()?.itemType == -1

        override fun setData2(list: List<ImageBean>) {
            super.setData2(list)
            updateAddItem()
        }
    }
