package com.lannonex.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builds a [NinePatchDrawable] from a decoded bitmap that carries a compiled nine-patch chunk.
 */
object NinePatchUtils {

    @JvmStatic
    fun createNinePatchDrawable(res: Resources, bitmap: Bitmap, srcName: String?): NinePatchDrawable {
        val chunk = bitmap.ninePatchChunk ?: throw IllegalArgumentException("the bitmap has no nine-patch chunk")
        return NinePatchDrawable(res, bitmap, chunk, readPadding(chunk), srcName)
    }

    /**
     * The chunk (Res_png_9patch, native byte order) holds four counts, the two div offsets, then
     * the content padding as left, right, top and bottom.
     */
    private fun readPadding(chunk: ByteArray): Rect {
        val buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder())
        buffer.position(12)
        val left = buffer.int
        val right = buffer.int
        val top = buffer.int
        val bottom = buffer.int
        return Rect(left, top, right, bottom)
    }
}
