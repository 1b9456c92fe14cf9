/*
 * Bridges JavaScript in a WebView to native app features: page scripts call the
 * @JavascriptInterface methods, which parse string arguments, build JSON answers or forward work
 * to the open @MainThread hooks that subclasses override. A bridge is tied to its view through
 * attach, and that view's page URL decides through isOwnPage whether user data, the token and the
 * key-value store are exposed; foreign pages get "{}", "" or a no-op. UI work is handed to
 * launchMain rather than run on the calling thread. Device metrics are computed once per instance,
 * and a loading dialog is shared between showLoading and closeLoading through cacheQueue.
 */
package com.lannonex.other.ui.web.engine

import android.webkit.JavascriptInterface
import com.lannonex.utils.ktx.dp
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.LogUploadHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.data.model.LogCollectMessageData
import com.lannonex.base.support.share.ShareHelper
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.ui.dialog.loading.LoadingDialog
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.other.ui.web.engine.model.CustomViewInfo
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.ktx.launchMain
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.store.MMKVStore
import app.facade.ChannelService2
import app.facade.WalletManager
import app.locale.LocaleManager
import app.tracking.EventTracker
import logging.Loggable
import java.util.concurrent.ConcurrentHashMap

@Keep
open class StandardJsInterface : Loggable {
    /**
     * Shared keyed store for objects that must outlive one bridge call; here it holds only the
     * loading dialog under "LOADING_DIALOG", so closeLoading can dismiss what showLoading created.
     */
    val cacheQueue by lazy {
        ConcurrentHashMap<String, Any>()
    }
    /**
     * Measured from whatever activity is current at first access and then cached, so later
     * activity changes are not reflected; with no activity the fallback is 25.dp.
     */
    private val statusBarHeight by lazy {
        ActivityLifecycleManager.instance.currentActivity?.let { activity ->
            ImmersionBar.getStatusBarHeight(activity)
        } ?: 25.dp
    }
    /**
     * Falls back to 0 when no activity is current at first access, and that 0 then stays cached
     * for the bridge's lifetime.
     */
    private val screenWidth by lazy {
        ActivityLifecycleManager.instance.currentActivity?.let { activity ->
            ScreenUtils.getScreenWidth(activity)
        } ?: 0
    }
    private val screenHeight by lazy {
        ActivityLifecycleManager.instance.currentActivity?.let { activity ->
            ScreenUtils.getScreenHeight(activity)
        } ?: 0
    }
    /**
     * Set by attach; while null, isOwnPage treats the bridge as serving the app itself, and
     * changeWebHeight has no view to resize.
     */
    @JvmField
    var webView: WebView? = null

