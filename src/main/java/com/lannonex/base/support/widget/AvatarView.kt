/*
 * Shows a pill-shaped avatar image with an optional decoration frame over it, which is either a
 * static image or an SVGA animation. Both child views are created lazily and are added to the
 * layout on first load. The avatar is always inserted at index 0, so the decoration stays on top.
 * Border values from XML are stored, and refreshBorder hides the avatar's stroke while a
 * decoration is visible and restores it when none is shown. Every decoration load goes through
 * loadDecorationData, which handles empty input and leaves the actual load to a callback.
 */
package com.lannonex.base.support.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.android.material.shape.ShapeAppearanceModel
import com.lannonex.base.R
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.base.support.player.svga.SVGAView
import com.lannonex.core.component.ClearableComponent
import logging.Loggable

/**
 * 目前有头像 和 静态和动态头像框功能
 */
open class AvatarView : FrameLayout, ClearableComponent, Loggable {

    var borderEnabled: Boolean = true

    /**
     * These are the stored border values from XML, which refreshBorder reapplies once no
     * decoration is visible.
     */
    private var borderSize: Int? = null

    @ColorInt
    private var borderColor: Int? = null

    /**
     * Created on first access, which readAttributes makes during construction, but added to the
     * layout only by attachAvatarImageView.
     */
    private val avatarImageViewLazy = lazy {
        AvatarImageView(context).apply {
            this.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    public val decorationView: SVGAView
        get() = decorationViewLazy.value

    /**
     * Any read of decorationView creates this SVGA view, including reads from refreshBorder and
     * onCleared, but only loadDecorationData adds it to the layout.
     */
    private val decorationViewLazy = lazy {
        SVGAView(context)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Applies the given color with the stored borderSize; a null color draws a transparent stroke.
     */
    fun setBorderColor(@ColorInt borderColor: Int?) {
        setAvatarBorder(borderColor, borderSize)
    }

    /**
     * 添加动态或者静态 头像框
     */
    fun loadDecorationData(
        value: Any? = null,
        callback: (Any) -> Unit,
    ) {
        // Null or an empty string clears and hides the decoration without calling callback; any
        // other value, of any type, is passed to callback.
        if (value == null || (value is String && value.isEmpty())) {
            decorationView.onCleared()
            decorationView.visibility = View.INVISIBLE
        } else {
            // A view can have only one parent, so it is added once, on the first non-empty load.
            // Added last, it draws above the avatar.
            if (decorationView.parent == null) {
                addView(decorationView, animationLayoutParams)
            }
            decorationView.visibility = View.VISIBLE
            callback(value)
        }

        // Runs in both branches so the stroke follows the new decoration visibility.
        refreshBorder()
    }

    fun loadData(
        avatarUrl: String?,
        decorationUrl: String? = null,
        hideDecoration: Boolean = false,
        @DrawableRes defaultResId: Int = R.drawable.base_bg_def_avatar,
    ) {
        this.loadAvatar(avatarUrl, defaultResId)
        if (hideDecoration) {
            decorationView.visibility = View.INVISIBLE
            decorationView.clearContent()
        } else {
            this.loadDecorationUrl(decorationUrl)
        }
    }

    /**
     * Stops any running animation before the image loader draws a static frame into the same view.
     */
    fun loadStaticDecorationUrl(
        url: String? = null,
        @DrawableRes defaultImage: Int? = null,
    ) = loadDecorationData(url) {
        decorationView.stop()
        decorationView.loadOssImage(url, defaultImage = defaultImage)
    }

    fun loadDynamicDecorationAssets(assets: String? = null) =
        loadDecorationData(assets) {
            decorationView.loadAssets(it.toString())
        }

    fun loadDynamicDecorationFile(file: String? = null) =
        loadDecorationData(file) {
            decorationView.loadFile(it.toString())
        }

    fun loadDynamicDecorationUrl(url: String? = null) {
        if (url == null || url.isEmpty()) {
            decorationView.visibility = View.INVISIBLE
            decorationView.onCleared()
            refreshBorder()
            return
        }
        loadDecorationData(url) {
            decorationView.loadUrl(it.toString())
        }
    }

    fun loadDecorationUrl(url: String?) {
        if (url == null || url.isEmpty()) {
            decorationView.visibility = View.INVISIBLE
            decorationView.onCleared()
            refreshBorder()
        } else {
            // 是不是动态头像框, svga格式 .svga 结尾的。
            val isAnimation = isSvgaUrl(url) ?: false
            // Only a lowercase .svga suffix selects the animated path; for example, "frame.SVGA"
            // or "frame.svga?v=2" loads as a static image.
            if (isAnimation) {
                loadDynamicDecorationUrl(url)
            } else {
                // 静态头像框
                loadStaticDecorationUrl(url)
            }
        }
    }

    fun isSvgaUrl(url: String?) = url?.endsWith(".svga")

    /**
     * 读取头像缩放比例和边框属性.
     */
    fun readAttributes(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.AvatarView,
        )

        // With the default of 1, the avatar measures at exactly this view's width.
        val zoomRatio =
            ta.getFloat(R.styleable.AvatarView_av_avatar_zoom_ratio, 1f)
        // 圆角度数 = 控件高度 * 圆角百分比
        avatarImageView.shapeAppearanceModel =
            ShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL)
                .build()
        // Starts with an invisible stroke, which setAvatarBorder below replaces with the XML
        // values.
        avatarImageView.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        avatarImageView.zoomRatio = zoomRatio

        borderSize =
            ta.getDimensionPixelSize(R.styleable.AvatarView_av_avatar_border_size, 0)
        // getColor yields 0 when the attribute is unset, so borderColor is non-null from here on
        // and only borderSize decides whether padding is applied.
        borderColor = ta.getColor(R.styleable.AvatarView_av_avatar_border_color, 0)
        ta.recycle()

        setAvatarBorder(borderColor, borderSize)
    }

    /**
     * The stroke width equals borderSize, and the image is inset by half of it, or by the full
     * size when half rounds to zero: size 5 gives padding 2, and size 1 gives padding 1. Null
     * arguments or a size of 0 or less remove the padding.
     */
    fun setAvatarBorder(@ColorInt borderColor: Int? = null, borderSize: Int? = null) {
        avatarImageView.strokeColor = ColorStateList.valueOf(borderColor ?: Color.TRANSPARENT)
        avatarImageView.strokeWidth = borderSize?.toFloat() ?: 0f
        if (borderColor != null && borderSize != null && borderSize > 0) {
            val offset = borderSize / 2
            avatarImageView.setPadding(
                if (offset == 0) borderSize else offset,
                if (offset == 0) borderSize else offset,
                if (offset == 0) borderSize else offset,
                if (offset == 0) borderSize else offset,
            )
        } else {
            avatarImageView.setPadding(0, 0, 0, 0)
        }
    }

    fun clearDecoration() {
        decorationView.clearContent()
    }

    fun start() {
        decorationView.start()
    }

    fun stop() {
        decorationView.stop()
    }

    /**
     * 1. 没有头像框资源时显示边框
     * 2. 有头像框时隐藏边框
     * 3. 清空头像框时也显示边框。
     * borderEnabled 代表是否可显示边框
     */
    fun refreshBorder() {
        if (borderEnabled) {
            if (decorationView.parent != null && decorationView.visibility == View.VISIBLE) {
                // Checking the current width avoids repeated resets, since setAvatarBorder also
                // rewrites the padding.
                if (avatarImageView.strokeWidth != 0f) {
                    setAvatarBorder(null, null)
                }
            } else if (avatarImageView.strokeWidth == 0f) {
                // With a stored borderSize of 0 nothing visible is restored, and this check passes
                // again on every later refresh.
                setAvatarBorder(borderColor, borderSize)
            }
        }
    }

    override fun onCleared() {
        super<ClearableComponent>.onCleared()
        decorationView.onCleared()
    }

    private val avatarImageView: AvatarImageView
        inline get() = avatarImageViewLazy.value

    fun attachAvatarImageView() {
        if (avatarImageView.parent == null) {
            // Index 0 keeps the avatar beneath a decoration view that may already be attached.
            addView(avatarImageView, 0, avatarLayoutParams)
        }
    }

    fun setAvatarResource(@DrawableRes res: Int) {
        this.attachAvatarImageView()
        this.avatarImageView.setImageResource(res)
    }

    fun loadAvatar(
        url: String?,
        @DrawableRes defaultResId: Int = R.drawable.base_bg_def_avatar,
    ) {
        this.attachAvatarImageView()
        avatarImageView.loadImage(url, defaultImage = defaultResId)
    }

    fun loadAvatarUrl(url: String?) {
        this.loadAvatar(url, R.drawable.base_bg_def_avatar)
    }

    private val animationLayoutParams
        inline get() = animationLayoutParamsLazy.value
    private val animationLayoutParamsLazy = lazy {
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Even with MATCH_PARENT, the avatar's onMeasure sets a square scaled by zoomRatio, and center
     * gravity keeps that square centered when its size differs from this layout's.
     */
    private val avatarLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.MATCH_PARENT
    ).also {
        it.gravity = Gravity.CENTER
    }
}
