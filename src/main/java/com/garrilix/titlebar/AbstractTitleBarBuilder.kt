package com.garrilix.titlebar

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.widget.TextView

/**
 * 标题栏构建器抽象基类
 *
 * 提供标题栏构建的通用实现，包括视图创建和属性解析的统一流程。
 * 子类只需要实现具体的视图创建和样式应用逻辑。
 */
abstract class AbstractTitleBarBuilder : TitleBarBuilder {

    /**
     * 创建左侧视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的左侧文本视图
     */
    abstract fun createLeftView(context: Context): TextView

    /**
     * 创建右侧视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的右侧文本视图
     */
    abstract fun createRightView(context: Context): TextView

    /**
     * 创建标题视图实例
     *
     * @param context 上下文环境
     * @return TextView: 新创建的标题文本视图
     */
    abstract fun createTitleView(context: Context): TextView

    /**
     * 创建分隔线视图实例
     *
     * @param context 上下文环境
     * @return View: 新创建的分隔线视图
     */
    abstract fun createLineView(context: Context): View

    /**
     * 设置左侧视图样式
     *
     * @param leftView 左侧文本视图
     * @param typedArray 标题栏属性数组
     */
    abstract fun styleLeftView(leftView: TextView, typedArray: TypedArray)

    /**
     * 设置右侧视图样式
     *
     * @param rightView 右侧文本视图
     * @param typedArray 标题栏属性数组
     */
    abstract fun styleRightView(rightView: TextView, typedArray: TypedArray)

    /**
     * 设置标题视图样式
     *
     * @param titleView 标题文本视图
     * @param typedArray 标题栏属性数组
     */
    abstract fun styleTitleView(titleView: TextView, typedArray: TypedArray)

    /**
     * 设置分隔线视图样式
     *
     * @param lineView 分隔线视图
     * @param typedArray 标题栏属性数组
     */
    abstract fun styleLineView(lineView: View, typedArray: TypedArray)

    /**
     * 构建并添加所有视图到标题栏容器
     *
     * @param titleBar 目标标题栏容器
     * @param typedArray 包含标题栏属性的TypedArray
     */
    override fun addTitleBarViews(titleBar: SuperTitleBar, typedArray: TypedArray) {
        // 创建所有视图组件
        val leftView = buildLeftView(titleBar.context, typedArray)
        // Each build call creates, tags and styles one view; the style methods must set
        // layoutParams, because addView below reuses them as they are.
        val rightTextView = buildRightView(titleBar.context, typedArray)
        val titleTextView = buildTitleView(titleBar.context, typedArray)
        val lineView = buildLineView(titleBar.context, typedArray)

        // 添加视图到容器（按层级顺序）
        titleBar.addView(leftView, leftView.layoutParams)
        // Order matters: with the default drawing order, later children draw over earlier ones, so
        // the title sits above the side views and the line above all.
        titleBar.addView(rightTextView, rightTextView.layoutParams)
        titleBar.addView(titleTextView, titleTextView.layoutParams)
        titleBar.addView(lineView, lineView.layoutParams)
    }

    /**
     * 构建左侧视图
     *
     * @param context 上下文环境
     * @param typedArray 标题栏属性数组
     * @return TextView: 配置完成的左侧文本视图
     */
    open fun buildLeftView(context: Context, typedArray: TypedArray): TextView {
        // The id is set after creation and before styling, so a style method can read it or
        // replace it.
        val leftView = createLeftView(context)
        leftView.id = R.id.titlebar_left_view
        styleLeftView(leftView, typedArray)
        return leftView
    }

    /**
     * 构建右侧视图
     *
     * @param context 上下文环境
     * @param typedArray 标题栏属性数组
     * @return TextView: 配置完成的右侧文本视图
     */
    open fun buildRightView(context: Context, typedArray: TypedArray): TextView {
        val rightView = createRightView(context)
        rightView.id = R.id.titlebar_right_view
        styleRightView(rightView, typedArray)
        return rightView
    }

    /**
     * 构建标题视图
     *
     * @param context 上下文环境
     * @param typedArray 标题栏属性数组
     * @return TextView: 配置完成的标题文本视图
     */
    open fun buildTitleView(context: Context, typedArray: TypedArray): TextView {
        val titleView = createTitleView(context)
        titleView.id = R.id.titlebar_title_view
        styleTitleView(titleView, typedArray)
        return titleView
    }

    /**
     * 构建分隔线视图
     *
     * @param context 上下文环境
     * @param typedArray 标题栏属性数组
     * @return View: 配置完成的分隔线视图
     */
    open fun buildLineView(context: Context, typedArray: TypedArray): View {
        // Order as for the other views: create, assign the fixed id, then style from the same
        // typedArray.
        val lineView = createLineView(context)
        lineView.id = R.id.titlebar_line_view
        styleLineView(lineView, typedArray)
        return lineView
    }
}
