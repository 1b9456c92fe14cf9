package com.lannonex.base.data.model.intent

import java.io.Serializable

/**
 * @Description webView的intent参数
 */
data class WebViewIntent(
    // url地址
    var url: String = "",
    // 标题栏文字
    var title: String = "",
    // 标题栏是否纯色
    var titleBarFinal: Boolean = false,
    // 是否显示标题栏
    var titleBarEnabled: Boolean = true,
    // 是否 沉浸式 状态栏
    var statusBarEnabled: Boolean = true,
    // 是否启用加载进度条
    var loadingBarEnabled: Boolean = false,
    // 是否是富文本
    var isRichText: Boolean = false,
    // 是否显示加载中
    var isNeedShowLoading: Boolean = true,
) : Serializable
