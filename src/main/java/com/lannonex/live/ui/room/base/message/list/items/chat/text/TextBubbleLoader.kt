/*
 * Extends the shared bubble styler so that text bubbles also get a text color that follows the
 * room theme. Both overridden hooks run the base bubble handling first and then recolor the view.
 * They recolor only when the view is a TextView; any other view gets the bubble alone.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.text

import android.view.View
import com.lannonex.utils.ktx.getColor
import android.widget.TextView
import app.room.chat.ChatBubbleStyler
import com.lannonex.base.support.utils.NinePatchLoader
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme

class TextBubbleLoader(ninePatchLoader: NinePatchLoader) : ChatBubbleStyler(ninePatchLoader) {

    override fun onBubbleApplied(targetView: View, theme: RoomTheme?) {
        super.onBubbleApplied(targetView, theme)
        if (targetView is TextView) {
            applyTextColor(targetView, theme)
        }
    }

    override fun applyBubbleBackground(targetView: View, theme: RoomTheme?) {
        super.applyBubbleBackground(targetView, theme)
        if (targetView is TextView) {
            applyTextColor(targetView, theme)
        }
    }

    /**
     * The dark theme picks one color resource; any other theme, including null, picks the light
     * one.
     */
    fun applyTextColor(targetView: TextView, theme: RoomTheme?) {
        if (theme == RoomTheme.DARK) {
            targetView.setTextColor(targetView.context.getColor(R.color.live_message_item_theme_text_color_drag))
        } else {
            targetView.setTextColor(targetView.context.getColor(R.color.live_message_item_theme_text_color_light))
        }
    }

}
