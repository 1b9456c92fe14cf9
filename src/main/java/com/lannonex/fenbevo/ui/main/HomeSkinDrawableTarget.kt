/*
 * Glide target that turns a downloaded home skin image into a HomeSkinResource and posts it to the
 * view model. Every callback resets the view model's requestingSkin flag, which lets
 * requestHomeSkin issue another request. A failed load keeps the current skin, while a cleared
 * load falls back to the default skin.
 */
package com.lannonex.fenbevo.ui.main

import android.graphics.drawable.Drawable
import com.lannonex.base.data.enums.SkinTheme
import com.lannonex.fenbevo.data.model.home.HomeSkinResource
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 首页皮肤加载回调
 */
class HomeSkinDrawableTarget(
    private val url: String,
    private val theme: SkinTheme?,
    private val model: MainGlobalViewModel
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // A null theme from the config defaults to DARK.
        val skin = HomeSkinResource(
            backgroundUrl = url,
            backgroundDrawable = resource,
            skinTheme = theme ?: SkinTheme.DARK
        )
        // The skin is posted only when equalsResource reports a difference from the current value,
        // so observers are not notified again for the same skin.
        if (!skin.equalsResource(model.skinResourceLiveData.value)) {
            model.skinResourceMutable.postValue(skin)
        }
        model.requestingSkin = false
    }

    /**
     * Failure only releases the guard; the skin already shown stays in place.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        model.requestingSkin = false
    }

    override fun onLoadCleared(drawable: Drawable?) {
        model.requestingSkin = false
        // postValue is used so the reset to createDefaultSkin works from any thread.
        model.skinResourceMutable.postValue(model.createDefaultSkin())
    }
}
