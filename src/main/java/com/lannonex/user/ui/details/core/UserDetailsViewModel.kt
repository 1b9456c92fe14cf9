/*
 * Base ViewModel for a profile page. It holds the page's user id and compares it with the
 * signed-in user through isCurrentUser. It also broadcasts refresh requests on refreshFlow and
 * exposes page-level loading and refreshing state. Subclasses supply getUserInfo.
 */
package com.lannonex.user.ui.details.core

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import kotlinx.coroutines.flow.MutableSharedFlow
import app.tracking.EventTracker

/**
 * 用户主页ViewModel基类
 */
abstract class UserDetailsViewModel : ApiViewModel() {

    companion object {
        const val ACTION_REFRESH = 1
    }

    private var pageUserId: String? = null

    /**
     * 当前主页的用户ID，未设置时为空字符串
     */
    val userId: String
        get() = pageUserId ?: ""

    /**
     * Until this is called, userId is "", and isCurrentUser compares "" with UserHelper.userId.
     */
    fun setUserId(userId: String) {
        pageUserId = userId
    }

    abstract fun getUserInfo(): UserService.UserInfo?

    /**
     * 判断当前主页的用户，是否是当前请求用户
     */
    val isCurrentUser: Boolean
        get() = userId == UserHelper.userId

    /**
     * 刷新数据的Flow通知
     */
    val refreshFlow = MutableSharedFlow<Any>()

    /**
     * The shared flow has no replay or buffer, so emit waits for current collectors, and a
     * collector that subscribes later misses this value.
     */
    fun sendRefreshAction() {
        launchCoroutine {
            refreshFlow.emit(ACTION_REFRESH)
        }
    }

    /**
     * 页面整体状态
     */
    val loadingState = LoadingLiveData<Boolean>(false)
    val refreshingState = LoadingLiveData<Boolean>(false)

    fun reportTabStatistics(
        tabData: UserDetailsViewPagerAdapter.TabData,
        userStatisticalParams: MutableMap<String, Any?>
    ) {
        // Maps the tab type to a tracking event id: for example "GIFT" gives 33, and unknown types
        // fall back to 31, the same as "MOMENT".
        val id = when (tabData.tabType) {
            "MOMENT" -> 31
            "AUDIO" -> 32
            "GIFT" -> 33
            else -> 31
        }
        // The cast only changes the static type, and the same map is passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        EventTracker.trackPersonalInfoClick(userStatisticalParams as MutableMap<String, Any>, id)
    }
}
