/*
 * Reads the image size from a LocalMedia's available path, but only when width and height are both
 * 0. If the read throws, the exception is printed and both values stay 0.
 */
package app.glide

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.lannonex.utils.AppUtils

fun LocalMedia.fillImageSize() {
    if (width == 0 && height == 0) {
        try {
            val videoExtraInfo =
                MediaUtils.getImageSize(AppUtils.getApp(), availablePath)
            width = videoExtraInfo.width
            height = videoExtraInfo.height
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
