package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.widget.TextView
import com.lannonex.widget.IconFontView
import com.garrilix.titlebar.R
import com.garrilix.titlebar.b_2
import logging.Loggable

class IconFontTitleBar : b_2(), Loggable {
    override fun h(view: TextView, typedArray: TypedArray) {
        super.h(view, typedArray)
        val iconTextValue = typedArray.getString(R.styleable.SuperTitleBar_titlebar_left_icon_font)
        // A missing or empty attribute keeps whatever super.h applied; a non-IconFontView view
        // still gets the raw text.
        if (!iconTextValue.isNullOrEmpty()) {
            if (view is IconFontView) {
                view.applyIconFont()
            }
            view.text = iconTextValue
        }
    }

    override fun l(view: TextView, typedArray: TypedArray) {
        super.l(view, typedArray)
        val iconTextValue = typedArray.getString(R.styleable.SuperTitleBar_titlebar_right_icon_font)
        if (!iconTextValue.isNullOrEmpty()) {
            if (view is IconFontView) {
                view.applyIconFont()
            }
            view.text = iconTextValue
        }
    }

    /**
     * Returns IconFontView, the type h and l check for before calling applyIconFont.
     */
    override fun n(context: Context): TextView {
        return IconFontView(context)
    }

    override fun q(context: Context): TextView {
        return IconFontView(context)
    }
}
