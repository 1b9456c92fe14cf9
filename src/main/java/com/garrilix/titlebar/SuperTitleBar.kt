/*
 * A title bar whose children are added by the style that is current when the bar is constructed.
 * The constructor then looks the children up by id, so a style must add views with all four ids or
 * requireViewById throws. onMeasure uses the style's default height whenever the layout gives no
 * exact height. The setters return the bar so calls can be chained.
 */
package com.garrilix.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * 标题栏：左、中（标题）、右三个文本视图和底部分隔线，由当前样式（[TitleBarBuilder]）按
 * SuperTitleBar 属性创建
 */
open class SuperTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The style every title bar made afterwards is built with. */
        private var defaultStyle: TitleBarBuilder = DefaultTitleBarStyle()

        @JvmStatic
        fun setDefaultStyle(style: TitleBarBuilder) {
            defaultStyle = style
        }
    }

    /**
     * Read once per bar, so a later setDefaultStyle affects only bars made after it.
     */
    private val style: TitleBarBuilder = defaultStyle

    val leftView: TextView
    val titleView: TextView
    val rightView: TextView
    val lineView: View

    init {
        // The attributes are recycled before the lookups, so a style may use the TypedArray only
        // inside addTitleBarViews.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperTitleBar, defStyleAttr, 0)
        style.addTitleBarViews(this, typedArray)
        typedArray.recycle()
        leftView = requireViewById<TextView>(R.id.titlebar_left_view)
        titleView = requireViewById<TextView>(R.id.titlebar_title_view)
        rightView = requireViewById<TextView>(R.id.titlebar_right_view)
        lineView = requireViewById<View>(R.id.titlebar_line_view)
    }

    /** A height left to the content (wrap_content) becomes the style's default height. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            heightMeasureSpec
        } else {
            // Padding is added to the default: a 132 px default with 12 px top padding gives an
            // exact 144 px.
            MeasureSpec.makeMeasureSpec(style.getDefaultHeight(context) + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    fun setTitle(title: CharSequence?): SuperTitleBar {
        titleView.text = title
        return this
    }

    fun setTitle(@StringRes resId: Int): SuperTitleBar = setTitle(context.getString(resId))

    fun setRightText(text: CharSequence?): SuperTitleBar {
        rightView.text = text
        return this
    }

    fun setRightText(@StringRes resId: Int): SuperTitleBar = setRightText(context.getString(resId))

    /** Shows the drawable at the start of the right view, at its own size. */
    fun setRightIcon(@DrawableRes resId: Int): SuperTitleBar {
        val drawable = ContextCompat.getDrawable(context, resId)
        // Sizes of 0 keep the drawable's intrinsic bounds. A null drawable is skipped by the
        // helper and then clears the right view's compound drawables.
        TitleBarViewHelper.setDrawableSize(drawable, 0, 0)
        TitleBarViewHelper.setCompoundDrawable(rightView, drawable, android.view.Gravity.START)
        return this
    }

    /** Takes the icon off the right view and gives it this text (null leaves it empty). */
    fun resetRightView(text: CharSequence?): SuperTitleBar {
        rightView.setCompoundDrawablesRelative(null, null, null, null)
        rightView.text = text
        return this
    }
}
