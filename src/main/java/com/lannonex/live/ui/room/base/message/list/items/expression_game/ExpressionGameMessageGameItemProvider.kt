/*
 * Binds expression game messages in the room chat list and drives their animation. convert
 * attaches a player listener to a view that has none. It plays the animation only when the message
 * still asks for it and the room is resumed. The listener clears that request when playback ends
 * or fails, so rebinding does not replay it. Recycling stops the player, drops the listener and
 * releases the view, so the next bind attaches a fresh listener.
 */
package com.lannonex.live.ui.room.base.message.list.items.expression_game

import android.view.View
import androidx.lifecycle.Lifecycle
import app.room.chat.ChatBubbleStyler
import app.room.chat.RoomChatItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage

class ExpressionGameMessageGameItemProvider : RoomChatItemBinder() {

    override val layoutId: Int = R.layout.live_room_audio_message_expression_game
    override val itemViewType: Int = 11

    val bubbleLoader by lazy { ChatBubbleStyler(ninePatchLoader) }

    override fun matches(message: RoomMessage, position: Int): Boolean {
        return message is RoomChatExpressionGameMessage
    }

    /**
     * Returns false when the room, its lifecycle owner or its state is missing.
     */
    fun isResumed(): Boolean {
        return getRoom()?.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false
    }

    fun clearNeedPlayAnim(message: RoomMessage) {
        if (message is RoomChatExpressionGameMessage) {
            message.needPlayAnim = false
        }
    }

    override fun convert(helper: BaseViewHolder, item: RoomMessage) {
        super.convert(helper, item)
        val message = item as? RoomChatExpressionGameMessage
        val expressionView = helper.getView<ExpressionGameView>(R.id.expression)
        val player = expressionView.svgaPlayer
        val playerEventListener = player.playerEventListener
        // The listener is created only for a view without one, so it keeps the message it was
        // first bound with until onItemRecycled clears it.
        if (playerEventListener == null) {
            player.playerEventListener =
                ExpressionPlayerListener(expressionView, this@ExpressionGameMessageGameItemProvider, item)
        }
        var hasAnim = message?.needPlayAnim ?: false
        // Example: needPlayAnim true while the room is not resumed gives hasAnim false, and the
        // flag stays set because only the listener clears it.
        hasAnim = if (hasAnim) isResumed() else false
        // Cleanup is left to onItemRecycled rather than to the view detaching.
        expressionView.svgaPlayer.setEnableAutoClearOnDetached(false)
        expressionView.play(hasAnim, message?.emojiGameBean)
    }

    override fun convertWithTheme(
        helper: BaseViewHolder,
        item: RoomMessage,
        theme: RoomTheme?,
        isMine: Boolean,
    ) {
        super.convertWithTheme(helper, item, theme, isMine)
        val layoutContent = helper.getView<View>(R.id.layout_content)
        val messageItem = item as? RoomChatExpressionGameMessage
        bubbleLoader.loadBubble(messageItem?.getBubbleInfo(), layoutContent, theme)
    }

    override fun onItemRecycled(holder: BaseViewHolder) {
        super.onItemRecycled(holder)
        // getViewOrNull lets holders without an expression view pass through untouched.
        val expressionView = holder.getViewOrNull<ExpressionGameView>(R.id.expression)
        if (expressionView != null) {
            val player = expressionView.svgaPlayer
            player.stop(true)
            player.playerEventListener = null
            expressionView.release()
        }
    }

}
