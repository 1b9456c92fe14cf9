/*
 * Shows the room background as two ImageViews in a ViewSwitcher, cross-fading between them when
 * the room's ornaments info changes. attachFragmentHost observes that info. The first value is
 * applied straight to the visible view by applyOrnaments. Later values go through
 * switchBackground, which puts the new drawable into the hidden view, fades it in with
 * showDrawable and sets the room theme once the fade ends. pendingTarget tracks the one Glide load
 * in flight; starting a new load clears it, and so does onStop, which also empties both views and
 * drops the host.
 */
package com.lannonex.live.ui.room.base.background

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.bumptech.glide.Glide
import com.lannonex.base.support.helper.TimeWindowHelper
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.base.support.helper.image.loadOssImage
import com.lannonex.live.R
import com.lannonex.live.data.enums.RoomTheme
import com.lannonex.live.data.model.room.RoomOrnamentsInfo
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.service.data.RoomDataService
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.getDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.drawable.Animatable
import com.bumptech.glide.load.resource.gif.GifDrawable

class RoomBackgroundWidget : ViewSwitcher, RoomChildComponent {

    /**
     * Both children must be added before currentImageView is read. Both constructors do the same
     * setup, so any change must be made in each. The 1500 ms durations replace those of the anim
     * resources, and showDrawable also uses this value as its release delay.
     */
    constructor(context: Context?) : super(context) {
        addView(createImageView())
        addView(createImageView())
        currentImageView.setImageResource(getThemeImageRes(RoomTheme.LIGHT))
        setInAnimation(this.context, R.anim.live_room_bg_fade_in)
        setOutAnimation(this.context, R.anim.live_room_bg_fade_out)
        inAnimation.duration = 1500
        outAnimation.duration = 1500
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        addView(createImageView())
        addView(createImageView())
        currentImageView.setImageResource(getThemeImageRes(RoomTheme.LIGHT))
        setInAnimation(this.context, R.anim.live_room_bg_fade_in)
        setOutAnimation(this.context, R.anim.live_room_bg_fade_out)
        inAnimation.duration = 1500
        outAnimation.duration = 1500
    }

    /**
     * This is set by attachFragmentHost and cleared by onStop. While it is null, dataService is
     * null, so every setTheme call does nothing.
     */
    private var roomView: RoomFragmentHost? = null

    /**
     * Clearing the previous target before a new load keeps a slower, earlier request from calling
     * showDrawable over a newer background.
     */
    private var pendingTarget: CustomTarget<Drawable>? = null

    val dataService: RoomDataService?
        get() = roomView?.roomContext?.getRoomDataService()

    private val currentImageView: ImageView
        get() = getCurrentView() as ImageView

    private var isFirstLoad = true

    override fun attachFragmentHost(view: RoomFragmentHost) {
        this.roomView = view
        // The observer is bound to the host's lifecycle owner. If the data service is missing at
        // attach time, nothing is observed.
        dataService?.ornamentsInfo?.observe(view.lifecycleOwner) { ornamentsInfo ->
            onOrnamentsChanged(ornamentsInfo)
        }
    }

    // 首次直接设置背景，之后切换时带过渡动画
    private fun onOrnamentsChanged(ornamentsInfo: RoomOrnamentsInfo?) {
        // The first value goes here even when it is null; applyOrnaments then falls back to the
        // LIGHT theme.
        if (isFirstLoad) {
            applyOrnaments(ornamentsInfo)
        } else {
            switchBackground(ornamentsInfo)
        }
        isFirstLoad = false
    }

    fun RoomOrnamentsInfo?.isNewYearBackground(): Boolean {
        // The result is false for null and otherwise needs both an active promotion window and
        // isDefaultType.
        return TimeWindowHelper.isPromotionActive() && this != null && isDefaultType()
    }

    fun getThemeImageRes(theme: RoomTheme?): Int = when(theme) {
        // Only DARK picks between the dark and year drawables through chooseInt; null and every
        // other theme give the light drawable.
        RoomTheme.DARK -> TimeWindowHelper.chooseInt(R.drawable.live_room_audio_bg_dark,R.drawable.live_room_audio_bg_year)
        else -> R.drawable.live_room_audio_bg_light
    }

