/*
 * Clickable span that hands its user id to the callback on tap, and ignores taps when the id is
 * null.
 */
package com.lannonex.live.ui.room.base.message.list.items.chat.text

import android.view.View
import span.TouchableSpan

class MentionClickSpan(color: Int, private val userId: String?, private val callback: (String) -> Unit) :
    TouchableSpan(color, color, 0, 0) {

    override fun onSpanClick(widget: View) {
        userId?.let { callback(it) }
    }
}
