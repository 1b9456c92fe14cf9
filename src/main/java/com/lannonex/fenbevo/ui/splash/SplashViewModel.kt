/*
 * Backs the splash screen. It picks the link to open at start, clears temp files, uploads the app
 * language and loads the cached banner. loadLink prefers a link carried in the launching intent's
 * "data" JSON extra and only falls back to InstallDeepLinkHelper when there is none. Both outcomes
 * land in deepLinkLiveData. init deletes temp directories on the IO dispatcher, then signals
 * initLiveData and logs a first-open event on a fresh install. isFirstStart caches its answer, so
 * repeated checks within one view model agree.
 */
package com.lannonex.fenbevo.ui.splash

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.LanguageUpdateBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.im.push.model.PushNotificationData
import com.lannonex.fenbevo.support.helper.AdvertisingViewModel
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.store.MMKVStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.locale.LocaleManager
import live.stats.LiveStatistics

@HiltViewModel
class SplashViewModel @Inject constructor(var commonRepository: CommonRepository) : ApiViewModel() {

    /**
     * 处理深链跳转
     */
    private val deepLinkHelper = InstallDeepLinkHelper(viewModelScope)
    /**
     * Points at the helper's LiveData, so a push link and a helper result reach observers through
     * one stream.
     */
    val deepLinkLiveData: LoadingLiveData<LinkIntent>
        get() = deepLinkHelper.linkLiveData

    /**
     * 广告
     */
    private val advertisingHelper by lazy { AdvertisingViewModel() }
    val advertisingLiveData: LoadingLiveData<BannerBean> by lazy {
        LoadingLiveData(false)
    }

    /**
     * Null means the persisted flag has not been read yet in this instance.
     */
    private var firstStartFlag: Boolean? = null
    val initLiveData = LoadingLiveData<Any>()
    val uploadLanguage by lazy { LoadingLiveData<Any>(false) }

    var banner: BannerBean? = null

    /**
     * 是否首次启动
     */
    fun isFirstStart(): Boolean {
        // On a fresh install, the first call reads true, caches it and writes false. Later calls
        // here still return true, while a new view model instance gets false.
        return firstStartFlag ?: run {
            val isFirst = MMKVStore.get("is_first_start", true)
            firstStartFlag = isFirst
            if (isFirst) {
                MMKVStore.put("is_first_start", false)
            }
            isFirst
        }
    }

    fun getPushLink(intent: Intent?): LinkIntent? {
        intent?: return null
        val googlePushData = intent.getStringExtra("data")
        logD("getPushLink() googlePushData:$googlePushData", save = true)
        // A missing or empty extra gives no link without trying to parse.
        if (googlePushData.isNullOrEmpty()) {
            return null
        }
        // Malformed JSON yields null here, so it ends as no link rather than an exception.
        val pushData = parsePushData(googlePushData)
        val uri = pushData?.uri
        logI("getPushLink() uri:$uri", save = true)
        if (uri == null) {
            return null
        }
        return LinkIntent(uri)
    }

    fun loadLink(activity: Activity) {
        val pushLink = getPushLink(activity.intent)
        if (pushLink != null) {
            logI("loadLink() pushLink.uri:${pushLink.uri}", save = true)
            // A push link is published directly. The install lookup is skipped and its persisted
            // flag stays unset.
            deepLinkLiveData.onSuccess(pushLink)
            return
        }

        // The helper decides whether this install still needs a lookup or just reports failure.
        deepLinkHelper.load(activity)
    }

    fun init() {
        launchCoroutine(
            null,
            block = {
                removeTempFile()
                initLiveData.onSuccess(Any())
                if (isFirstStart()) {
                    // Logged only when isFirstStart is true, so once per install as long as the
                    // flag survives.
                    LiveStatistics.logEvent("first_open", 15)
                }
            },
        )
    }

    private fun parsePushData(data: String?): PushNotificationData? {
        try {
            // Any parse exception is caught and turned into null for the caller.
            return GsonUtils.getGson().fromJson(data, PushNotificationData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private suspend fun removeTempFile() {
        // Both deletions share one try, so an exception from the first skips the second.
        withContext(Dispatchers.IO) {
            try {
                FileUtils2.deleteFile(FilePaths.getTempDir())
                FileUtils2.deleteFile(FilePaths.getInternalTempDir())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //上传语言
    fun uploadLanguage(){
        // The language code is read when this is called and sent as is.
        val currentLanguage = LocaleManager.getLanguageCode()
        logI("当前的语言$currentLanguage", save = true)
        // The shared uploadLanguage LiveData is passed as the callback for this request.
        launchFlow(
            callBack = uploadLanguage,
            block = {
                commonRepository.setGlobalLanguage(LanguageUpdateBean(currentLanguage))
            }
        )
    }

    fun getAdvertising() {
        launchCoroutine(
            null,
            block = {
                val cacheBanner = advertisingHelper.getCachedBanner()
                banner = cacheBanner
                if (cacheBanner != null) {
                    advertisingLiveData.onSuccess(cacheBanner)
                } else {
                    // An empty cache is reported as a failure, so observers always get a final
                    // state.
                    advertisingLiveData.onFailure(SuperException())
                }
            },
        )
    }
}
