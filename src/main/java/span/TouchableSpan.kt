package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable piece of text drawn in its own colours, the pressed ones while [isPressed], without
 * the link underline; a click goes to [onSpanClick].
 */
abstract class TouchableSpan(
    private val normalTextColor: Int,
    private val pressedTextColor: Int,
    private val normalBgColor: Int,
    private val pressedBgColor: Int
) : ClickableSpan() {

    var isPressed = false

    abstract fun onSpanClick(widget: View)

    override fun onClick(widget: View) {
        onSpanClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = if (isPressed) pressedTextColor else normalTextColor
        ds.bgColor = if (isPressed) pressedBgColor else normalBgColor
        ds.isUnderlineText = false
    }
}
