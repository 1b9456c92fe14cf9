/*
 * Builds a menu row by inflating a layout (cmi_layout, else custom_menu_item) into itself, finding
 * its child views by id, and configuring them once from the CustomMenuItem attributes in the
 * constructor. Each child property is nullable because findViewById returns null when the inflated
 * layout lacks that id, and every setter skips missing views. Texts and icons hide their view when
 * absent, so an unset attribute collapses its part of the row.
 */
package com.lannonex.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A menu row: an icon and a text (with an optional sub text) on the left, a text and an icon on
 * the right, dividers above and below. Configured through the CustomMenuItem attributes; cmi_layout
 * replaces the row layout.
 */
open class CustomMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val leftIconView: ImageView?
    val leftTextView: TextView?
    val leftSubTextView: TextView?
    val rightTextView: TextView?
    val rightIconView: ImageView?
    val dividerTopView: View?
    val dividerBottomView: View?

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomMenuItem, defStyleAttr, 0)
        // With attachToRoot true, the layout's views become children of this FrameLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(context)
            .inflate(array.getResourceId(R.styleable.CustomMenuItem_cmi_layout, R.layout.custom_menu_item), this, true)
        leftIconView = findViewById(R.id.iv_left_icon)
        leftTextView = findViewById(R.id.tv_left_text)
        leftSubTextView = findViewById(R.id.tv_left_sub_text)
        rightTextView = findViewById(R.id.tv_right_text)
        rightIconView = findViewById(R.id.iv_right_icon)
        dividerTopView = findViewById(R.id.v_divider_top)
        dividerBottomView = findViewById(R.id.v_divider_bottom)

        // getDrawable gives null for an unset icon, which both clears the image and hides the
        // view.
        array.getDrawable(R.styleable.CustomMenuItem_cmi_leftIcon).let {
            leftIconView?.setImageDrawable(it)
            leftIconView?.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        array.getDrawable(R.styleable.CustomMenuItem_cmi_rightIcon).let {
            rightIconView?.setImageDrawable(it)
            rightIconView?.visibility = if (it == null) View.GONE else View.VISIBLE
        }
        setText(leftTextView, array.getString(R.styleable.CustomMenuItem_cmi_leftText))
        setText(leftSubTextView, array.getString(R.styleable.CustomMenuItem_cmi_leftSubText))
        setText(rightTextView, array.getString(R.styleable.CustomMenuItem_cmi_rightText))
        styleText(leftTextView, array, R.styleable.CustomMenuItem_cmi_leftTextColor, R.styleable.CustomMenuItem_cmi_leftTextSize)
        styleText(leftSubTextView, array, R.styleable.CustomMenuItem_cmi_leftSubTextColor, R.styleable.CustomMenuItem_cmi_leftSubTextSize)
        styleText(rightTextView, array, R.styleable.CustomMenuItem_cmi_rightTextColor, R.styleable.CustomMenuItem_cmi_rightTextSize)
        // Each divider stays hidden unless its attribute is set to true.
        dividerTopView?.visibility =
            if (array.getBoolean(R.styleable.CustomMenuItem_cmi_dividerTopEnabled, false)) View.VISIBLE else View.GONE
        dividerBottomView?.visibility =
            if (array.getBoolean(R.styleable.CustomMenuItem_cmi_dividerBottomEnabled, false)) View.VISIBLE else View.GONE
        array.recycle()
    }

    fun setLeftText(text: CharSequence?) = setText(leftTextView, text)

    fun setRightText(text: CharSequence?) = setText(rightTextView, text)

    /** An empty text hides its view. */
    private fun setText(view: TextView?, text: CharSequence?) {
        // A null or empty text hides the view; a later non-empty setLeftText or setRightText shows
        // it again.
        view?.text = text
        view?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Colour and size change only when their attribute is present, so the inflated layout's own
     * styling stays otherwise. getDimension already gives pixels (16sp at 2 px per sp is 32 px),
     * so COMPLEX_UNIT_PX keeps it from being scaled a second time.
     */
    private fun styleText(view: TextView?, array: android.content.res.TypedArray, colorIndex: Int, sizeIndex: Int) {
        if (array.hasValue(colorIndex)) view?.setTextColor(array.getColorStateList(colorIndex))
        if (array.hasValue(sizeIndex)) {
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimension(sizeIndex, 0f))
        }
    }
}
