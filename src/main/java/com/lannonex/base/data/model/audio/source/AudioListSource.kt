/*
 * Playback source backed by an in-memory list of audio items, which it passes along with the
 * current audio id.
 */
package com.lannonex.base.data.model.audio.source

import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.statistical.AudioStatisticalParams

/**
 * @description 列表地址
 */
data class AudioListSource(
    // 原有的id
    private val sourceId: String,
    // 声音id
    override val audioId: String,
    // list
    val audioList: ArrayList<out AudioBean>,
    // 统计参数
    private var statisticalParams: AudioStatisticalParams? = null
) : AudioSource() {

    // 没有id时用列表的hashCode代替
    override fun getSourceId(): String {
        // With an empty sourceId, the id becomes the list's content-based hash text, so it can
        // change if the list is modified after the source is created.
        return if (sourceId.isEmpty()) audioList.hashCode().toString() else sourceId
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
        // Only the list decides validity; an empty audioId with items present is still valid.
        return audioList.isEmpty()
    }
}
