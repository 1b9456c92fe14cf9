/*
 * Keeps the splash screen up until four flags are all set: permission handling, the ad countdown
 * or skip, deep-link resolution and view-model initialisation. It then navigates exactly once, to
 * the main screen or to the login screen. Each async source reports through markConditionComplete,
 * which sets its flag in completeConditions and calls tryJump. tryJump returns early until every
 * flag is true, and the jumped flag blocks a second navigation. The ad path either shows a cached
 * image with a three-second countdown or hides the ad group and completes at once, and the skip or
 * ad buttons end it early.
 */
package com.lannonex.fenbevo.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.image.loadAdImage
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.ui.main.MainGlobalViewModel
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.countDown
import com.lannonex.utils.store.MMKVStore
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SplashActivityBinding
import app.link.LinkIntentHolder
import me.jessyan.autosize.internal.CancelAdapt
import com.alibaba.android.arouter.launcher.ARouter
import statistics.account.AccountStatistics
import app.tracking.EventTracker
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashActivityBinding>(), CancelAdapt {

    companion object {
        // 启动页初始化次数，为 1 时视为冷启动
        var launchCount: Int = 0

        fun createIntent(): Intent = Intent(AppUtils.getApp(), SplashActivity::class.java)
    }

    val splashViewModel: SplashViewModel by superViewModels()
    val commonGlobalViewModel: CommonGlobalViewModel by superGlobalViewModels()
    val mainGlobalViewModel: MainGlobalViewModel by superGlobalViewModels()

    // 是否已经跳转
    var jumped: Boolean = false

    // 广告点击跳转的地址
    var adUrl: String? = null

    /**
     * Always empty, so initPermission completes PERMISSION without ever calling PermissionUtils.
     */
    val permissions: Array<String> = emptyArray()

    // 完成标志，用于判断跳转时机
    val completeConditions = mutableMapOf("PERMISSION" to false, "COUNTDOWN" to false, "LINK" to false, "VM" to false)

    override fun onInitialize() {
        super.onInitialize()
        // Incremented before the duplicate-entry check, so an instance that finishes immediately
        // still makes later launches count as hot.
        launchCount++
        if (!isTaskRoot) {
            //如果当前activity是任务栈的根activity，则返回true，否则返回false
            val action = intent.action
            // Not being the task root while started by the launcher's MAIN intent means the app's
            // task already exists. Finishing here returns the user to that task instead of
            // restarting the startup flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                logW("onInitialize() 重复进入启动页", save = true)
                finish()
                return
            }
        }
        if (ProjectHelper.isDevEnvironment()) {
            intent.extras?.keySet()?.forEach {
                logD("onInitialize() \nkey:$it \nvalue:${intent.extras?.get(it)}", save = true)
            }
        }
        // Reset so this instance can navigate once, whatever the field held before.
        jumped = false

        initClickListeners()

        onPostInit()
        // 落地页展示埋点统计
        EventTracker.logEvent("launch_screen_view")

        // 从通知栏跳转时上报点击
        IMClient.pushManager.reportPushClick(intent)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart; the result arrives through deepLinkLiveData, whose observer marks
        // LINK.
        splashViewModel.loadLink(this)
    }

    fun onPostInit() {
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Both outcomes mark LINK so a missing or failed link never blocks startup. On success the
        // link is stored in LinkIntentHolder, where tryJump reads it for tracking.
        splashViewModel.deepLinkLiveData.observeResult(
            success = {
                logI("linkLiveData success:${it.uri}", save = true)
                LinkIntentHolder.setLinkIntent2(it)
                markConditionComplete("LINK")
            },
            failure = {
                logI("linkLiveData failure", save = true)
                markConditionComplete("LINK")
            }
        )
        // 订阅广告和跳转信息
        splashViewModel.advertisingLiveData.observeResult(success = {
            it.localFilePath?.let { _ ->
                // 显示广告
                startAdvertisingMode(it)
            } ?: let {
                // 跳过广告
                skipAd()
            }
        }, failure = {
            // 失败也跳过广告
            skipAd()
        })

        // Any emitted value counts as initialisation done.
        splashViewModel.initLiveData.observeData { markConditionComplete("VM") }

        // Called after the observers above are registered.
        splashViewModel.init()

        // 串联一些待做的事情
        runAction {
            logInfo()

            // Completes PERMISSION synchronously on any launch after the first.
            initPermission()

            commonGlobalViewModel.refreshSettingIfAbsent()

            // Its result reaches the advertisingLiveData observer: a banner with a local file path
            // is shown, and anything else skips the ad.
            splashViewModel.getAdvertising()

            // 加载主题皮肤
            mainGlobalViewModel.requestHomeSkin()

            // 上传当前设备语言
            uploadLanguageIfNeeded()
        }

        // Writing false on failure keeps the stored flag false, so uploadLanguageIfNeeded asks
        // again next launch.
        splashViewModel.uploadLanguage.observeResult(
            success = { MMKVStore.put("base_key_upload_language", true) },
            failure = { MMKVStore.put("base_key_upload_language", false) }
        )
    }

    /**
     * 用于串联需要处理的事情
     */
    fun runAction(action: () -> Unit) {
        action()
    }

    fun initClickListeners() {
        // Skipping counts as finishing the countdown, ending the ad early.
        binding.tvSkip.setOnClickListener(DebouncedClickListener(800, binding.tvSkip, this@SplashActivity))

        binding.layoutJumpAd.setOnClickListener(AdClickListener(800, binding.layoutJumpAd, this@SplashActivity))
    }

    /**
     * 权限处理
     */
    fun initPermission() {
        // 以前启动过app
        if (!splashViewModel.isFirstStart()) {
            // Only the first start can reach the permission request.
            markConditionComplete("PERMISSION")
            return
        }
        // 没有权限需要申请
        if (permissions.isEmpty()) {
            markConditionComplete("PERMISSION")
            return
        }
        // Every callback outcome, granted or not, marks PERMISSION, so a refusal never stops
        // navigation.
        PermissionUtils.requestMultiplePermissions(
            this@SplashActivity,
            permissions,
            onGranted = { allGranted, _ ->
                if (allGranted) {
                    markConditionComplete("PERMISSION")
                } else {
                    markConditionComplete("PERMISSION")
                }
            },
            onDenied = { doNotAskAgain, _ ->
                markConditionComplete("PERMISSION")
            },
            onNever = { markConditionComplete("PERMISSION") },
            autoOpenSetting = false
        )
    }

    /**
     * 满足条件跳转页面
     */
    fun tryJump() {
        if (jumped) {
            return
        }
        // forEach is inline, so this return leaves tryJump itself, not just the lambda.
        completeConditions.forEach {
            if (!it.value) return
        }
        // Set before navigating so calls that arrive during navigation return at the first check.
        jumped = true
        val openSource = intent.getIntExtra("open_source", 1)
        val linkIntent = LinkIntentHolder.getLinkIntent()
        // Example: the first instance in a process has launchCount 1, so it is cold and tracked
        // with 1. A later instance has 2 or more and is tracked with 0.
        val isHotLaunch = launchCount != 1
        logD("splash 启动是否是冷启动 $launchCount", save = true)
        // With no stored link, the safe call on uri followed by toString passes the text "null".
        EventTracker.trackOpenApp(openSource, if (isHotLaunch) 0 else 1, linkIntent?.uri.toString())
        if (UserHelper.isLoggedIn()) {
            logD("jump() 跳转主页")
            // 已经登录，进入APP主页面，此处会删除所有的activity
            navigateTo("/app/main/activity")

            // 先跳转主页，再跳广告
            if (!adUrl.isNullOrEmpty()) {
                // 跳转广告页面
                logD("jump() 跳转广告")
                // adUrl is only set by AdClickListener, so this runs only after the user tapped
                // the ad.
                NavigationHelper.jumpByUrl(url = adUrl)
            }
        } else {
            // 未登录，进入登录页，此处会删除所有的activity
            logD("jump() 跳转登录页")
            navigateTo("/user/login/activity")
        }
    }

    fun markConditionComplete(completeCondition: String) {
        logD("jump() completeCondition:$completeCondition")
        completeConditions[completeCondition] = true

        tryJump()
    }

    @SuppressLint("WrongConstant")
    fun navigateTo(it: String) {
        // A missing extra is read as -1 and sent on as 1, matching the default tryJump tracks.
        val openSource = intent.getIntExtra("open_source", -1)
        ARouter.getInstance()
            .build(it)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withInt("open_source", if (openSource == -1) 1 else openSource)
            .withBoolean("splash_launcher", true)
            .navigation(this)
    }

    override fun initStatusBar() {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR) //隐藏导航栏和状态栏
            .fullScreen(true)
            .init()
    }

    fun getTitleResId(): Int = 0

    override fun getLayoutId(): Int {
        return R.layout.app_splash_activity
    }

    fun logInfo() {
        try {
            val builder = StringBuffer().apply {
                append("logInfo()")
                append("\nuserId:").append(UserHelper.userId)
                append("\ndisplayId:").append(UserHelper.userInfo?.uDisplayId)
                append("\ndeviceId:").append(DeviceIdUtils.currentDeviceId)
                append("\nlanguage:").append(Locale.getDefault().language)
                append("\nsystemVersion:").append(Build.VERSION.RELEASE)
                append("\nsystemModel:").append(Build.MODEL)
                append("\nsystemDevice:").append(Build.DEVICE)
                append("\ndeviceBoard:").append(Build.BOARD)
                append("\ndeviceBrand:").append(Build.BRAND)
                // joinToString with no separator argument joins the ABIs with ", ".
                append("\ncpu_abi:").append(Build.SUPPORTED_ABIS.joinToString { it })
                append("\nSDK_INT:").append(Build.VERSION.SDK_INT)
                append("\ndeviceManufacturer:").append(Build.MANUFACTURER)
            }

            logI(builder.toString(), save = true)
        } catch (e: Exception) {
            logE("logInfo()", e, save = true)
        }
    }

    fun startAdvertisingMode(it: BannerBean) {
        AccountStatistics.trackSplashScreenView(it.url ?: "")
        // INVISIBLE rather than VISIBLE while the image loads. startAdvertising shows the group
        // 300 ms later.
        binding.groupAd.visibility = View.INVISIBLE
        // 展示图片
        binding.ivAd.loadAdImage(
            it.localFilePath
        )
        binding.ivAd.postDelayed({ startAdvertising(this@SplashActivity, it) }, 300)
    }

    /**
     * 显示广告
     */
    fun startAdvertising(activity: SplashActivity, data: BannerBean) {
        // The delayed runnable can still fire after the activity has begun finishing, for example
        // after a skip already navigated away.
        if (activity.isFinishing) {
            // 当前activity已经退出了
            return
        }
        activity.binding.groupAd.visibility = View.VISIBLE
        // A banner without a URL hides the jump button, leaving only skip or the countdown.
        if (data.url.isNullOrEmpty()) {
            activity.binding.layoutJumpAd.visibility = View.GONE
        }
        // Runs three one-second ticks, writing each tick's value into tvCount. On completion it
        // shows 0 and marks COUNTDOWN.
        activity.countDown(
            adaptLifecycle = true,
            emitInside = true,
            seconds = 3,
            intervalMillis = 1000,
            onSecond = {
                activity.binding.tvCount.text = "$it"
            },
            onCompletion = {
                activity.binding.tvCount.text = "0"
                // 倒计时结束后跳转页面
                activity.markConditionComplete("COUNTDOWN")
            }
        )
    }

    fun skipAd() {
        binding.groupAd.visibility = View.GONE
        // Also called when no ad can be shown, so COUNTDOWN never waits on a missing banner.
        markConditionComplete("COUNTDOWN")
    }

    class AdClickListener(
        val interval: Long,
        val view: View,
        val activity: SplashActivity
    ) : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // A click within 800 ms of the last accepted one is dropped, unless the view is
            // Checkable. Example: accepted at 5000 ms, a click at 5500 ms is ignored and one at
            // 5900 ms passes.
            if ((currentTime - lastClickTime > interval) or (view is Checkable)) {
                lastClickTime = currentTime
                // Copied before COUNTDOWN is marked, because that call may run tryJump, which
                // reads adUrl.
                activity.adUrl = activity.splashViewModel.banner?.url
                AccountStatistics.trackSplashScreenClick(activity.splashViewModel.banner?.url ?: "")
                activity.markConditionComplete("COUNTDOWN")
            }
        }
    }

    class DebouncedClickListener(
        val interval: Long,
        val view: View,
        val activity: SplashActivity
    ) : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Same debounce as AdClickListener, but it only ends the countdown and opens no ad
            // link.
            if ((currentTime - lastClickTime > interval) or (view is Checkable)) {
                lastClickTime = currentTime
                activity.markConditionComplete("COUNTDOWN")
            }
        }
    }

    fun uploadLanguageIfNeeded() {
        // Uploads only when no earlier upload was recorded as successful and a user is logged in.
        if (!MMKVStore.get("base_key_upload_language", false) && UserHelper.isLoggedIn()) {
            splashViewModel.uploadLanguage()
        }
    }
}
