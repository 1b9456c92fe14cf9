/*
 * Glide target for the sign-in almanac's festival image. It hands the bean to the view model's
 * almanac LiveData once the image has either loaded or failed, so observers get the data only
 * after the load ends.
 */
package com.lannonex.fenbevo.ui.main

import android.graphics.drawable.Drawable
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 签到历法图片加载回调
 */
class AlmanacDrawableTarget(
    private val model: MainGlobalViewModel,
    private val bean: SignInAlmanacBean
) : CustomTarget<Drawable>() {
    override fun onResourceReady(
        resource: Drawable,
        transition: Transition<in Drawable>?
    ) {
        // The bean is published here; the loaded drawable itself is not used.
        model.signInAlmanacLiveData.onSuccess(bean)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        model.logW("失败了")
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        model.logW("加载失败了")
        // 图片加载失败时也继续下发数据，不阻断流程
        model.signInAlmanacLiveData.onSuccess(bean)
    }
}
