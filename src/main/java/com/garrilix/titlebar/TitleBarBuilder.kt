package com.garrilix.titlebar

import android.content.Context
import android.content.res.TypedArray

/**
 * 标题栏构建器：创建标题栏的左、中、右视图与分隔线，并给出默认高度
 */
interface TitleBarBuilder {

    /** 样式标识 */
    val id: Int

    /** 高度未指定为固定值时标题栏使用的高度（px） */
    fun getDefaultHeight(context: Context): Int

    /** 创建并添加标题栏的全部子视图 */
    fun addTitleBarViews(titleBar: SuperTitleBar, typedArray: TypedArray)
}
