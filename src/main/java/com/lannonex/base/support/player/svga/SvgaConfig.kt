package com.lannonex.base.support.player.svga

import android.widget.ImageView
import player.PlayerStateBase

/**
 * An SVGA animation to play: from [url], or from the asset at [path]; [loops] times (0: until
 * stopped), drawn with the scale type given.
 */
class SvgaConfig() : PlayerStateBase() {

    constructor(url: String) : this() {
        this.url = url
    }

    var url: String? = null

    /** The asset path of the animation, e.g. "svga/dice.svga". */
    var path: String? = null

    var loops: Int = 0

    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    fun setAssetPath(path: String) {
        this.path = path
    }

    fun setLoop(loops: Int) {
        this.loops = loops
    }

    fun getScaleType(): ImageView.ScaleType = scaleType

    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
    }

    override fun toString(): String = "SvgaConfig{url:$url,path:$path,loops:$loops,tag:$tag}"
}
