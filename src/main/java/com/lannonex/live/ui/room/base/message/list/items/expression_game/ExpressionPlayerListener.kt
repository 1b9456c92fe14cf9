/*
 * Resets the expression view and clears the message's pending-animation flag once playback ends or
 * fails, so rebinding that message does not start the animation again.
 */
package com.lannonex.live.ui.room.base.message.list.items.expression_game

import com.lannonex.base.support.player.PlayerException
import com.lannonex.base.support.player.PlayerState
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import player.PlayerEventListener

class ExpressionPlayerListener(
    private val expressionGameView: ExpressionGameView,
    private val provider: ExpressionGameMessageGameItemProvider,
    private val message: RoomMessage
) : PlayerEventListener {

    override fun onPlayerStateChanged(autoPlay: Boolean, state: PlayerState) {
        super.onPlayerStateChanged(autoPlay, state)
        // Other states get only the base handling.
        if (state == PlayerState.ENDED) {
            expressionGameView.reset()
            provider.clearNeedPlayAnim(message)
        }
    }

    override fun onPlayerError(error: PlayerException) {
        super.onPlayerError(error)
        expressionGameView.reset()
        provider.clearNeedPlayAnim(message)
    }

}
