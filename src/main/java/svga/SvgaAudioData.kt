/*
 * Copies an AudioEntity's key, frame range and timing, using 0 for any missing number; the
 * override fields start null.
 */
package svga

import com.opensource.svgaplayer.proto.AudioEntity

class SvgaAudioData(audioItem: AudioEntity) {
    val audioKey: String? = audioItem.audioKey
    val startFrame = audioItem.startFrame ?: 0
    val endFrame = audioItem.endFrame ?: 0
    val startTime = audioItem.startTime ?: 0
    val totalTime = audioItem.totalTime ?: 0

    var startFrameOverride: Int? = null
    var endFrameOverride: Int? = null
}
