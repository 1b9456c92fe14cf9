package com.lannonex.base.support.player.svga

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.utils.Clearable
import java.io.File

/**
 * The view that shows an avatar frame. With no SVGA player in the build it shows the frame image
 * (a still or an animated image) that Glide can decode from the url, asset or file.
 */
open class SVGAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), Clearable {

    fun loadUrl(url: String) {
        loadOssImage(url, width = null)
    }

    fun loadAssets(name: String) {
        loadOssImage("file:///android_asset/$name", width = null, quality = null)
    }

    fun loadFile(path: String) {
        loadOssImage(File(path), width = null, quality = null)
    }

    fun start() {
        (drawable as? Animatable)?.start()
    }

    fun stop() {
        (drawable as? Animatable)?.stop()
    }

    fun clearContent() {
        stop()
        setImageDrawable(null)
    }

    override fun onCleared() {
        clearContent()
    }
}
