/*
 * Adapter for the release media grid. It holds image items (type 0) followed by an optional add
 * button (type -1) that must stay last. New media are inserted just before the button. After every
 * add or removal, updateAddButton adds or drops the button based on maxCount. Tapping an image's
 * delete view removes it.
 */
package com.lannonex.moment.ui.release

import android.widget.ImageView
import com.lannonex.utils.ktx.dp
import app.recycler.ListenerMultiItemAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.moment.R
import com.lannonex.moment.data.model.release.ReleaseAddBean
import com.lannonex.moment.data.model.release.ReleaseImageBean
import com.lannonex.moment.data.model.release.ReleaseMedia

class ReleaseMediaAdapter(private val maxCount: Int? = null) : ListenerMultiItemAdapter<ReleaseMedia, BaseViewHolder>() {

    private val itemSpacing = 10.dp

    /**
     * The add item is appended here, so an empty adapter starts with only the button.
     */
    init {
        // -1 为添加按钮，0 为图片
        addItemType(-1, R.layout.moment_release_media_add_item)
        addItemType(0, R.layout.moment_release_media_image_item)

        addChildClickViewIds(R.id.iv_del)
        setItemChildClickListener { adapter, view, position ->
            if (getItemViewType(position) == -1) {
                return@setItemChildClickListener
            }
            when (view.id) {
                R.id.iv_del -> {
                    removeMedia(position)
                }
            }
        }

        addData(ReleaseAddBean())
    }

    fun addMedia(data: ReleaseMedia) {
        addMedias(listOf(data))
    }

    fun addMedias(data: Collection<ReleaseMedia>) {
        if (hasAddItem()) {
            // The insert index is the add button's own position, because mediaCount includes the
            // button. This keeps the button after the new items.
            super.addData(mediaCount() - 1, data)
        } else {
            super.addData(data)
        }
        updateAddButton()
    }

    /**
     * The counts include the add button. With maxCount 9, adding the ninth image makes the count
     * 10, so the button is removed. Deleting one image drops the count to 8, so the button is
     * added back. With a null maxCount nothing changes.
     */
    fun updateAddButton() {
        maxCount?.let {
            if (mediaCount() < it) {
                if (!hasAddItem()) {
                    super.addData(ReleaseAddBean())
                }
            } else if (mediaCount() > it) {
                if (hasAddItem()) {
                    super.removeAt(mediaCount() - 1)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReleaseMedia) {
        when (item.itemType) {
            // Only images are bound here; the add button's layout needs no data.
            0 -> loadImage(holder, item as ReleaseImageBean)
        }
    }

    private fun loadImage(holder: BaseViewHolder, bean: ReleaseImageBean) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        image.loadImage(
            bean.imageUri,
            false,
            itemSpacing,
            GlideImageHelper.getSmallSize(),
            80
        )
    }

    fun removeMedia(position: Int) {
        removeAt(position)
        updateAddButton()
    }

    /**
     * This is the size of the whole data list, add button included, not the number of images.
     */
    fun mediaCount() = getDefItemCount()

    /**
     * Excludes the add button, so callers get only real media.
     */
    fun getMediaList(): List<ReleaseMedia> = getItems().filter { it.itemType != -1 }

    /**
     * Checks only the last item, which relies on the button always being kept at the end.
     */
    fun hasAddItem() = getItems().lastOrNull()?.itemType == -1

    override fun setList(list: Collection<ReleaseMedia>?) {
        super.setList(list)
        // super.setList replaces the button along with everything else. Without maxCount it is not
        // restored unless the new list contains one.
        maxCount ?: return
        updateAddButton()
    }
}
