/*
 * Shows the result of an emoji game message, stacking a static ImageView under an SVGA animation
 * player that fills the same frame. A handler is picked by bean type: RoomMessageEmojiGameBean
 * gets the game handler, which sets the result image and optionally plays an animation, and any
 * other EmojiBean gets PreviewHandler, which loads the preview URL through Glide. update and play
 * store the message and render it, and reset, showImage and onPlayEnd look the handler up again
 * from that stored message. stop halts the player and resets the handler, while release stops the
 * player and clears the message.
 */
package com.lannonex.live.ui.room.base.message.list.items.expression_game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.player.PlayerState
import com.lannonex.base.support.player.svga.SVGAPlayer
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.live.R
import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean

class ExpressionGameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Every method defaults to a no-op, so a handler overrides only what it needs.
     */
    interface ExpressionHandler<T : EmojiBean> {
        fun render(message: T?, playAnim: Boolean) {}
        fun showImage() {}
        fun reset() {}
    }

    val imageView: ImageView
    val svgaPlayer: SVGAPlayer
    val player: SVGAPlayer
        get() = svgaPlayer
    /**
     * Set only by update; while it is null, reset and showImage find no handler and do nothing.
     */
    var message: EmojiBean? = null
        private set

    /**
     * Keys are simple class names and must match what getHandlerKey returns, or findHandler
     * returns null.
     */
    private val handlers: HashMap<String, ExpressionHandler<EmojiBean>> =
        hashMapOf<String, ExpressionHandler<EmojiBean>>(
            RoomMessageEmojiGameBean::class.java.simpleName to object :
                ExpressionHandler<EmojiBean> {
                override fun render(bean: EmojiBean?, playAnim: Boolean) {
                    if (bean is RoomMessageEmojiGameBean) {
                        // The result image is set even when animating, so it is already in place
                        // when showImage later swaps it in; a null result becomes 0, which maps to
                        // no image and leaves the previous one.
                        imageRes(bean.getInteractExpressionType(), bean.getInteractResult() ?: 0)
                            ?.let { imageView.setImageResource(it) }
                        visibility = View.VISIBLE
                        
                        if (playAnim) {
                            imageView.isVisible = false
                            svgaPlayer.isVisible = true
                            val svgaPath = svgaPath(bean.getInteractExpressionType())
                            val loopCount = loopCount(bean.getInteractExpressionType())

                            // The first play builds a config; later plays change the existing
                            // config in place and replay it, and if the source is not an
                            // SvgaConfig only the replay happens.
                            if (svgaPlayer.currentSource == null) {
                                svgaPlayer.startWith(
                                    SvgaConfig().apply {
                                        path = svgaPath
                                        loops = loopCount
                                    }
                                )
                            } else {
                                (svgaPlayer.currentSource as? SvgaConfig)?.apply {
                                    path = svgaPath
                                    loops = loopCount
                                }
                                svgaPlayer.replay()
                            }
                        } else {
                            imageView.isVisible = true
                            svgaPlayer.isVisible = false
                        }
                    }
                }

                override fun showImage() {
                    imageView.isVisible = true
                    svgaPlayer.isVisible = false
                }

                private val fingerImages = listOf(
                    R.drawable.live_room_send_message_finger_cut_min,
                    R.drawable.live_room_send_message_finger_fist_min,
                    R.drawable.live_room_send_message_finger_open_min
                )

                private val diceImages = listOf(
                    R.drawable.live_room_send_message_dice_one,
                    R.drawable.live_room_send_message_dice_two,
                    R.drawable.live_room_send_message_dice_three,
                    R.drawable.live_room_send_message_dice_four,
                    R.drawable.live_room_send_message_dice_five,
                    R.drawable.live_room_send_message_dice_six
                )

                // Results are 1-based: DICING with 3 gives index 2, dice_three; out-of-range
                // values or unknown types give null.
                private fun imageRes(expressionType: String?, value: Int): Int? =
                    when (expressionType) {
                        "FINGER_GUESSING" -> fingerImages.getOrNull(value - 1)
                        "DICING" -> diceImages.getOrNull(value - 1)
                        else -> null
                    }

                override fun reset() {
                    imageView.isVisible = true
                    svgaPlayer.isVisible = false
                }

                // Any type other than FINGER_GUESSING, including null, gets the dice animation.
                private fun svgaPath(expressionType: String?): String =
                    if (expressionType == "FINGER_GUESSING")
                        "svga/finger_guess.svga"
                    else
                        "svga/dice.svga"

                // Finger guessing loops 2 times; every other type loops 4 times.
                private fun loopCount(expressionType: String?) =
                    if (expressionType == "FINGER_GUESSING")
                        2
                    else
                        4
            },
            EmojiBean::class.java.simpleName to PreviewHandler(this)
        )

    init {
        val paramsMatchParent = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // 初始化 ImageView 用于显示静态图片
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        addView(imageView, paramsMatchParent)

        // 初始化 SVGAPlayer 用于播放动画
        svgaPlayer = SVGAPlayer(context)
        addView(svgaPlayer, paramsMatchParent)
        svgaPlayer.setBackgroundColor(Color.TRANSPARENT)
    }

    private class PreviewHandler(private val view: ExpressionGameView) :
        ExpressionHandler<EmojiBean> {
        override fun render(message: EmojiBean?, playAnim: Boolean) {
            // With playAnim the view stays invisible until the preview loads. Without it the
            // preview is shown at once and no end state is reported.
            view.visibility = View.INVISIBLE
            view.imageView.isVisible = true
            view.svgaPlayer.isVisible = false
            if (playAnim) {
                // The shared listener reveals the view once the image is ready.
                view.imageView.loadOssImage(message?.getPreviewUrl()) {
                    it.listener(listener)
                }
            } else {
                view.isVisible = true
                view.imageView.loadOssImage(message?.getPreviewUrl())
            }
        }

        /**
         * One listener per handler, reused for every render.
         */
        val listener = PreviewLoadListener(view)
    }

    private class PreviewLoadListener(private val view: ExpressionGameView) :
        RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            view.isVisible = true
            // Tells the SVGA player's event listener, if one is set, that playback ended, though
            // no animation played.
            view.svgaPlayer.playerEventListener?.onPlayerStateChanged(true, PlayerState.ENDED)
            // Returning false lets Glide still put the drawable into the ImageView.
            return false
        }

        /**
         * On failure the view stays invisible and no end state is reported.
         */
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean = false

    }

    fun findHandler(message: EmojiBean?): ExpressionHandler<EmojiBean>? {
        // A null message gives a null handler.
        return message?.let { handlers[it.getHandlerKey()] }
    }

    /**
     * An is check, so subclasses of RoomMessageEmojiGameBean also map to the game handler.
     */
    private fun EmojiBean.getHandlerKey(): String {
        return when (this) {
            is RoomMessageEmojiGameBean -> RoomMessageEmojiGameBean::class.java.simpleName
            else -> EmojiBean::class.java.simpleName
        }
    }

    fun reset() {
        findHandler(message)?.reset()
    }

    fun update(playAnim: Boolean, message: EmojiBean?) {
        this.message = message
        findHandler(message)?.render(message, playAnim)
    }

    fun showImage() {
        findHandler(message)?.showImage()
    }

    /**
     * Same as update, with the arguments in the same order.
     */
    fun play(playAnim: Boolean, message: EmojiBean?) {
        update(playAnim, message)
    }

    /** The animation has finished: the result image stays. */
    fun onPlayEnd() {
        showImage()
    }

    /**
     * Stops playback, then lets the handler restore the image and hide the player.
     */
    fun stop() {
        svgaPlayer.stop(false)
        reset()
    }

    /**
     * Clears the message, so later reset and showImage calls do nothing; visibility is left as it
     * is.
     */
    fun release() {
        svgaPlayer.stop(true)
        message = null
    }

}
