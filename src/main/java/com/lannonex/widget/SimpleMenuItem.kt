/*
 * A menu row built from an inflated layout with a left text, a right text, a right icon font view
 * and top and bottom dividers, all set up from SimpleMenuItem XML attributes. Child views are
 * found lazily by id and kept nullable, so a view missing from the layout is skipped at every use.
 * Attributes are read once during construction. The setters then change text or divider visibility
 * at runtime, and a text view whose text is empty is hidden.
 */
package com.lannonex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.setMargins

class SimpleMenuItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The lookup runs on first read, which happens in initAttributes after inflation. A read
     * before inflation would cache null for good, because lazy computes only once.
     */
    private val leftTextViewLazy = lazy<TextView?> { findViewById(R.id.tv_left_text) }
    val leftTextView by leftTextViewLazy
    private val rightTextViewLazy = lazy<TextView?> { findViewById(R.id.tv_right_text) }
    val rightTextView by rightTextViewLazy
    private val rightIconFontViewLazy = lazy<IconFontView?> { findViewById(R.id.ic_right_icon) }
    val rightIconFontView by rightIconFontViewLazy

    /**
     * Null only when the view is absent; otherwise the current text, which may be empty.
     */
    val leftText: String?
        get() = leftTextView?.text?.toString()

    val rightText: String?
        get() = rightTextView?.text?.toString()

    private val dividerTopViewLazy = lazy<View?> { findViewById(R.id.v_divider_top) }
    val dividerTopView by dividerTopViewLazy
    private val dividerBottomViewLazy = lazy<View?> { findViewById(R.id.v_divider_bottom) }
    val dividerBottomView by dividerBottomViewLazy

    init {
        // Must stay after the lazy delegates above, because properties are initialized in
        // declaration order and the delegates would still be null if this ran first.
        initAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // inflate
        LayoutInflater.from(context).inflate(R.layout.simple_menu_item, this, true)

        // Recycled at the end of this method, once every attribute has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SimpleMenuItem)

        // leftText
        val leftText = array.getString(R.styleable.SimpleMenuItem_smi_leftText)
        leftTextView?.text = leftText
        // Visible only for non-empty text. For example, an omitted attribute gives null, which
        // TextView stores as empty text, so the view becomes GONE.
        leftTextView?.visibility = View.VISIBLE.takeIf { !leftTextView?.text.isNullOrEmpty() } ?: View.GONE

        // rightText
        val rightText = array.getString(R.styleable.SimpleMenuItem_smi_rightText)
        rightTextView?.text = rightText
        rightTextView?.visibility = View.VISIBLE.takeIf { !rightTextView?.text.isNullOrEmpty() } ?: View.GONE

        // rightIconText
        val rightIconText = array.getString(R.styleable.SimpleMenuItem_smi_rightIconText)
        rightIconFontView?.text = rightIconText
        rightIconFontView?.visibility = View.VISIBLE.takeIf { !rightIconFontView?.text.isNullOrEmpty() } ?: View.GONE

        // leftTextAppearance
        val leftTextAppearance = array.getResourceId(R.styleable.SimpleMenuItem_smi_leftTextAppearance, -1)
        // -1 stands for an absent attribute, so the layout's own appearance is kept.
        if (leftTextAppearance != -1) {
            leftTextView?.setTextAppearance(context, leftTextAppearance)
        }

        // rightTextAppearance
        val rightTextAppearance = array.getResourceId(R.styleable.SimpleMenuItem_smi_rightTextAppearance, -1)
        if (rightTextAppearance != -1) {
            rightTextView?.setTextAppearance(context, rightTextAppearance)
        }

        // rightIconTextAppearance
        val rightIconTextAppearance = array.getResourceId(R.styleable.SimpleMenuItem_smi_rightIconTextAppearance, -1)
        if (rightIconTextAppearance != -1) {
            rightIconFontView?.setTextAppearance(context, rightIconTextAppearance)
            // Runs after setTextAppearance, which can change the typeface, and only when a custom
            // appearance was given.
            rightIconFontView?.applyIconFont()
        }

        // leftTextMarginStart
        val leftTextMarginStart = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_leftTextMarginStart, -1)
        if (leftTextMarginStart != -1) {
            // Only start is passed to setMargins. Because -1 is the "absent" default, a margin of
            // exactly -1 px can't be set, while 0 and positive sizes are applied.
            leftTextView?.setMargins(start = leftTextMarginStart)
        }

        // rightMarginStart
        val rightTextMarginStart = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_rightTextMarginStart, -1)
        if (rightTextMarginStart != -1) {
            rightTextView?.setMargins(start = rightTextMarginStart)
        }

        // rightMarginEnd
        val rightTextMarginEnd = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_rightTextMarginEnd, -1)
        // Start and end are set in separate calls, so either attribute works without the other.
        if (rightTextMarginEnd != -1) {
            rightTextView?.setMargins(end = rightTextMarginEnd)
        }

        // rightIconMarginEnd
        val rightIconTextMarginEnd = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_rightIconTextMarginEnd, -1)
        if (rightIconTextMarginEnd != -1) {
            rightIconFontView?.setMargins(end = rightIconTextMarginEnd)
        }

        // dividerHeight
        val dividerHeight = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_dividerHeight, -1)
        if (dividerHeight != -1) {
            // The existing layout params are edited in place. This takes effect because it runs
            // during construction, before the first layout pass.
            dividerTopView?.layoutParams?.height = dividerHeight
            dividerBottomView?.layoutParams?.height = dividerHeight
        }

        // divider
        val dividerColor = array.getColor(R.styleable.SimpleMenuItem_smi_dividerColor, -1)
        // As an ARGB int, -1 is opaque white, so a white divider color takes the same path as an
        // omitted attribute and the layout's background stays.
        if (dividerColor != -1) {
            dividerTopView?.setBackgroundColor(dividerColor)
            dividerBottomView?.setBackgroundColor(dividerColor)
        }

        val dividerTopEnabled = array.getBoolean(R.styleable.SimpleMenuItem_smi_dividerTopEnabled, false)
        val dividerBottomEnabled = array.getBoolean(R.styleable.SimpleMenuItem_smi_dividerBottomEnabled, false)
        // Both dividers default to GONE unless enabled in XML, whatever height, color or margins
        // are set.
        dividerTopView?.visibility = if (dividerTopEnabled) View.VISIBLE else View.GONE
        dividerBottomView?.visibility = if (dividerBottomEnabled) View.VISIBLE else View.GONE

        // dividerMargin
        val dividerMarginStart = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_dividerMarginStart, -1)
        val dividerMarginEnd = array.getDimensionPixelSize(R.styleable.SimpleMenuItem_smi_dividerMarginEnd, -1)
        if (dividerMarginStart != -1) {
            dividerTopView?.setMargins(start = dividerMarginStart)
            dividerBottomView?.setMargins(start = dividerMarginStart)
        }
        if (dividerMarginEnd != -1) {
            dividerTopView?.setMargins(end = dividerMarginEnd)
            dividerBottomView?.setMargins(end = dividerMarginEnd)
        }

        array.recycle()
    }

    fun setLeftText(@StringRes resId: Int) {
        // Resolves the resource with getString2, then delegates to the text overload so the
        // visibility rule lives in one place.
        setLeftText(resId.getString2())
    }

    fun setLeftText(text: CharSequence?) {
        leftTextView?.text = text
        // The !! cannot throw: with a safe-call assignment, the right side is evaluated only when
        // leftTextView is non-null. Null text is stored as empty, so it hides the view.
        leftTextView?.visibility = View.VISIBLE.takeIf { leftTextView!!.text.isNotEmpty() } ?: View.GONE
    }

    fun setRightText(@StringRes resId: Int) {
        setRightText(resId.getString2())
    }

    fun setRightText(text: CharSequence?) {
        rightTextView?.text = text
        rightTextView?.visibility = View.VISIBLE.takeIf { rightTextView!!.text.isNotEmpty() } ?: View.GONE
    }

    fun setRightIcon(@StringRes resId: Int) {
        setRightIcon(resId.getString2())
    }

    fun setRightIcon(text: CharSequence?) {
        rightIconFontView?.text = text
        rightIconFontView?.visibility = View.VISIBLE.takeIf { rightIconFontView!!.text.isNotEmpty() } ?: View.GONE
    }

    fun setDivideTopEnabled(enabled: Boolean) {
        // Only visibility changes; the height, color and margins from XML stay as they were.
        dividerTopView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setDivideBottomEnabled(enabled: Boolean) {
        dividerBottomView?.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
