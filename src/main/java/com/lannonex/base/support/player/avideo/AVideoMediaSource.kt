/*
 * Holds one alpha-video item to play: a local filePath or a remote url, a looping flag and an
 * optional scale type. The controller reads all of these when it prepares playback.
 */
package com.lannonex.base.support.player.avideo

import player.PlayerStateBase
import com.ss.ugc.android.alpha_player.model.ScaleType

open class AVideoMediaSource : PlayerStateBase {
    constructor() : super()
    constructor(url: String) : super() {
        this.url = url
    }

    var filePath: String? = null
    var url: String? = null
    private var isLooping = false
    private var scaleType: ScaleType? = null

    fun isLooping(): Boolean {
        return isLooping
    }

    fun setLooping(looping: Boolean) {
        isLooping = looping
    }

    /**
     * Falls back to ScaleAspectFill while no scale type has been set, so callers always get a
     * non-null value.
     */
    fun getScaleType(): ScaleType {
        return if (scaleType != null) scaleType!! else ScaleType.ScaleAspectFill
    }

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    override fun toString(): String {
        return "AVideoMediaSource{url:$url,filePath:$filePath,isLooping:$isLooping,scaleType:$scaleType,tag:$tag}"
    }
}
