/*
 * Playback source for an album: the album id serves as its source id, and statistics parameters
 * are built lazily.
 */
package com.lannonex.base.data.model.audio.source

import com.lannonex.base.data.model.statistical.AudioStatisticalParams

/**
 * @description 专辑地址
 */
data class AudioAlbumSource(
    // 类型
    val albumType: String,
    // id
    val albumId: String,
    // 声音Id
    override val audioId: String,
    // 专辑统计参数
    private var statisticalParams: AudioStatisticalParams? = null
) : AudioSource() {

    override fun getSourceId(): String {
        return albumId
    }

    // 未设置时创建默认参数并缓存
    override fun getStatisticalParams(): AudioStatisticalParams {
        statisticalParams?.let {
            return it
        }
        return newDefStatisticalParams().apply {
            statisticalParams = this
        }
    }

    override fun isInvalid(): Boolean {
        // Invalid only when both albumType and audioId are empty; an empty albumId alone still
        // counts as valid.
        return (albumType.isEmpty() && audioId.isEmpty())
    }
}
