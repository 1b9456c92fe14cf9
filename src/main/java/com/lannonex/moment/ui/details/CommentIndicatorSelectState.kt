/*
 * Restyles each sort tab from its view tag. A tab tagged true gets the dark text color, the white
 * rounded background and fake bold text. Any other tag, including null, gives the light color, no
 * background and normal weight.
 */
package com.lannonex.moment.ui.details

import android.widget.TextView
import com.lannonex.base.R
import androidx.core.content.ContextCompat

class CommentIndicatorSelectState(
    private val tabs: List<TextView>,
    private val activity: MomentDetailsActivity,
) : () -> Unit {
    override fun invoke() {
        tabs.forEach {
            val selected = it.tag as? Boolean ?: false
            it.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (selected) R.color.base_color_E5000000 else R.color.base_color_66000000
                )
            )
            if (selected) {
                it.setBackgroundResource(R.drawable.base_shape_ffffff_12dp)
            } else {
                it.background = null
            }
            it.paint.isFakeBoldText = selected
        }
    }
}
