/*
 * Provides the default concrete builder. The create methods return a bare TextView or View, and
 * each style method reads its own attributes from the shared TypedArray, sets FrameLayout layout
 * params, and then sets view properties. The base class's build methods call create, assign the
 * fixed id, and then call style. addTitleBarViews passes the layout params set here to addView, so
 * every style method must set them before it returns. Views are added left, right, title, line, so
 * in the FrameLayout the title draws over the side views and the line draws over everything.
 * getDefaultHeight gives the bar height as 48dp converted to pixels.
 */
package com.garrilix.titlebar

import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.lannonex.utils.ktx.ResourceUtils

/**
 * 默认标题栏样式实现
 *
 * 提供标题栏的默认视觉样式配置，包括左中右三个部分的视图创建和样式设置。
 * 处理各种XML属性的解析和默认值的应用。
 */
open class DefaultTitleBarStyle : AbstractTitleBarBuilder() {

    /**
     * 默认样式的标识
     */
    override val id: Int
        get() = 0

    /**
     * 创建左侧视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的左侧文本视图
     */
    override fun createLeftView(context: Context): TextView {
        // Returns a new plain TextView on each call; its whole look comes from styleLeftView.
        return TextView(context)
    }

    /**
     * 创建右侧视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的右侧文本视图
     */
    override fun createRightView(context: Context): TextView {
        return TextView(context)
    }

    /**
     * 创建标题视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的标题文本视图
     */
    override fun createTitleView(context: Context): TextView {
        return TextView(context)
    }

    /**
     * 创建分割线视图实例
     *
     * @param context 上下文环境
     * @return View: 新创建的分割线视图
     */
    override fun createLineView(context: Context): View {
        // The line is a plain View, so its colour comes only from the background set in
        // styleLineView.
        return View(context)
    }

    /**
     * 获取默认标题栏高度（dp转px）
     *
     * @param context 上下文环境
     * @return Int: 默认高度 48dp转换为px
     */
    override fun getDefaultHeight(context: Context): Int {
        // toInt() truncates rather than rounds, so a converted value of 126.75 becomes 126.
        return ResourceUtils.dpToPx(context, 48f).toInt()
    }

