/*
 * Holds home-screen state: a skin LiveData and a lazily created loading LiveData for sign-in
 * almanac data. requestHomeSkin fetches the skin config from the repository and passes its image
 * URL to Glide with a HomeSkinDrawableTarget, which posts the skin. getAlmanacInfo fetches almanac
 * data and either publishes it at once or, when a festival image is present, after
 * AlmanacDrawableTarget sees that image finish loading. requestingSkin is shared with the skin
 * target and must be reset on every exit path, or later skin requests are silently skipped.
 */
package com.lannonex.fenbevo.ui.main

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.SkinTheme
import com.lannonex.base.support.helper.TimeWindowHelper
import com.lannonex.base.support.helper.image.GlideImageHelper
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.data.model.home.HomeSkinResource
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.getDrawable as getDrawableCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import app.bridge.result.DefaultBridgeResultHandler
import javax.inject.Inject

/**
 * 全局ViewModel - 负责数据加载和广播触发
 *
 * **职责说明**：
 * 1. 🌐 **数据获取**: 通过Repository加载首页皮肤和签到历法数据
 * 2. 📡 **广播触发**: 数据就绪后通过LiveData发布
 */
@HiltViewModel
class MainGlobalViewModel @Inject constructor(
    private val repository: AppRepository
) : ApiViewModel() {

    // ==================== 皮肤相关 ====================

    // 皮肤 事件：主页用
    val skinResourceMutable = MutableLiveData(createDefaultSkin())
    /**
     * This is a read-only view of skinResourceMutable, which starts out holding the default skin.
     */
    val skinResourceLiveData: LiveData<HomeSkinResource> = skinResourceMutable

    // ==================== 签到历法相关 ====================

    private val signInAlmanacLazy = lazy { LoadingLiveData<SignInAlmanacBean>(false) }
    /**
     * Keeps the running almanac request so that a newer call can cancel it.
     */
    private var almanacJob: Job? = null

    /**
     * Reading this goes through the lazy holder, so the LoadingLiveData is created on first
     * access.
     */
    val signInAlmanacLiveData: LoadingLiveData<SignInAlmanacBean> get() = signInAlmanacLazy.value

    // ==================== 通用加载事件 ====================

    val loadingState = MutableLiveData<Boolean>()

    // ==================== 皮肤加载实现 ====================

    var requestingSkin = false

    /**
     * 加载首页皮肤
     */
    fun requestHomeSkin() {
        // Only one skin request runs at a time. The flag stays true until the target, the
        // empty-URL branch or the failure branch clears it.
        if (requestingSkin) {
            return
        }
        requestingSkin = true

        val resultHandler = DefaultBridgeResultHandler()
        launchWithSuccessFailure(success = {
            val configs = it
            val url = configs.indexUnderImg
            val theme = configs.getSkinTheme()
            if (url.isNullOrEmpty()) {
                // Without an image URL the guard is released and the current skin is kept.
                requestingSkin = false
                return@launchWithSuccessFailure
            }
            GlideImageHelper.loadDrawable(
                AppUtils.getApp(),
                url,
                target = HomeSkinDrawableTarget(url, theme, this)
            )
        }, failure = {
            requestingSkin = false
            skinResourceMutable.postValue(createDefaultSkin())
        }, null, resultHandler, block = {
            repository.getHomeSkinConfig()
        })
    }

    /**
     * 创建默认皮肤资源
     */
    fun createDefaultSkin(): HomeSkinResource {
        // Falls back to a plain white ColorDrawable if the bundled header background cannot be
        // resolved.
        val drawable = AppUtils.getApp().getDrawableCompat(R.drawable.app_main_fm_head_bg)
            ?: ColorDrawable(Color.WHITE)
        // The default theme is DARK while TimeWindowHelper reports an active promotion, otherwise
        // LIGHT.
        val theme = if (TimeWindowHelper.isPromotionActive()) SkinTheme.DARK else SkinTheme.LIGHT
        // An empty URL marks the built-in default skin.
        return HomeSkinResource("", drawable, theme)
    }

    // ==================== 签到历法加载实现 ====================

    /**
     * 加载签到历法信息
     */
    fun getAlmanacInfo(time: String? = null) {
        // Cancelling the previous job means only the latest call's request is still running. For
        // example, two quick calls leave only the second one active.
        almanacJob?.cancel()
        almanacJob = launchWithSuccessFailure(success = {
            val info = it
            val url = info.almanacInfoDTO?.festivalConfigDTO?.festivalImage
            if (url.isNullOrEmpty()) {
                // With no festival image there is nothing to wait for, so the data is published
                // straight away.
                signInAlmanacLiveData.onSuccess(info)
            } else {
                // Publishing is handed to AlmanacDrawableTarget, which publishes the bean whether
                // the image loads or fails.
                GlideImageHelper.loadDrawable(
                    AppUtils.getApp(),
                    url,
                    target = AlmanacDrawableTarget(this, info)
                )
            }
        }, failure = {
            signInAlmanacLiveData.onFailure(it)
        }, block = {
            repository.getAlmanacInfo(time.orEmpty())
        })
    }

    /**
     * 临时方案：等待重新设计优先级队列组件
     */
    @Deprecated("临时方案：等待重新设计优先级队列组件")
    fun placeholderNoOp() {
        // 此方法仅为标记临时架构，无实际功能
    }
}
