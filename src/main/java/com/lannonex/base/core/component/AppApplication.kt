/*
 * Sets up process-wide services when the application initializes, and forwards every activity
 * lifecycle callback to a shared ActivityLifecycleManager. initApplication runs a fixed sequence:
 * key-value storage, device id, a build-info log, ARouter, locale, lifecycle callback
 * registration, the app initializer framework, the Facebook SDK and statistics. The memory
 * callbacks pass through to Glide's caches, and any exception there is printed rather than
 * rethrown. onTerminate unregisters the callbacks and destroys the ARouter instance.
 */
package com.lannonex.base.core.component

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.statistical.core.OpenStatisticalImpl
import com.lannonex.base.support.utils.DeviceIdUtils
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.utils.AppUtils
import com.lannonex.utils.store.MMKVStore

import initializer.AppInitializer

import logging.Loggable
import logging.LogWriter

import application.BaseApplication

import app.locale.LocaleManager

import com.alibaba.android.arouter.launcher.ARouter

open class AppApplication : BaseApplication(), Application.ActivityLifecycleCallbacks, Loggable {

    /**
     * Shared singleton; each of the seven activity callbacks below hands its arguments straight to
     * it.
     */
    val lifecycleManager: ActivityLifecycleManager = ActivityLifecycleManager.instance

    override fun initApplication() {
        super.initApplication()

        // Called before every other step in this method.
        MMKVStore.init(this)

        //初始化设备id
        DeviceIdUtils.init(this)

        //app 相关信息
        logAppInfo()

        // Logging, debug mode and stack traces only on debuggable builds; init runs on every build.
        if (ProjectHelper.isDebuggable()) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        // ARouter's log and debug switches must be set before init to take effect, so init comes
        // after the debug block.
        ARouter.init(this)

        LocaleManager.attachBaseContext(applicationContext)
        // Only activities created after this registration reach lifecycleManager.
        registerActivityLifecycleCallbacks(this)

        //app初始化框架
        AppInitializer.init(this)

        //facebook sdk
        initFacebookSdk()

        initStatistics()
    }

    private fun initStatistics() {
        OpenStatisticalImpl.getInstance().init(this)

    }

    /**
     * Gives verbose app-event logging only in the dev environment, while initializing the SDK and
     * activating the app on every build.
     */
    private fun initFacebookSdk() {
        if (ProjectHelper.isDevEnvironment()) {
            //打印debug log日志
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }
        // sdkInitialize must come before activateApp.
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
    }

    private fun logAppInfo() {
        // Builds a multi-line banner of the debug flag, channel, version code and version name.
        val sb = StringBuffer()
            .append("==================CHEART=================")
            .append("\nisDebug:").append(ProjectHelper.isDebuggable())
            .append("\nchannel:").append(ProjectHelper.channel)
            .append("\nversionCode:").append(AppUtils.getVersionCode())
            .append("\nversionName:").append(AppUtils.getVersionName())
            .toString()
        // Goes to logcat only when isProductionBuild is true; LogWriter receives the same text on
        // every build.
        if (ProjectHelper.isProductionBuild()) {
            Log.i("FENBEVO", sb)
        }
        LogWriter.logI("FENBEVO", sb, true)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        try {
            // Any failure is printed and swallowed, so this callback never throws.
            Glide.get(this).clearMemory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        // Undoes the registration made in initApplication.
        unregisterActivityLifecycleCallbacks(this)
        ARouter.getInstance().destroy()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        try {
            // The trim level is passed through unchanged, so Glide decides how much of its cache
            // to drop.
            Glide.get(this).trimMemory(level)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        lifecycleManager.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        lifecycleManager.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        lifecycleManager.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        lifecycleManager.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        lifecycleManager.onActivitySaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        lifecycleManager.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        lifecycleManager.onActivityStopped(activity)
    }
}
