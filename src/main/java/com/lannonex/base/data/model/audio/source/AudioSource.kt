/*
 * Sealed base for where a playback request comes from. Subclasses supply the source id, the
 * current audio id, statistics and validity, and the base holds the background and resume flags.
 * Callers can change these flags only through the setter methods. equalsSource ignores audioId and
 * both flags.
 */
package com.lannonex.base.data.model.audio.source

import com.lannonex.base.data.model.statistical.AudioStatisticalParams

import java.io.Serializable

sealed class AudioSource : Serializable {

    // 是否后台播放
    var isBackgroundPlay = false
        private set

    /** 是否需要继续播放 */
    var isResumePlayer = false
        private set

    // 地址唯一id
    abstract fun getSourceId(): String

    // 当前声音id
    abstract val audioId: String

    // 参数
    abstract fun getStatisticalParams(): AudioStatisticalParams


    abstract fun isInvalid(): Boolean

    fun asBackgroundPlay(isBackgroundPlay: Boolean) {
        this.isBackgroundPlay = isBackgroundPlay
    }

    fun addResumeFlag() {
        this.isResumePlayer = true
    }

    fun removeResumeFlag() {
        this.isResumePlayer = false
    }

    /**
     * Two sources match whenever their getSourceId strings are equal, even across subclasses, and
     * a null argument gives false.
     */
    fun equalsSource(other: AudioSource?): Boolean {
        if (other == null) {
            return false
        }
        if (other.getSourceId() != getSourceId()) {
            return false
        }
        return true
    }

    /**
     * The album and list sources call this only when no parameters were passed in, then cache the
     * result.
     */
    open fun newDefStatisticalParams(): AudioStatisticalParams {
        return AudioStatisticalParams(0)
    }
}
