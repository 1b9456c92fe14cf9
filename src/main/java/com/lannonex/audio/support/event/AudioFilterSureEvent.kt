package com.lannonex.audio.support.event

import com.lannonex.base.data.model.audio.AudioLanguageLabelBean

/**
 * @description 音声/好声音匹配筛选事件
 */
data class AudioFilterSureEvent(
    val labelData: MutableList<AudioLanguageLabelBean>?,
    val languageData: MutableList<AudioLanguageLabelBean>?
)
