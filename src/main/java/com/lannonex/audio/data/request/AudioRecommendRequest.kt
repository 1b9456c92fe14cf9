package com.lannonex.audio.data.request

/**
 * 推荐列表 入参
 */
class AudioRecommendRequest : AudioLanguageLabelRequest() {
    //语言标签id
    var languageLabelId: String? = null
}
