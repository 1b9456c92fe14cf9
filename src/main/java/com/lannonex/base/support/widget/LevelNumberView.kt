/*
 * Shows a level number as a row of digit drawables through ImageTextView's adapter mechanism. Each
 * constructor applies the same 1dp divider and padding. setLevel installs the digit adapter on
 * first use and then sets the number's text as content, which the adapter maps character by
 * character to drawable resources.
 */
package com.lannonex.base.support.widget

import android.content.Context
import com.lannonex.utils.ktx.dp
import android.util.AttributeSet
import com.lannonex.base.R
import com.lannonex.widget.ImageTextView
import logging.Loggable

class LevelNumberView : ImageTextView, Loggable {

    /**
     * The same spacing is repeated in every constructor, so views built in code and views inflated
     * from XML look alike.
     */
    constructor(context: Context?) : super(context) {
        setDividerWidth(1.dp)
        setPadding(1.dp, 1.dp, 1.dp, 1.dp)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setDividerWidth(1.dp)
        setPadding(1.dp, 1.dp, 1.dp, 1.dp)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setDividerWidth(1.dp)
        setPadding(1.dp, 1.dp, 1.dp, 1.dp)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        setDividerWidth(1.dp)
        setPadding(1.dp, 1.dp, 1.dp, 1.dp)
    }

    companion object {
        fun createAdapter(): ImageTextView.LocalResAdapter {
            return DigitResAdapter()
        }
    }

    fun setLevel(level: Int?) {
        logD("setLevel() level:$level")
        // A custom adapter set beforehand is kept; the digit adapter is created only when none is
        // present.
        val adapter = adapter
        if (adapter == null) {
            this.adapter = createAdapter()
        }
        // A null level sets null content.
        content = level?.toString()
    }

    class DigitResAdapter : LocalResAdapter() {
        /**
         * For level 42 the content "42" maps to base_ic_number_4 and then base_ic_number_2; any
         * other character, such as the minus sign of a negative level, maps to null.
         */
        override fun getDrawableRes(item: Char): Int? {
            return when (item) {
                '0' -> R.drawable.base_ic_number_0
                '1' -> R.drawable.base_ic_number_1
                '2' -> R.drawable.base_ic_number_2
                '3' -> R.drawable.base_ic_number_3
                '4' -> R.drawable.base_ic_number_4
                '5' -> R.drawable.base_ic_number_5
                '6' -> R.drawable.base_ic_number_6
                '7' -> R.drawable.base_ic_number_7
                '8' -> R.drawable.base_ic_number_8
                '9' -> R.drawable.base_ic_number_9
                else -> null
            }
        }
    }
}
