package com.lannonex.base.support.player.vap

import com.tencent.qgame.animplayer.util.ScaleType
import player.PlayerStateBase

/**
 * An MP4 (VAP) gift effect to play: from [url], [loop] times (0: until stopped), fitted to its
 * view with the scale type given.
 */
class VapGiftPlayer(val url: String) : PlayerStateBase() {

    var loop: Int = 1
        private set

    var scaleType: ScaleType = ScaleType.FIT_CENTER
        private set

    fun setLoop(loop: Int) {
        this.loop = loop
    }

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }

    override fun toString(): String = "VapGiftPlayer{url:$url,loop:$loop,tag:$tag}"
}
