/*
 * Shows a shared audio album in one-to-one chat as a card with a name and a cover, and starts
 * playback on tap. A tap goes from onClick through openAudioAlbum to
 * NavigationHelper.playAudioSource, keyed by the album id, and a bad payload gives an error toast
 * instead. isForViewType needs both the ShareAudioMessageData payload and the SHARE_AUDIO type,
 * and the direction must be SEND while isSender is true.
 */
package com.lannonex.message.support.im.single.items.share

import android.view.View
import com.lannonex.utils.ktx.dp
import android.widget.ImageView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.R
import com.lannonex.base.data.enums.audio.AudioAlbumType
import com.lannonex.base.data.model.audio.source.AudioAlbumSource
import com.lannonex.base.data.model.statistical.AudioStatisticalParams
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.ShareAudioMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.utils.ktx.showToast

open class ShareAudioSendItemProvider : ChatItemProvider() {

    private val cornerRadius by lazy { 10.dp }

    /**
     * Builds an AUDIO_SHARE source from the album id, using an empty string when the id is null.
     */
    private fun openAudioAlbum(data: ShareAudioMessageData) = NavigationHelper.playAudioSource(
        AudioAlbumSource(
            AudioAlbumType.AUDIO_SHARE.name,
            "0",
            data.id.orEmpty(),
            AudioStatisticalParams(0)
        )
    )

    override fun onClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onClick(helper, view, data, position)
        val msgData = data.attachData as? ShareAudioMessageData
        // Shows the base error toast when the attached data is not ShareAudioMessageData.
        msgData?.run { openAudioAlbum(this) } ?: showToast(R.string.base_error_data)
    }

    override val itemViewType: Int get() = MessageDataType.SHARE_AUDIO.type

    override val layoutId: Int get() = com.lannonex.message.R.layout.message_item_schat_share_audio_send

    override fun isForViewType(message: IMMessage, position: Int): Boolean {
        return message.attachData is ShareAudioMessageData
                && message.messageDataType === MessageDataType.SHARE_AUDIO
                && (message.direct === DirectType.SEND) == isSender()
    }

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        // A payload of another type becomes null here and falls through to the clearing branch
        // below.
        val model: ShareAudioMessageData? = item.attachData as? ShareAudioMessageData
        model?.let {
            helper.setText(com.lannonex.message.R.id.tv_name, it.name)
            helper.getView<ImageView>(com.lannonex.message.R.id.iv_cover).also { imageView ->
                imageView.loadOssImage(it.cover, radius = cornerRadius)
            }
        } ?: run {
            helper.setText(com.lannonex.message.R.id.tv_name, "")
            helper.getView<ImageView>(com.lannonex.message.R.id.iv_cover).loadOssImage("", radius = cornerRadius)
        }
    }

    override fun isSender(): Boolean = true
}
