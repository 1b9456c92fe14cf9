/*
 * Downloads images by URL, decodes them into bitmaps and delivers them to callers as nine-patch
 * drawables. Decoded bitmaps are kept in a per-instance cache of soft references keyed by URL.
 * loadNinePatch serves a live cached bitmap directly; otherwise it starts a download whose
 * completion decodes the file, caches it and passes it to deliverDrawable. deliverDrawable reports
 * failure when the bitmap has no valid nine-patch chunk. Downloads are queued under this
 * instance's hash code, so onCleared, which the owner's ON_DESTROY triggers, can cancel them
 * before recycling the cached bitmaps and emptying the cache.
 */
package com.lannonex.base.support.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.NinePatchDrawable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.component.ClearableComponent
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.AppUtils
import com.lannonex.utils.NinePatchUtils
import logging.Loggable
import java.lang.ref.SoftReference

class NinePatchLoader(lifecycleOwner: LifecycleOwner?) : LifecycleObserver, ClearableComponent, Loggable {

    /**
     * Soft references let the system reclaim bitmaps under memory pressure, so any entry may yield
     * null; readers check for null and for recycled bitmaps before reuse.
     */
    val bitmapCache: HashMap<String, SoftReference<Bitmap>> by lazy { HashMap() }

    fun observeLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * When null is passed, nothing is registered, and cleanup happens only if onCleared is called
     * directly or observeLifecycle is used later.
     */
    init {
        lifecycleOwner?.let {
            observeLifecycle(it)
        }
    }

    fun toNinePatchDrawable(bitmap: Bitmap): NinePatchDrawable? {
        try {
            val ninePatchChunk = bitmap.ninePatchChunk
            // A bitmap decoded from a plain image has no chunk, so only files that carry a
            // nine-patch chunk get past this check.
            if (ninePatchChunk == null || !NinePatch.isNinePatchChunk(ninePatchChunk)) {
                logD("createDrawable() 非.9图")
                return null
            }
            return NinePatchUtils.createNinePatchDrawable(AppUtils.getApp().resources, bitmap, null)
        } catch (e: Exception) {
            logE("createDrawable()", e, save = true)
        }
        return null
    }

    fun loadNinePatch(url: String, bitmapDensity: Int? = null, callback: CallbackHolder<NinePatchDrawable>) {
        val bitmap = bitmapCache[url]?.get()
        if (bitmap != null && !bitmap.isRecycled) {
            deliverDrawable(bitmap, callback)
        } else {
            loadByDownload2(url, bitmapDensity, callback)
        }
    }

    fun loadByDownload2(url: String, bitmapDensity: Int? = null, callback: CallbackHolder<NinePatchDrawable>) {
        // The queue name is the same tag that onCleared cancels, which ties every download started
        // here to this loader; listeners are grouped per callback instead.
        val downloadQueue = hashCode().toString()
        DownloadManager.download(
            request = DownloadRequest.create(url, FilePaths.getNinePatchDir(), true, downloadQueue),
            listenerQueue = callback.hashCode().toString(),
            callback = object : DownloadListener {
                override fun onDownloadCompleted(downloadTask: DownloadTask) {
                    super.onDownloadCompleted(downloadTask)
                    try {
                        // The cache is checked again on completion because another request for the
                        // same URL may have decoded and stored the bitmap while this download was
                        // running.
                        var bitmap = bitmapCache[url]?.get()
                        if (bitmap == null || bitmap.isRecycled) {
                            val option = BitmapFactory.Options()
                            bitmap = BitmapFactory.decodeFile(downloadTask.filePath, option)
                            if (bitmap != null) {
                                // Density is applied only to a freshly decoded bitmap; a cache hit
                                // keeps whatever density its first decode received.
                                if (bitmapDensity != null) {
                                    bitmap.density = bitmapDensity
                                }
                                bitmapCache[url] = SoftReference(bitmap)
                            } else {
                                // A null result from decodeFile means the file could not be
                                // decoded, so the failure is reported and nothing is cached.
                                callback.onFailure(SuperException("加载Bitmap资源失败"))
                                return
                            }
                        }
                        deliverDrawable(bitmap, callback)
                    } catch (e: Exception) {
                        logE("loadByDownload()-onCompleted() url:$url", e, save = true)
                        callback.onFailure(e)
                    }
                }

                override fun onDownloadError(exception: DownloadException) {
                    super.onDownloadError(exception)
                    logE("loadByDownload()-onDownloadError()", exception)
                    callback.onFailure(exception)
                }
            }
        )
    }

    fun deliverDrawable(bitmap: Bitmap, callback: CallbackHolder<NinePatchDrawable>) {
        val drawable = toNinePatchDrawable(bitmap)
        if (drawable == null) {
            callback.onFailure(SuperException("转换图片资源失败"))
        } else {
            callback.onSuccess(drawable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        DownloadManager.cancelByTag(hashCode().toString())
        // Only bitmaps that the soft references still hold are recycled; ones the system has
        // already reclaimed are skipped.
        bitmapCache.forEach { (_, valueRef) -> valueRef.get()?.recycle() }
        bitmapCache.clear()
    }

    /**
     * Called through the lifecycle registered in init or observeLifecycle when the owner is
     * destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        this.onCleared()
    }
}
