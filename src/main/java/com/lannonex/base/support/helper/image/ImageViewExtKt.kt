/*
 * ImageView extensions that all funnel into loadOssImage. Each one sets defaults for size,
 * quality, crop and placeholder. loadOssImage then shapes the view's outline, rewrites the URL
 * through GlideImageHelper.applyOssProcessing and loads it with GlideImageHelper.load2 into the
 * view. Resizing is requested only through the URL, never through Glide's size override.
 * loadAdImage passes a null width, which also makes height null through its default, and a null
 * quality, so the local path reaches Glide unchanged.
 */
package com.lannonex.base.support.helper.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.lannonex.base.R
import com.lannonex.utils.ktx.clipToOutline
import com.lannonex.utils.ktx.setRoundedOutline
import com.lannonex.utils.ktx.unwrapActivity

/**
 * @Description ImageView 扩展工具，用于统一加载圆角/圆形图
 */
/**
 * 通用图片加载方法。
 * - 是否需要裁剪圆形或圆角由 [circle]、[radius] 控制，内部统一设置 Outline
 * - 图片宽高均取 [widthHeight]，交给 OSS 处理
 * - 图片质量由 [quality] 控制，传 null 时不追加质量参数
 * - 占位图与错误图使用 [defaultImage]/[errorImage]，为空则不显示
 * - [builder] 用于对内部创建的 [RequestBuilder] 继续添加调用
 */
fun ImageView.loadImage(
    source: Any? = null,
    circle: Boolean = true,
    radius: Int = 0,
    widthHeight: Int? = GlideImageHelper.getSmallSize(),
    quality: Int? = 80,
    @DrawableRes defaultImage: Int? = R.drawable.base_bg_def_avatar,
    @DrawableRes errorImage: Int? = defaultImage,
    builder: ((RequestBuilder<Drawable>) -> Unit)? = null
): ViewTarget<ImageView, *>? {
    // Differs from loadThumbnail only in defaulting to a circular crop and a different default
    // image; one widthHeight is used for both sides.
    return loadOssImage(
        source = source,
        circle = circle,
        radius = radius,
        width = widthHeight,
        height = widthHeight,
        proportion = null,
        quality = quality,
        defaultImage = defaultImage,
        errorImage = errorImage,
        builder = builder
    )
}

/**
 * 按 OSS 规则处理图片 URL。
 * - 是否需要裁剪圆形或圆角由 [circle]、[radius] 控制，内部统一设置 Outline。
 * - [width]、[height]、[proportion]、[quality] 将交给 OSS 侧进行处理，优先级如下：
 *   1. [proportion] 和 [quality] 同时存在时仅使用 proportion+quality；
 *   2. [width]、[height] 同时存在且 [quality] 不为空时使用宽高+质量；
 *   3. 仅 [proportion] 使用 proportion；
 *   4. 仅宽高使用 width-height；
 *   5. 仅 [quality] 使用 quality；
 *   6. 都为空则直接请求原始 URL。
 */
fun ImageView.loadOssImage(
    source: Any? = null,
    circle: Boolean = false,
    radius: Int = 0,
    width: Int? = GlideImageHelper.getSmallSize(),
    height: Int? = width,
    proportion: Int? = null,
    quality: Int? = 80,
    @DrawableRes defaultImage: Int? = null,
    @DrawableRes errorImage: Int? = defaultImage,
    builder: ((RequestBuilder<Drawable>) -> Unit)? = null
): ViewTarget<ImageView, *>? {
    val activity = context.unwrapActivity()
    // When the view's activity is already destroyed, nothing is loaded and null is returned, since
    // Glide will not start a load for a destroyed activity; if no activity is found, loading goes
    // ahead.
    if (activity?.isDestroyed == true) return null
    // circle takes precedence, so radius is ignored when circle is true; neither outline call runs
    // when circle is false and radius is 0.
    if (circle) {
        clipToOutline()
    } else if (radius > 0) {
        setRoundedOutline(radius)
    }
    return GlideImageHelper.load2(
        context = context,
        source = GlideImageHelper.applyOssProcessing(
            source = source,
            width = width,
            height = height,
            proportion = proportion,
            quality = quality
        ),
        skipMemory = false,
        width = null,
        height = null,
        scaleType = this.scaleType,
        defaultImage = defaultImage,
        errorImage = errorImage,
        builder = builder
    ).into(this)
}

/**
 * 加载 [resUrl]：不裁剪，[resPlaceHolder] 用作占位图与错误图。
 */
fun ImageView.loadImageDefault(resUrl: String?, @DrawableRes resPlaceHolder: Int? = null): ViewTarget<ImageView, *>? =
    loadOssImage(source = resUrl, defaultImage = resPlaceHolder)

/**
 * 开屏广告图：加载已下载到本地的 [path]，原图原质量、不裁剪、无占位图。
 */
fun ImageView.loadAdImage(path: String?): ViewTarget<ImageView, *>? =
    loadOssImage(source = path, width = null, quality = null)

/**
 * 缩略图加载方法。
 * 内部会设置 URL 经过 OSS 转换后的宽高在 [widthHeight] 以内，
 * 质量参数由 [quality] 控制，是否裁剪由 [circle]、[radius] 决定。
 */
fun ImageView.loadThumbnail(
    source: Any? = null,
    circle: Boolean = false,
    radius: Int = 0,
    widthHeight: Int? = GlideImageHelper.getSmallSize(),
    quality: Int? = 80,
    @DrawableRes defaultImage: Int? = R.drawable.base_bg_def_square,
    @DrawableRes errorImage: Int? = defaultImage,
    builder: ((RequestBuilder<Drawable>) -> Unit)? = null
): ViewTarget<ImageView, *>? {
    return loadOssImage(
        source = source,
        circle = circle,
        radius = radius,
        width = widthHeight,
        height = widthHeight,
        proportion = null,
        quality = quality,
        defaultImage = defaultImage,
        errorImage = errorImage,
        builder = builder
    )
}