    fun applyOrnaments(ornamentsInfo: RoomOrnamentsInfo?) {

        // sourceUrl takes priority over url.
        val url = ornamentsInfo?.sourceUrl ?: ornamentsInfo?.url
        val roomTheme = ornamentsInfo?.getThemeNotNull() ?: RoomTheme.LIGHT
        // 使用对应主题的背景作为占位
        if (ornamentsInfo.isNewYearBackground()) {
            currentImageView.setImageResource(R.drawable.live_room_audio_bg_year)
            dataService?.setTheme(RoomTheme.DARK)
        } else {
            // This loads with no cross-fade, passing the theme's drawable as defaultImage.
            currentImageView.loadOssImage(url, width = null, defaultImage = getThemeImageRes(roomTheme))
            dataService?.setTheme(roomTheme)
        }
    }

    fun switchBackground(ornamentsInfo: RoomOrnamentsInfo?) {
        // Unlike the first load, null is ignored here, so the current background and theme stay as
        // they are.
        if(ornamentsInfo == null) return
        if (ornamentsInfo.isNewYearBackground()) {
            // The theme switches to DARK only after the fade ends. If the resource is null, the
            // code falls through to the configured URL.
            context.getDrawable(R.drawable.live_room_audio_bg_year)?.let {
                showDrawable(it) {
                    dataService?.setTheme(RoomTheme.DARK)
                }
                return
            }
            // 新年背景资源获取失败时，继续加载配置的背景图
            logE("switchBackground() 获取新年背景资源失败", save = true)
        }
        // No onFailed is passed, so a failed load leaves the old image and theme in place.
        loadUrl(ornamentsInfo.sourceUrl ?: ornamentsInfo.url, {
            dataService?.setTheme(ornamentsInfo.getThemeNotNull())
        })
    }

    fun loadUrl(url: String?, onReady: (() -> Unit)? = null, onFailed: (() -> Unit)? = null) {
        logD("switchBackground() url:$url", save = true)
        // The early return happens before pendingTarget is cleared, so an earlier load still in
        // flight can still complete and show.
        if (url.isNullOrEmpty()) return

        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                logD("switchBackground() url:$url ,onResourceReady resource:$resource", save = true)
                showDrawable(resource, onReady)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                logE("switchBackground() url:$url ,onLoadFailed", save = true)
                onFailed?.invoke()
            }

            // Left empty because the ImageView, not this target, holds the drawable.
            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        // Loads are cleared through the application context, matching how releaseImages clears
        // them.
        pendingTarget?.let { Glide.with(AppUtils.getApp()).clear(it) }
        pendingTarget = target
        GlideImageHelper.loadDrawable(context, url, target = target)
    }

    fun showDrawable(drawable: Drawable, onShown: (() -> Unit)? = null) {
        val oldView = getCurrentView() as ImageView
        val nextView = getNextView() as ImageView
        nextView.setImageDrawable(drawable)
        if(drawable is GifDrawable) {
            drawable.start()
        } else if(drawable is Animatable) {
            drawable.start()
        }
        // For example, if child 0 is showing, the drawable goes into child 1, and after showNext
        // child 1 is current.
        showNext()
        // 切换动画结束后释放旧视图的图片
        postDelayed({
            // If another switch made oldView current again within the delay, its image is kept.
            if (oldView != getCurrentView()) {
                oldView.setImageDrawable(null)
                oldView.background = null
            }
            onShown?.invoke()
        }, outAnimation.duration)
    }

    override fun onStop() {
        releaseImages()
        roomView = null
    }

    fun releaseImages() {
        try {
            // This empties every child's image and background so none of them holds a drawable
            // after stop.
            for (i in 0 until childCount) {
                (getChildAt(i) as? ImageView)?.let { iv ->
                    iv.setImageDrawable(null)
                    iv.background = null
                }
            }
            pendingTarget?.let { Glide.with(AppUtils.getApp()).clear(it) }
            pendingTarget = null
        } catch (e: Exception) {
            // Any exception while releasing is only printed, so onStop still clears roomView.
            e.printStackTrace()
        }

    }

    fun createImageView(): ImageView {
        val iv = ImageView(context)
        // CENTER_CROP fills the whole view, cropping the image rather than leaving bars.
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        return iv
    }

}
