/*
 * Optional low-level RTC event callbacks; every method has an empty default body, so implementers
 * override only what they need.
 */
package live.rtc

import com.lannonex.live.support.live.core.rtc.AudioVolume

interface RtcEventListener {

    fun onNetworkQuality(uid: Int, quality: Int) {}

    /**
     * 讲话声音
     */
    fun onAudioVolumeIndication(speakers: List<AudioVolume>?, totalVolume: Int) {}

    fun onConnectionLost() {}

    /**
     * 第一帧开始显示
     */
    @Deprecated("由于目前没用到，调用初被注释，需要的时候再放开")
    fun onFirstFrame(uid: Int) {}
}
