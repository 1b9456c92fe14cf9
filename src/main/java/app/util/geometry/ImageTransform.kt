/*
 * Computes, for an image of a given size inside a view, the translation and scale factors that
 * reproduce each ImageView.ScaleType placement, and stores them in public fields for the caller to
 * read. applyScaleType resets the fields, then fills them for the chosen scale type; translations
 * are offsets in view pixels after scaling. scale keeps the single uniform factor, and flipped
 * records whether that factor came from fitting the width (true) or the height (false). reset
 * restores identity values.
 */
package app.util.geometry

import android.widget.ImageView
import kotlin.math.max

class ImageTransform {
    var translateX: Float = 0f
    var translateY: Float = 0f

    var scaleX: Float = 1f
    var scaleY: Float = 1f

    /**
     * For FIT_XY this holds the larger of the two axis factors.
     */
    var scale: Float = 1f

    var flipped: Boolean = false




    fun applyScaleType(
        viewW: Float,
        viewH: Float,
        imgW: Float,
        imgH: Float,
        scaleType: ImageView.ScaleType
    ) {

        // Any zero size returns before reset, so the previous transform values stay unchanged.
        if (viewW == 0f || viewH == 0f || imgW == 0f || imgH == 0f) return

        reset()

        val dx: Float = (viewW - imgW) / 2f
        val dy: Float = (viewH - imgH) / 2f

        // Comparing aspect ratios decides which axis limits the fit: a larger image aspect means
        // the image is relatively wider than the view.
        val imgAspect: Float = imgW / imgH
        val viewAspect: Float = viewW / viewH

        val scaleForHeight: Float = viewH / imgH
        val scaleForWidth: Float = viewW / imgW

        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                translateX = dx
                translateY = dy
            }

            // Crop uses the factor that covers the view; for a 400x100 image in a 200x100 view,
            // scale is 1 and translateX is -100, so 100 px overflow on each side.
            ImageView.ScaleType.CENTER_CROP -> if (imgAspect > viewAspect) {
                scale = scaleForHeight
                flipped = false
                scaleX = scaleForHeight
                scaleY = scaleForHeight
                translateX = (viewW - imgW * scaleForHeight) / 2f
            } else {
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
                translateY = (viewH - imgH * scaleForWidth) / 2f
            }

            // An image smaller than the view on both axes is only centered at scale 1; otherwise
            // it shrinks exactly like FIT_CENTER.
            ImageView.ScaleType.CENTER_INSIDE -> if (imgW < viewW && imgH < viewH) {
                translateX = dx
                translateY = dy
            } else if (imgAspect > viewAspect) {
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
                translateY = (viewH - imgH * scaleForWidth) / 2f
            } else {
                scale = scaleForHeight
                flipped = false
                scaleX = scaleForHeight
                scaleY = scaleForHeight
                translateX = (viewW - imgW * scaleForHeight) / 2f
            }

            // For a 400x100 image in a 200x100 view, scale is 0.5, the image becomes 200x50, and
            // translateY is (100-50)/2 = 25.
            ImageView.ScaleType.FIT_CENTER -> if (imgAspect > viewAspect) {
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
                translateY = (viewH - imgH * scaleForWidth) / 2f
            } else {
                scale = scaleForHeight
                flipped = false
                scaleX = scaleForHeight
                scaleY = scaleForHeight
                translateX = (viewW - imgW * scaleForHeight) / 2f
            }

            // No translation is set, so the scaled image stays at the top-left.
            ImageView.ScaleType.FIT_START -> if (imgAspect > viewAspect) {
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
            } else {
                scale = scaleForHeight
                flipped = false
                scaleX = scaleForHeight
                scaleY = scaleForHeight
            }

            ImageView.ScaleType.FIT_END -> if (imgAspect > viewAspect) {
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
                // The full leftover space is used instead of half; in the 200x100 view example,
                // translateY is 50, which puts the image at the bottom.
                translateY = viewH - imgH * scaleForWidth
            } else {
                scale = scaleForHeight
                flipped = false
                scaleX = scaleForHeight
                scaleY = scaleForHeight
                translateX = viewW - imgW * scaleForHeight
            }

            ImageView.ScaleType.FIT_XY -> {
                // Each axis gets its own factor; a 400x100 image in a 200x100 view gets scaleX
                // 0.5, scaleY 1, scale 1 and flipped false.
                scale = max(scaleForWidth, scaleForHeight)
                flipped = scaleForWidth > scaleForHeight

                scaleX = scaleForWidth
                scaleY = scaleForHeight
            }

            else -> {
                // Any other scale type, such as MATRIX, falls back to a width fit with no
                // translation.
                scale = scaleForWidth
                flipped = true
                scaleX = scaleForWidth
                scaleY = scaleForWidth
            }
        }
    }

    /** 重置所有 transform 参数 */
    fun reset() {
        translateX = 0f
        translateY = 0f

        scaleX = 1f
        scaleY = 1f

        scale = 1f
        flipped = false
    }
}
