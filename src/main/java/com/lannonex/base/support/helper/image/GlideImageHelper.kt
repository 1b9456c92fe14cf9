/*
 * Wraps Glide for the image helpers. load2 turns a source into a configured drawable request,
 * while loadBitmap and loadDrawable start requests straight into a caller-supplied target with
 * full disk caching. applyOssProcessing chooses which OssImageUrlBuilder rewrite a string URL gets
 * before it reaches load2. SmallGaussianBlur is a shared blur transformation handed out to
 * callers, and the two size constants supply default OSS sizes.
 */
package com.lannonex.base.support.helper.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.google.android.renderscript.Toolkit
import java.security.MessageDigest
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

/**
 * @Description 对Glide的封装
 */
object GlideImageHelper {

    // 小尺寸图片
    const val SMALL_SIZE = 300

    // 大尺寸图片
    const val LARGE_SIZE = 1200

    /**
     * The chained option calls discard their return values and the same requestBuilder is
     * returned, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    fun load2(
            context: Context,
            source: Any? = null,
            skipMemory: Boolean = false,
            width: Int? = null,
            height: Int? = null,
            scaleType: ImageView.ScaleType? = null,
            @DrawableRes defaultImage: Int? = null,
            @DrawableRes errorImage: Int? = defaultImage,
            builder: ((RequestBuilder<Drawable>) -> Unit)? = null
    ): RequestBuilder<*> {
        val requestBuilder = Glide.with(context).load(resolveSource(source))

        // 按 ScaleType 选择缩放方式，作用于 GIF
        val scaleTransformation = when (scaleType) {
            ImageView.ScaleType.FIT_CENTER -> FitCenter()
            ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
            else -> CenterCrop()
        }
        // Registered only for GifDrawable results, so static images get no scale transformation
        // from this call; a null or any other scale type falls back to CenterCrop.
        requestBuilder.transform(GifDrawable::class.java, GifDrawableTransformation(scaleTransformation))

        requestBuilder
                .apply {
                    skipMemoryCache(skipMemory)
                    defaultImage?.run { placeholder(defaultImage) }
                    errorImage?.run { error(errorImage) }
                    // The size override is set only when both dimensions are given; a single
                    // dimension is ignored.
                    if (width != null && height != null) {
                        override(width, height)
                    }
                }
                .run {
                    // The caller's builder runs last, so its settings replace any set above.
                    builder?.invoke(this)
                }
        return requestBuilder
    }

    /**
     * 统一的 URL 解析方法，自动补 http:// 前缀
     */
    private fun resolveSource(source: Any?): Any? {
        if (source is String) {
            return when {
                source.startsWith("/") -> source //以 / 开头的路径不处理
                !source.startsWith("http://") && !source.startsWith("https://") -> "http://$source"
                else -> source
            }
        }
        return source
    }

    fun loadBitmap(context: Context, source: Any?, skipMemory: Boolean = false, target: Target<Bitmap>) {
        // Exceptions raised while starting the request, for example by Glide.with, are caught and
        // only printed. Unlike load2, the source is used as given, without resolveSource.
        try {
            Glide.with(context)
                .asBitmap()
                .load(source)
                .skipMemoryCache(skipMemory)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as loadBitmap but yields a Drawable and accepts only a non-null String.
     */
    fun loadDrawable(context: Context, source: String, skipMemory: Boolean = false, target: Target<Drawable>) {
        try {
            Glide.with(context)
                .load(source)
                .skipMemoryCache(skipMemory)
                .apply(
                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadResource(context: Context, @DrawableRes resId: Int?): RequestBuilder<Drawable> {
        return Glide.with(context)
                .load(resId)
    }

    fun getSmallSize(): Int {
        return SMALL_SIZE
    }

    /**
     * A gaussian blur of the image as loaded at its (small) request size: the blurred covers of
     * small cards.
     */
    fun sizedSmallGaussianBlur(): BitmapTransformation = SmallGaussianBlur

    /**
     * A single shared instance, so identity equality makes every use compare equal for Glide's
     * caches; the fixed ID bytes make up its disk cache key.
     */
    private object SmallGaussianBlur : BitmapTransformation() {
        private val ID = "GlideImageHelper.SmallGaussianBlur".toByteArray()

        /**
         * Ignores the pool and the output size and blurs the bitmap at whatever size the request
         * decoded it, with radius 25.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            Toolkit.blur(toTransform, 25)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID)
        }
    }

    fun getLargeSize(): Int {
        return LARGE_SIZE
    }

    // OSS 处理图片，统一为 Glide 提供处理后的 URL
    fun applyOssProcessing(
            source: Any?,
            width: Int?,
            height: Int?,
            proportion: Int?,
            quality: Int?
    ): Any? {
        return when {
            // Non-String sources are returned unchanged.
            source !is String -> source
            // Branch order decides precedence. With proportion 50, width 300, height 300 and a
            // null quality, the first two branches fail and applyProportion is used, so proportion
            // beats size when quality is missing. With width 300, height 300, quality 80 and no
            // proportion, applyResizeQuality is used.
            proportion != null && quality != null -> OssImageUrlBuilder.applyProportionQuality(source, proportion, quality)
            width != null && height != null && quality != null ->
                OssImageUrlBuilder.applyResizeQuality(source, width, height, quality)

            proportion != null -> OssImageUrlBuilder.applyProportion(source, proportion)
            width != null && height != null -> OssImageUrlBuilder.applyResize(source, width, height)
            quality != null -> OssImageUrlBuilder.applyQuality(source, quality)
            else -> source
        }
    }
}
