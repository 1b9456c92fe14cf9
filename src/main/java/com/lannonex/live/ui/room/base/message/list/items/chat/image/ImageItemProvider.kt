/*
 * Binds image chat messages as view type 2: convert sizes the image view from the message's size
 * info before loading the OSS image, convertThemed picks a dark or light background by room theme,
 * and tapping the image opens the media preview route with that single image. Taps reach
 * onChildClick only because init registers the image view id.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.image

import android.view.View
import android.widget.ImageView
import app.room.chat.RoomChatItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class ImageItemProvider : RoomChatItemBinder() {

    init {
        addChildClickViewIds(R.id.iv_content)
    }

    override val layoutId: Int get() {
        return R.layout.live_room_audio_message_image
    }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomChatImageMessage
    }

    override val itemViewType: Int get() {
        return 2
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        val image = item as? RoomChatImageMessage
        val view = helper.getView<ImageView>(R.id.iv_content)
        val url = image?.content
        // Null only when the item is not a RoomChatImageMessage, since getSizeInfo always returns
        // a value; a null size info or dimension falls back to GlideImageHelper.getSmallSize().
        val sizeInfo = image?.getSizeInfo()
        //这里先自己设置好宽高 再走通用方法
        val width = sizeInfo?.width ?: GlideImageHelper.getSmallSize()
        val height = sizeInfo?.height ?: GlideImageHelper.getSmallSize()
        view.layoutParams.width = width
        view.layoutParams.height = height
        // Reassigning the same params object makes the view request a new layout, so the changed
        // size takes effect.
        view.layoutParams = view.layoutParams
        view.scaleType = sizeInfo?.scaleType ?: ImageView.ScaleType.CENTER_CROP
        // For MATRIX scaling the matrix is reset to identity and Glide is told to skip its
        // transformations, so the bitmap is drawn as loaded instead of being cropped.
        if (view.scaleType == ImageView.ScaleType.MATRIX) {
            view.imageMatrix = null
            view.loadOssImage(
                url,
                circle = false,
                errorImage = null,
                width = width,
                height = height,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
            ) { it.dontTransform() }
        } else {
            view.loadOssImage(
                url,
                circle = false,
                errorImage = null,
                width = width,
                height = height,
                defaultImage = com.lannonex.base.R.drawable.base_bg_def_square
            )
        }
    }

    override fun convertThemed(helper: BaseViewHolder, item: RoomMessage, theme: RoomTheme?) {
        super.convertThemed(helper, item, theme)
        val view = helper.getView<View>(R.id.layout_content)
        // Any theme other than DARK, including null, gets the light background.
        if (theme == RoomTheme.DARK) {
            view.setBackgroundResource(R.drawable.live_room_message_item_chat_bg_dark)
        } else {
            view.setBackgroundResource(R.drawable.live_room_message_item_chat_bg_light)
        }
    }

    override fun onChildClick(
        helper: BaseViewHolder,
        view: View,
        data: RoomMessage,
        position: Int
    ) {
        super.onChildClick(helper, view, data, position)
        // A missing content URL opens nothing; the preview receives a one-item list under the
        // media list key.
        if (view.id == R.id.iv_content) {
            val imageMessage = data as? RoomChatImageMessage
            imageMessage?.let {
                imageMessage.content?.let { cover ->
                    navigateWithArgs(
                        "/other/activity/media/preview",
                        Pair("/key/media/list", listOf(ImageBean(cover)))
                    )
                }
            }
        }
    }
}
