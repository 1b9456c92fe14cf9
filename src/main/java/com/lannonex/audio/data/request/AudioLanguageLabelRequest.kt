package com.lannonex.audio.data.request

/**
 * 分类标签、语言标签列表 入参
 */
open class AudioLanguageLabelRequest(
    //推荐管理id
    var refBannerModuleConfigId: String? = null,
    //分类标签id
    var classifyLabelId: String? = null
)
