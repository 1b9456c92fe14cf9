package com.lannonex.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that draws its text with the app's icon font (assets/iconfont.ttf), so that a
 * code point in the text shows as an icon.
 */
open class IconFontView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        applyIconFont()
    }

    /** Sets the icon font as this view's typeface; without the font asset the typeface stays. */
    fun applyIconFont() {
        iconTypeface(context)?.let { typeface = it }
    }

    companion object {
        private const val FONT_PATH = "iconfont.ttf"
        private var cached: Typeface? = null

        private fun iconTypeface(context: Context): Typeface? {
            cached?.let { return it }
            return try {
                Typeface.createFromAsset(context.applicationContext.assets, FONT_PATH).also { cached = it }
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
