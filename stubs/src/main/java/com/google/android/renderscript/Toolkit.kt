// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript),
// which no registry serves: blur done in Kotlin as two box-blur passes per axis, no native code.
package com.google.android.renderscript

import android.graphics.Bitmap

object Toolkit {
    /** Returns a blurred copy of [inputBitmap]; [radius] runs from 1 to 25, as in the real toolkit. */
    @JvmStatic
    @JvmOverloads
    fun blur(inputBitmap: Bitmap, radius: Int = 5): Bitmap {
        require(radius in 1..25) { "The radius should be between 1 and 25. $radius provided." }
        val w = inputBitmap.width
        val h = inputBitmap.height
        val src = IntArray(w * h)
        inputBitmap.getPixels(src, 0, w, 0, 0, w, h)
        val tmp = IntArray(w * h)
        repeat(2) {
            boxPass(src, tmp, w, h, radius, horizontal = true)
            boxPass(tmp, src, w, h, radius, horizontal = false)
        }
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(src, 0, w, 0, 0, w, h)
        return out
    }

    private fun boxPass(from: IntArray, to: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        for (line in 0 until lines) {
            fun at(i: Int): Int = if (horizontal) line * w + i else i * w + line
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val lo = maxOf(0, i - r)
                val hi = minOf(len - 1, i + r)
                for (j in lo..hi) {
                    val c = from[at(j)]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = hi - lo + 1
                to[at(i)] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
