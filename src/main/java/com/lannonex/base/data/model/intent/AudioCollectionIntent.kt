package com.lannonex.base.data.model.intent

import java.io.Serializable

/**
 * @Description: 音频收藏录音页面的intent参数
 */
data class AudioCollectionIntent(
    val collectionId: String,
    val source: Int = 0,
    var moduleId: String? = null
) : Serializable