    /**
     * Parses the receiver into T with a fresh Gson; a parse failure prints the stack trace and
     * yields null, so callers drop bad payloads instead of throwing into JavaScript.
     */
    private inline fun <reified T> String?.fromJson(): T? {
        return try {
            Gson().fromJson(this, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override val logTag: String
        get() = "StandardJsInterface"

    fun attach(view: WebView) {
        webView = view
    }

    /**
     * The user's data and the app's store go only to the app's own pages; a bridge on no view
     * serves the app itself.
     */
    private val isOwnPage: Boolean
        get() = webView.let { it == null || StandardWebView.isOwnPage((it as? StandardWebView)?.pageUrl) }

    /**
     * Hook for subclasses, reached from the JSON overload below after parsing succeeds; the base
     * version only logs.
     */
    @MainThread
    open fun setCustomViewInfo(info: CustomViewInfo) {
        logD("setCustomViewInfo() info:$info")
    }

    @MainThread
    open fun onCloseView() {}

    @MainThread
    open fun setRichImage(img: String) {}

    /**
    分享
     * @param shareData ShareData 类型
     */
    @MainThread
    open fun onShare(shareData: ShareData) {
        (ProjectHelper.getStableActivity() as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            ShareHelper.showShareDialog(fragmentManager, shareData)
        }
    }


    @JavascriptInterface
    fun closeView() {
        logD("closeView()")
        launchMain {
            onCloseView()
        }
    }

    @JavascriptInterface
    fun localeReport(eventName: String?, params: String?) {
        // A null or empty event name is ignored; null params track the bare event, while params
        // that fail to parse are logged and the event is dropped entirely.
        if (eventName.isNullOrEmpty()) return
        if (params == null) {
            EventTracker.trackEvent(eventName)
        } else {
            try {
                // Parses params as a JSON object into a map, so "{\"level\":3}" becomes an event
                // with key level.
                val map = GsonUtils.getIntGson().fromJson<Map<String, Any>>(
                    params, object : TypeToken<Map<String, Any>>() {}.type
                )?.toMap()
                EventTracker.trackEvent(
                    eventName,
                    map
                )
            } catch (e: Exception) {
                e.printStackTrace()
                logE("localeReport()", e, save = true)
            }
        }
    }

    /**
     * 获取客户端信息
     * @deprecated 这个方法获取的信息太杂了，已经废弃
     */
    @Deprecated(message = "这个方法获取的信息太杂了，已经废弃")
    @JavascriptInterface
    fun getClientInfo(): String {
        logD("getClientInfo()")
        // Pages that are not the app's own get "{}" instead of the token and device data.
        if (!isOwnPage) return "{}"
        return JsonObject().apply {
            // login and displayId appear only when a user is loaded; the token fields are always
            // present, empty when absent.
            UserHelper.userInfo?.let { data ->
                addProperty("login", data.userId)
                addProperty("displayId", data.uDisplayId)
            }
            addProperty("accessToken", UserHelper.token ?: "")
            addProperty("tokenType", UserHelper.tokenType ?: "")
            addProperty("language", LocaleManager.getLanguageCode())
            addProperty("appVersion", AppUtils.getVersionCode().toString())
            addProperty("appVersionName", AppUtils.getVersionName().toString())
            addProperty("phoneModel", ProjectHelper.deviceModel)
            addProperty("userAgent", "android")
            addProperty("channel", ProjectHelper.channel)
            addProperty("deviceId", DeviceIdUtils.currentDeviceId)
            addProperty("statusBarHeight", statusBarHeight)
            addProperty("screenWidth", screenWidth)
            addProperty("screenHeight", screenHeight)
        }.toString()
    }

    /**
    获取设备信息
     */
    @JavascriptInterface
    fun getDeviceInfo(): String {
        logD("getDeviceInfo()")
        // Answers every page regardless of origin, since it carries device and app facts only and
        // no user data.
        return JsonObject().apply {
            addProperty("deviceType", "android")
            addProperty("deviceId", DeviceIdUtils.currentDeviceId)
            addProperty("deviceModel", ProjectHelper.deviceModel)
            addProperty("phoneModel", ProjectHelper.deviceModel)
            addProperty("appVersionCode", AppUtils.getVersionCode().toString())
            addProperty("appVersionName", AppUtils.getVersionName().toString())
            addProperty("appLanguage", LocaleManager.getLanguageCode())
            addProperty("statusBarHeight", statusBarHeight)
            addProperty("screenWidth", screenWidth)
            addProperty("screenHeight", screenHeight)
            addProperty("channel", ProjectHelper.channel)
            addProperty("countryIso", ProjectHelper.getISO())
        }.toString()
    }


    /**
     * 精简用户信息
     */
    @JavascriptInterface
    fun getSimpleInfo(): String {
        logD("getSimpleInfo()")
        // Same origin rule as getClientInfo; here token comes from UserHelper.authorization rather
        // than token.
        if (!isOwnPage) return "{}"
        return JsonObject().apply {
            addProperty("token", UserHelper.authorization ?: "")
            addProperty("appLanguage", LocaleManager.getLanguageCode())
            addProperty("statusBarHeight", statusBarHeight)
            addProperty("deviceType", "android")
            UserHelper.userInfo?.let { data ->
                addProperty("login", data.userId)
            }
        }.toString()
    }

    /**
    获取用户文件
     */
    @JavascriptInterface
    fun getUserFile(): String {
        logD("getUserFile()")
        if (!isOwnPage) return "{}"
        return JsonObject().apply {
            addProperty("token", UserHelper.authorization ?: "")
            UserHelper.userInfo?.let { data ->
                addProperty("login", data.userId)
                addProperty("displayId", data.uDisplayId)
                addProperty("nick", data.uNickName)
                addProperty("avatar", data.uAvatar)
                addProperty("gender", data.uGender.value)
                addProperty("phone", data.uPhoneNumber)
                addProperty("countryCode", data.uRegionCode)
            }
        }.toString()
    }

    /**
     *js 随意设置webView的高度
     */
    @JavascriptInterface
    fun changeWebHeight(height:Float){
        logD("changeWebHeight() height:$height")
        // Negative heights are ignored; zero is accepted and collapses the view. The value is in
        // dp and converted before it is applied.
        if (height < 0f) {
            return
        }
        launchMain {
            // Reassigning layoutParams is what makes the view request a new layout; only mutating
            // the height would not.
            webView?.post {
                val layoutParams = webView?.layoutParams
                layoutParams?.height = height.dp.toInt()
                webView?.layoutParams = layoutParams
            }
        }
    }

    /**
     *js 打开图片
     */
    @JvmOverloads
    @JavascriptInterface
    fun openImage(img: String, disabled: String? = null) {
        logE("点击了webview的图片=$img === $disabled", save = true)
        launchMain {
            // The image opens when disabled is null, "", or "false"; any other value, such as
            // "true" or "1", suppresses it.
            if (disabled.isNullOrEmpty() || disabled == "false") {
                setRichImage(img)
            }
        }
    }

    /**
     *js 设置自定义View信息
     */
    @JavascriptInterface
    fun setCustomViewInfo(params: String) {
        logD("setCustomViewInfo() params:$params")
        // Malformed JSON yields null, so the hook is never called for it.
        params.fromJson<CustomViewInfo>()?.let { value ->
            launchMain {
                setCustomViewInfo(value)
            }
        }
    }

    /**
     *js 路由跳转
     */
    @JavascriptInterface
    fun handleUrlAction(path: String) {
        logD("handleUrlAction() path:$path")
        launchMain {
            NavigationHelper.navigate(path = path)
        }
    }

    /**
     *js 路由跳转，可关闭当前页面
     */
    @JavascriptInterface
    fun handleUrlAction(path: String, isCloseView: Boolean) {
        logD("handleUrlAction() path:$path ,isCloseView:$isCloseView")
        launchMain {
            NavigationHelper.navigate(path = path)
            if (isCloseView) {
                onCloseView()
            }
        }
    }

    /**
     *js 分享
     */
    @JavascriptInterface
    fun shareCustomInfo(json: String?) {
        // A null payload is parsed as an empty string; anything that does not parse to ShareData
        // ends the call without feedback.
        val data =
            (json ?: "").fromJson<ShareData>()
                ?: return
        // The type is forced to WEB whatever the page sent.
        data.shareType = ShareType.WEB
        launchMain {
            onShare(data)
        }
    }

    /**
     *js 存本地数据
     */
    @JavascriptInterface
    fun setLocalInfo(key: String, value: String?) {
        // A null value deletes the key instead of storing an empty one; foreign pages can neither
        // write nor delete.
        if (!isOwnPage) return
        if (value == null) {
            MMKVStore.remove(key)
        } else {
            MMKVStore.put(key, value)
        }
    }

    /**
     *js 取本地数据
     */
    @JavascriptInterface
    fun getLocalInfo(key: String): String? {
        // Returns "" both for foreign pages and for missing keys, so a script cannot tell them
        // apart.
        if (!isOwnPage) return ""
        return MMKVStore.get(key, "")
    }

    /**
     *js 显示Toast提示
     */
    @JavascriptInterface
    fun showToast(message:String){
        logD("showToast() message:$message")
        com.lannonex.utils.ktx.showToast(message)
    }

    /**
     *js 本地日志上传
     */
    @JavascriptInterface
    fun localLogUp(value: String?){
        // A null or non-numeric value becomes 0; "2" yields print type 2, "abc" yields 0.
        val printType = value?.toIntOrNull() ?: 0
        LogUploadHelper.startLogUpload(LogCollectMessageData.newAllTypeInstance(printType))
    }

    /**
     *js 关闭加载对话框
     */
    @JavascriptInterface
    fun closeLoading(){
        logD("closeLoading()")
        // Removing the dialog from the cache means the next showLoading builds a new one; calling
        // this before any show does nothing.
        launchMain {
            (cacheQueue.remove("LOADING_DIALOG") as? LoadingDialog)?.dismiss()
        }

    }

    /**
     *js 显示加载对话框
     */
    @JavascriptInterface
    fun showLoading(){
        logD("showLoading()")
        // Reuses the cached dialog if present; otherwise one is created and cached only when an
        // activity is current, so with none nothing is shown.
        launchMain {
            (cacheQueue["LOADING_DIALOG"] as? LoadingDialog ?: ActivityLifecycleManager.instance.currentActivity
            ?.let { activity ->
                LoadingDialog(activity, false).apply {
                    cacheQueue["LOADING_DIALOG"] = this
                }
            })?.show()
        }


    }

    /**
     *js 关闭直播间
     */
    @JavascriptInterface
    fun closeLiveRoom(){
        logD("closeLiveRoom()")
        launchMain {
            ChannelService2.getService().roomManager.closeRoom(false)
        }

    }

    /**
     * js 充值上报
     */
    @JavascriptInterface
    fun chargeReport(currency: String?,amount:String?){
        // A null currency is sent as empty and an unparsable amount as 0.0; "9.99" is passed as
        // 9.99.
        WalletManager.getService().updateBalance(currency.orEmpty(),amount?.toDoubleOrNull() ?: 0.0)
    }
}
