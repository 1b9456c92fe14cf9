/*
 * Shows MediaData items as zoomable image pages. Only the image layout is registered, under its
 * type ordinal. Image items are bound by loading their URL with Glide into a PhotoView. Taps
 * report the holder's adapter position through onItemClick, and long presses fire onLongClick.
 * Both callbacks are read when the event happens, so they can be assigned after binding. When a
 * page leaves the window, its zoom is reset.
 */
package mediapreview

import app.recycler.ListenerMultiItemAdapter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.lannonex.base.data.enums.common.MediaType
import com.lannonex.base.data.model.media.MediaData
import com.lannonex.other.R
import functions.OneArgFunction
import functions.Producer

class MediaPreviewAdapter :
    ListenerMultiItemAdapter<MediaData, BaseViewHolder>() {

    var onItemClick: OneArgFunction<Int, Unit>? = null
    var onLongClick: Producer<Unit>? = null

    init {
        addItemType(MediaType.Image.ordinal, R.layout.other_media_preview_image_item)
    }

    override fun convert(holder: BaseViewHolder, item: MediaData) {
        if (item.itemType == MediaType.Image.ordinal) {
            // A null media value becomes an empty path string.
            val url = item.getMediaData()?.toString() ?: ""
            loadImage(holder, url)
        } else if (item.itemType == MediaType.Video.ordinal) {
        }
    }

    fun loadImage(holder: BaseViewHolder, imagePath: String) {
        val ivPhoto = holder.getView<PhotoView>(R.id.photoView)
        val placeholderRes = com.lannonex.base.R.drawable.base_bg_def_square
        // The same square drawable is shown while the image loads and when it fails.
        Glide.with(ivPhoto).load(imagePath).placeholder(placeholderRes).error(placeholderRes).into(ivPhoto)
        ivPhoto.setOnViewTapListener { _, _, _ ->
            onItemClick?.invoke(holder.adapterPosition)
        }
        ivPhoto.setOnLongClickListener {
            onLongClick?.invoke()
            // Returning true consumes the long press.
            true
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Positions outside 0 until itemCount, such as -1 for a removed holder, are skipped before
        // getItemViewType is queried.
        if (holder.adapterPosition < 0 || holder.adapterPosition >= itemCount) {
            return
        }

        if (getItemViewType(holder.adapterPosition) == MediaType.Image.ordinal) {
            // 预览图 离开窗口 还原图片大小
            val photoView = holder.getView<PhotoView>(R.id.photoView)
            if (photoView.scale != 1.0f) {
                // Passing false resets the scale without animation, so a recycled page starts
                // unzoomed.
                photoView.setScale(1f, false)
            }
        } else if (getItemViewType(holder.adapterPosition) == MediaType.Video.ordinal) {
        }
    }
}
