/*
 * Changes the default title bar style so that both side views are IconFontView instances and can
 * show icon-font glyphs. Each styling method runs the superclass styling first, then reads its own
 * icon-font attribute. When that attribute has a value, the method switches the view to the icon
 * font and sets the glyph text.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.widget.TextView
import com.lannonex.widget.IconFontView
import com.garrilix.titlebar.R
import com.garrilix.titlebar.DefaultTitleBarStyle
import logging.Loggable

class IconFontTitleBar : DefaultTitleBarStyle(), Loggable {
    override fun styleLeftView(view: TextView, typedArray: TypedArray) {
        // Runs first so that the icon-font text set below replaces any text the default style
        // applied.
        super.styleLeftView(view, typedArray)
        val iconTextValue = typedArray.getString(R.styleable.SuperTitleBar_titlebar_left_icon_font)
        // A missing or empty attribute keeps whatever super.styleLeftView applied; a non-IconFontView view
        // still gets the raw text.
        if (!iconTextValue.isNullOrEmpty()) {
            if (view is IconFontView) {
                view.applyIconFont()
            }
            view.text = iconTextValue
        }
    }

    override fun styleRightView(view: TextView, typedArray: TypedArray) {
        super.styleRightView(view, typedArray)
        val iconTextValue = typedArray.getString(R.styleable.SuperTitleBar_titlebar_right_icon_font)
        if (!iconTextValue.isNullOrEmpty()) {
            if (view is IconFontView) {
                view.applyIconFont()
            }
            view.text = iconTextValue
        }
    }

    /**
     * Returns IconFontView, the type styleLeftView and styleRightView check for before calling applyIconFont.
     */
    override fun createLeftView(context: Context): TextView {
        return IconFontView(context)
    }

    override fun createRightView(context: Context): TextView {
        return IconFontView(context)
    }
}
