package extra

import android.view.View
import android.widget.ImageView
import app.chat.ChatItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.enums.DirectType
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.base.support.player.vap.VapGiftPlayer
import com.lannonex.message.R
import player.PlayerSource

/**
 * A gift message the current user sent: the gift's picture, name and count, and a play button that
 * hands the gift's animation to the chat ("ACTION_GIFT_PLAY"). The button reads "played" once the
 * animation has run for this message.
 */
open class GiftSendItemProvider : ChatItemProvider() {

    init {
        addChildClickViewIds(R.id.tv_play)
    }

    override val itemViewType: Int get() = MessageDataType.GIFT.type

    override val layoutId: Int get() = R.layout.message_item_schat_gift_send

    override fun isSender(): Boolean = true

    override fun isForViewType(message: IMMessage, position: Int): Boolean =
        message.attachData is GiftMessageData && (message.direct == DirectType.SEND) == isSender()

    override fun convert(helper: BaseViewHolder, item: IMMessage) {
        super.convert(helper, item)
        val gift = item.attachData as? GiftMessageData
        helper.getView<ImageView>(R.id.iv_cover).loadOssImage(gift?.imageUrl.orEmpty())
        helper.setText(R.id.tv_name, gift?.name.orEmpty())
        helper.setText(R.id.tv_describe, "x${gift?.count ?: 0}")
        helper.setText(R.id.tv_play, if (GiftMessageData.isPlayed(item)) R.string.message_gift_played else R.string.message_gift_play)
        // Only gifts with an animation file can be played.
        helper.setGone(R.id.tv_play, gift?.downloadUrl.isNullOrEmpty())
    }

    override fun onChildClick(helper: BaseViewHolder, view: View, data: IMMessage, position: Int) {
        super.onChildClick(helper, view, data, position)
        if (view.id == R.id.tv_play) {
            val source = createPlayerSource(data) ?: return
            actionListener?.onAction("ACTION_GIFT_PLAY", source)
        }
    }

    /** The gift's animation, tagged with the message id so the chat can mark it played. */
    private fun createPlayerSource(message: IMMessage): PlayerSource? {
        val gift = message.attachData as? GiftMessageData ?: return null
        val playUrl = gift.downloadUrl
        if (playUrl.isNullOrEmpty()) return null
        return when (gift.getGiftFileType()) {
            GiftFileType.MP4_VAP, GiftFileType.MP4 -> VapGiftPlayer(playUrl).apply {
                tag = message.id
                setLoop(loop = 1)
            }
            GiftFileType.SVGA -> SvgaConfig(playUrl).apply {
                tag = message.id
                setLoop(1)
                setScaleType(ImageView.ScaleType.CENTER_CROP)
            }
            else -> null
        }
    }
}