    /**
     * 设置左侧视图默认样式
     *
     * @param leftView 左侧文本视图
     * @param typedArray 标题栏属性数组
     */
    override fun styleLeftView(leftView: TextView, typedArray: TypedArray) {
        // 解析左侧文本内容
        val leftText = typedArray.getString(R.styleable.SuperTitleBar_titlebar_left_text)

        // 解析左侧图标资源
        val leftIcon = typedArray.getDrawable(R.styleable.SuperTitleBar_titlebar_left_icon)

        // 解析左侧文本外观
        val leftTextAppearance = TitleBarViewHelper.getResourceIdOrNull(
            typedArray,
            R.styleable.SuperTitleBar_titlebar_left_text_appearance
        )

        // 解析左侧图标内边距
        val leftIconPadding = typedArray.getDimension(
            R.styleable.SuperTitleBar_titlebar_left_icon_padding,
            ResourceUtils.dpToPx(leftView.context, 2f)
        )

        // 解析左侧背景
        val leftBackground = typedArray.getDrawable(R.styleable.SuperTitleBar_titlebar_left_background)

        // 解析左侧图标尺寸
        val iconWidth = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_left_icon_width, 0
        )
        // Width and height both default to 0 when the attribute is missing and go as they are to
        // TitleBarViewHelper.setDrawableSize.
        val iconHeight = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_left_icon_height, 0
        )

        // 解析图标对齐方式
        val iconGravity = typedArray.getInt(
            R.styleable.SuperTitleBar_titlebar_left_icon_gravity, Gravity.START
        )

        // 解析水平填充
        val horizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_left_horizontal_padding,
            0
        )

        // 设置布局参数
        leftView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // Bitwise or joins vertical centring with the side gravity from TitleBarViewHelper;
            // with MATCH_PARENT height the view spans the bar's full height at its edge.
            gravity = Gravity.CENTER_VERTICAL or TitleBarViewHelper.getLeftGravity()
        }

        // 应用基础样式
        leftView.apply {
            isSingleLine = true
            // Because the view is as tall as the bar, CENTER keeps the text and compound drawable
            // in the middle of it vertically.
            gravity = Gravity.CENTER
            ellipsize = android.text.TextUtils.TruncateAt.END
            // getDimension gives float pixels, with a default of dpToPx of 2; toInt() drops the
            // fraction, so 5.25 becomes 5.
            compoundDrawablePadding = leftIconPadding.toInt()
            val hp = horizontalPadding
            // Padding is the same on both sides and zero vertically; with the 0 default the view
            // wraps its content exactly.
            setPadding(hp, 0, hp, 0)

            // 设置文本和图标
            text = leftText
            // leftIcon is null when the attribute is absent, and it is passed unchanged to both
            // helper calls.
            TitleBarViewHelper.setDrawableSize(leftIcon, iconWidth, iconHeight)
            // iconGravity is the attribute's int, or Gravity.START when it is missing, and the
            // helper uses it to place the icon.
            TitleBarViewHelper.setCompoundDrawable(leftView, leftIcon, iconGravity)

            // 应用背景
            leftBackground?.let { background = it }

            // 应用文本样式
            if (leftTextAppearance != null) {
                // This is applied after the text and padding, so sizes and colours from the
                // appearance style replace the TextView's defaults; attributes the style leaves
                // out keep their current values.
                TextViewCompat.setTextAppearance(leftView, leftTextAppearance)
            }
        }
    }

    /**
     * 设置右侧视图默认样式
     *
     * @param rightView 右侧文本视图
     * @param typedArray 标题栏属性数组
     */
    override fun styleRightView(rightView: TextView, typedArray: TypedArray) {
        // 解析右侧文本内容
        val rightText = typedArray.getString(R.styleable.SuperTitleBar_titlebar_right_text)

        // 解析右侧图标资源
        val rightIcon = typedArray.getDrawable(R.styleable.SuperTitleBar_titlebar_right_icon)

        // 解析右侧文本外观
        val rightTextAppearance = TitleBarViewHelper.getResourceIdOrNull(
            typedArray,
            R.styleable.SuperTitleBar_titlebar_right_text_appearance
        )

        // 解析右侧图标内边距
        val rightIconPadding = typedArray.getDimension(
            R.styleable.SuperTitleBar_titlebar_right_icon_padding,
            ResourceUtils.dpToPx(rightView.context, 2f)
        )

        // 解析右侧背景
        val rightBackground = typedArray.getDrawable(R.styleable.SuperTitleBar_titlebar_right_background)

        // 解析右侧图标尺寸
        val rightIconWidth = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_right_icon_width, 0
        )
        val rightIconHeight = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_right_icon_height, 0
        )

        // 解析图标对齐方式
        val rightIconGravity = typedArray.getInt(
            R.styleable.SuperTitleBar_titlebar_right_icon_gravity, Gravity.START
        )

        // 解析水平填充
        val rightHorizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_right_horizontal_padding,
            0
        )

        // 设置布局参数
        rightView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // The right view follows the same steps as the left, with its own attribute keys and
            // TitleBarViewHelper.getRightGravity for the side.
            gravity = Gravity.CENTER_VERTICAL or TitleBarViewHelper.getRightGravity()
        }

        // 应用基础样式
        rightView.apply {
            isSingleLine = true
            gravity = Gravity.CENTER
            ellipsize = android.text.TextUtils.TruncateAt.END
            compoundDrawablePadding = rightIconPadding.toInt()
            val hp = rightHorizontalPadding
            // The right view's horizontal padding defaults to 0, like the left view's.
            setPadding(hp, 0, hp, 0)

            // 设置文本和图标
            text = rightText
            // rightIcon may be null when no icon attribute is given; it still goes to both helper
            // calls.
            TitleBarViewHelper.setDrawableSize(rightIcon, rightIconWidth, rightIconHeight)
            TitleBarViewHelper.setCompoundDrawable(rightView, rightIcon, rightIconGravity)

            // 应用背景
            rightBackground?.let { background = it }

            // 应用文本样式
            if (rightTextAppearance != null) {
                // This runs last, so the appearance style overrides the TextView defaults for the
                // right text.
                TextViewCompat.setTextAppearance(rightView, rightTextAppearance)
            }
        }
    }

    /**
     * 设置标题视图默认样式
     *
     * @param titleView 标题文本视图
     * @param typedArray 标题栏属性数组
     */
    override fun styleTitleView(titleView: TextView, typedArray: TypedArray) {
        // 解析标题文本内容
        val titleText = typedArray.getString(R.styleable.SuperTitleBar_titlebar_title)

        // 解析标题文本外观
        val titleTextAppearance = TitleBarViewHelper.getResourceIdOrNull(
            typedArray,
            R.styleable.SuperTitleBar_titlebar_title_text_appearance
        )

        // 解析标题水平填充
        val titleHorizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.SuperTitleBar_titlebar_title_horizontal_padding,
            0
        )

        // 设置布局参数
        titleView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // WRAP_CONTENT with CENTER gravity centres the title in the whole bar rather than in
            // the space between the side views, so a long title can lie over them.
            gravity = Gravity.CENTER
        }

        // 应用基础样式
        titleView.apply {
            id = R.id.titlebar_title_view
            gravity = Gravity.CENTER
            isSingleLine = true
            ellipsize = android.text.TextUtils.TruncateAt.END
            val hp = titleHorizontalPadding
            setPadding(hp, 0, hp, 0)
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize)

            // 设置文本
            text = titleText

            // 应用文本样式
            if (titleTextAppearance != null) {
                // An appearance given in XML replaces the default text size and colour; with none,
                // the title keeps the plain TextView defaults.
                TextViewCompat.setTextAppearance(titleView, titleTextAppearance)
            }
        }
    }

    /**
     * 设置分割线视图默认样式
     *
     * @param lineView 分割线视图
     * @param typedArray 标题栏属性数组
     */
    override fun styleLineView(lineView: View, typedArray: TypedArray) {
        // 解析分割线默认显示（不存在则默认显示）
        val lineVisible = typedArray.getBoolean(
            R.styleable.SuperTitleBar_titlebar_line_visible,
            true
        )

        // 解析分割线背景
        val lineBackground = typedArray.getDrawable(R.styleable.SuperTitleBar_titlebar_line_background)
            ?: ColorDrawable(Color.GRAY)

        // 解析分割线高度
        val lineHeight = typedArray.getDimensionPixelOffset(
            R.styleable.SuperTitleBar_titlebar_line_height,
            2
        )

        // 设置布局参数
        lineView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            lineHeight
        ).apply {
            // lineHeight is in pixels: the fallback 2 is raw pixels, not dp, and
            // getDimensionPixelOffset truncates, so 1.5px becomes 1. BOTTOM pins the full-width
            // line to the bar's lower edge.
            gravity = Gravity.BOTTOM
        }

        // 应用样式
        lineView.apply {
            // This is never null here, because a missing attribute falls back to
            // ColorDrawable(Color.GRAY).
            background = lineBackground
            // GONE rather than INVISIBLE, so a hidden line takes no space; when the attribute is
            // absent it defaults to true and the line shows.
            visibility = if (lineVisible) View.VISIBLE else View.GONE
        }
    }
}
