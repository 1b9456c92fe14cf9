package com.lannonex.audio.data

import com.lannonex.base.data.model.audio.AudioBean

/**
 * 音频详情
 */
data class AudioDetailInfo(
    var displayRoomId: String? = null
) : AudioBean()
