/*
 * Builds a room tips message from an ordered list of nodes that a SpannableTextBuilder can render.
 * Each node supplies its text, optional colour, size, tag and click callback through the
 * SpannableNode properties. A plain TipsNode keeps whatever colour it was given, because its
 * applyTheme does nothing. ThemeAwareTipsNode picks its colour whenever applyTheme is called.
 * AccentTipsNode fixes an accent colour when it is built.
 */
package com.lannonex.live.ui.room.base.message.list.items.tips

import androidx.annotation.Keep
import com.lannonex.utils.ktx.getColor
import com.lannonex.base.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.ui.room.base.message.list.core.RoomMessage
import com.lannonex.utils.AppUtils
import com.lannonex.utils.SpannableTextBuilder

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
class RoomTipsMessage(
    val nodes: List<TipsNode>
) : RoomMessage {

    /**
     * Colour is private but can change through setTextColor, so textColor reports the latest
     * value.
     */
    open class TipsNode(
        val text: String,
        val tag: Any? = null,
        val onClick: ((SpannableTextBuilder.SpannableNode) -> Unit)? = null,
        private var color: Int? = null,
        override val textSize: Int? = null
    ) : SpannableTextBuilder.SpannableNode {

        /**
         * The subclasses pass their label here, so content equals label.
         */
        override val content: String get() = text

        override val textColor: Int? get() = color

        fun setTextColor(color: Int?) {
            this.color = color
        }

        override val clickListener: ((SpannableTextBuilder.SpannableNode) -> Unit)? get() = onClick

        open fun applyTheme(theme: RoomTheme?) {
            // 默认不处理颜色，由子类处理
        }

    }

    class ThemeAwareTipsNode(
        val label: String,
        tag: Any? = null,
        onClick: ((SpannableTextBuilder.SpannableNode) -> Unit)? = null
    ) : TipsNode(label, tag, onClick) {

        override fun applyTheme(theme: RoomTheme?) {
            super.applyTheme(theme)
            // A null theme, or any theme other than DARK, gets the second colour.
            if (theme == RoomTheme.DARK) {
                setTextColor(AppUtils.getApp().getColor(R.color.base_color_ffffff))
            } else {
                setTextColor(AppUtils.getApp().getColor(R.color.base_color_000000_90))
            }
        }

    }

    /**
     * The accent colour is resolved once in the constructor, and the inherited applyTheme is a
     * no-op, so theme changes never recolour this node.
     */
    class AccentTipsNode(
        val label: String,
        tag: Any? = null,
        onClick: ((SpannableTextBuilder.SpannableNode) -> Unit)? = null
    ) : TipsNode(label, tag, onClick, AppUtils.getApp().getColor(R.color.base_color_C58200))

}
