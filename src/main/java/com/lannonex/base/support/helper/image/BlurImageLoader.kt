/*
 * Blurs bitmaps and drawables and keeps each result under a caller-given id, so later requests for
 * the same id reuse the earlier blur. Both public blur methods check the cache first and compute
 * only on a miss. removeIf and onCleared drop entries.
 */
package com.lannonex.base.support.helper.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.google.android.renderscript.Toolkit
import com.lannonex.utils.Clearable
import com.lannonex.utils.ImageUtils
import com.lannonex.utils.ktx.removeAllMatches
import logging.Loggable
import java.lang.ref.SoftReference

class BlurImageLoader : Clearable, Loggable {

    /**
     * 模糊Bitmap的缓存列表
     */
    private val blurBitmapCache by lazy { hashMapOf<String?, SoftReference<Bitmap?>>() }

    /**
     * A null id is a valid HashMap key. Values are soft references, so the garbage collector may
     * clear a bitmap under memory pressure. Null is returned when the id is absent, its reference
     * was cleared, or the bitmap was recycled, so callers can always fall through to recomputing.
     */
    fun getCachedBitmap(id: String?): Bitmap? {
        return blurBitmapCache.get(id)
            ?.get()
            ?.takeUnless { it.isRecycled }
    }

    fun blurDrawable2(id: String?, drawable: Drawable?): Bitmap? {
        val cachedBitmap = getCachedBitmap(id)
        return when {
            // A cache hit wins even when the drawable is null.
            cachedBitmap != null -> {
                "blurDrawable() bitmap!=null".logD()
                cachedBitmap
            }

            drawable == null -> {
                "blurDrawable() drawable==null".logD()
                null
            }

            else -> {
                val bitmap = try {
                    ImageUtils.drawable2Bitmap(drawable)
                } catch (e: Exception) {
                    "blurDrawable() drawable2Bitmap".logE(e, save = true)
                    null
                } ?: return null
                blurBitmap2(id, bitmap)
            }
        }
    }

    fun blurBitmap2(id: String?, bitmap: Bitmap?): Bitmap? {
        val cachedBitmap = getCachedBitmap(id)
        if (cachedBitmap != null) {
            "blurBitmap() bitmap!=null".logD()
            return cachedBitmap
        }

        if (bitmap == null) {
            "blurBitmap() bitmap==null".logD()
            return null
        }

        val blurredBitmap = blur(bitmap)
        // If blur failed, SoftReference(null) is stored here; the next call for this id reads null
        // and blurs again.
        blurBitmapCache[id] = SoftReference(blurredBitmap)
        return blurredBitmap
    }

    /**
     * 模糊Bitmap
     */
    private fun blur(bitmap: Bitmap): Bitmap? {
        return try {
            // 25 is the blur radius passed to the toolkit.
            Toolkit.blur(bitmap, 25)
        } catch (e: Exception) {
            "blurBitmap()".logE(e, save = true)
            null
        }
    }

    /**
     * 移除缓存中 key 满足条件的Bitmap
     */
    fun removeIf(predicate: (String?) -> Boolean) {
        blurBitmapCache.entries.iterator().removeAllMatches { predicate(it.key) }
    }

    override fun onCleared() {
        super<Clearable>.onCleared()
        blurBitmapCache.clear()
    }

}
