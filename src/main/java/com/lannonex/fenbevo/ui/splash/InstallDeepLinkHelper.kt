/*
 * Finds, once per install, a deferred link that opened the app. It asks two sources, the tracker's
 * deep link LiveData and Facebook's deferred app link, and publishes the first link found through
 * linkLiveData. load sets a persisted flag before asking, so later calls only close out
 * linkLiveData. Every answer goes through onLoadComplete, which keeps the first link and ignores
 * later answers. It reports failure only after two empty answers. A 10 second timer in the given
 * scope reports failure if nothing was published by then.
 */
package com.lannonex.fenbevo.ui.splash

import android.app.Activity
import android.net.Uri
import com.facebook.applinks.AppLinkData
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.utils.ktx.findLifecycleOwner
import com.lannonex.utils.store.MMKVStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Loggable
import tracker.SecondaryEventTracker

class InstallDeepLinkHelper(private val scope: CoroutineScope) : Loggable {
    val linkLiveData = LoadingLiveData<LinkIntent>(false)

    /**
     * Counts answers that arrived before any link was published. Failure needs two of them, which
     * matches one empty answer from each source.
     */
    private var loadAttemptCount = 0


    /**
     * 加载深链,优先级：
     * 1，直接使用要跳转的deepLinkLiveData
     * 2，adjust
     * 3，Facebook
     */
    fun load(activity: Activity) {
        val isLoadedInstallLink = MMKVStore.get("key_loaded_install_link", false)
        logI("load() isLoadedInstallLink:$isLoadedInstallLink", save = true)
        if (isLoadedInstallLink) {
            // On a repeat call, the lookup is not run again; observers still get a final failure
            // state unless a link was already published.
            if (linkLiveData.value == null) {
                linkLiveData.onFailure(NullPointerException())
            }

            return
        }
        // Written before either source is asked, so a crash or timeout on this run still counts as
        // loaded for every later launch.
        MMKVStore.put("key_loaded_install_link", true)
        loadAttemptCount = 0
        scope.launch {
            // Waits 10 s (10 * 1000 ms). This also covers the case where one source answered empty
            // and the other never answers.
            delay(10 * 1000)
            logE("load() 深链初始化超时 linkLiveData.value:${linkLiveData.value}", save = true)
            if (linkLiveData.value == null) {
                linkLiveData.onFailure(NullPointerException())
            }
        }
        // Both sources are started back to back. Whichever first passes a link to onLoadComplete
        // wins.
        loadDeepLinkByAdjust(activity)
        loadDeepLinkByFacebook(activity)
    }

    /**
     * adjust 安装深链
     */
    private fun loadDeepLinkByAdjust(activity: Activity) {
        try {
            // When the tracker already holds a URI, it is used right away with no observer.
            val deepLinkUri = SecondaryEventTracker.deepLinkLiveData.value
            if (deepLinkUri != null) {
                logI("loadDeepLinkByAdjust() deepLinkUri:$deepLinkUri", save = true)
                onLoadComplete(LinkIntent(deepLinkUri))
                return
            }
            val lifecycleOwner = activity.findLifecycleOwner()
            if (lifecycleOwner != null) {
                // The observer can fire again when the tracker's value changes; repeats are
                // dropped by onLoadComplete once a link is set.
                SecondaryEventTracker.deepLinkLiveData.observe(lifecycleOwner) { uri ->
                    handleAdjustUri(uri)
                }

            } else {
                // Having no lifecycle owner counts as one empty answer.
                onLoadComplete(null)
            }

        } catch (e: Exception) {
            logE("loadDeepLinkByAdjust()", e, save = true)
            onLoadComplete(null)
        }
    }

    private fun handleAdjustUri(uri: Uri?) {
        logI("loadDeepLinkByAdjust() uri:$uri", save = true)
        if (uri != null) {
            onLoadComplete(LinkIntent(uri))
        } else {
            onLoadComplete(null)
        }
    }

    /**
     * 获取通过 FB 归因的 App Link 数据
     */
    private fun loadDeepLinkByFacebook(activity: Activity) {
        try {
            AppLinkData.fetchDeferredAppLinkData(activity) { appLinkData ->
                handleFacebookData(appLinkData)
            }
        } catch (e: Exception) {
            logE("loadDeepLinkByFB()", e, save = true)
            onLoadComplete(null)
        }
    }

    private fun handleFacebookData(appLinkData: AppLinkData?) {
        val targetUri = appLinkData?.targetUri
        logI("loadDeepLinkByFB() targetUri:$targetUri", save = true)
        if (targetUri != null) {
            onLoadComplete(LinkIntent(targetUri))
        } else {
            onLoadComplete(null)
        }
    }

    private fun onLoadComplete(intent: LinkIntent?) {
        // Keeps the first published link; all later answers, empty or not, are ignored.
        if (linkLiveData.value != null) { // 不重复处理
            logI("onLoadComplete() value!= null", save = true)
            return
        }
        loadAttemptCount++
        if (intent != null) {
            logI("onLoadComplete() onSuccess intent:${intent.uri}", save = true)
            linkLiveData.onSuccess(intent)
        } else {
            // Any two empty answers fail. For example, the tracker gives null (count 1, nothing
            // happens), then Facebook gives null (count 2, failure).
            if (loadAttemptCount >= 2) {
                logI("onLoadComplete() onFailure", save = true)
                linkLiveData.onFailure(NullPointerException())
            }
        }
    }
}
