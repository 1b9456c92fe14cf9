/*
 * Sets up app-wide services when the application starts: a dev-only Stetho inspector, the default
 * title-bar style, global SmartRefreshLayout header and footer factories, and the IM helpers. It
 * then registers the network-state receiver and a foreground/background listener. The refresh
 * factories are global statics, so any SmartRefreshLayout created later without its own header or
 * footer uses createHeader and createFooter.
 */
package com.lannonex.fenbevo

import android.content.Context
import com.facebook.stetho.Stetho
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.IMSDKHelper
import com.lannonex.base.support.utils.netdector.NetStateChangeReceiver
import com.lannonex.core.support.ActivityLifecycleManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrilix.titlebar.SuperTitleBar
import dagger.hilt.android.HiltAndroidApp
import logging.Loggable
import app.ui.IconFontTitleBar
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

@HiltAndroidApp
class App : Hilt_App() {

    override fun initApplication() {
        super.initApplication()
        initStetho()
        initTitleBar()
        setupSmartRefresh()
        initAfterAgreeing()
        // This registration is paired with the unregister call in onTerminate. Android calls
        // onTerminate only in emulated processes, so on real devices the receiver stays registered
        // for the life of the process.
        NetStateChangeReceiver.register(this)
        ActivityLifecycleManager.instance.setOnAppFrontBackCheckListener(FrontBackListener())
    }

    fun setupSmartRefresh() {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout -> createHeader(context, layout) }
        // 设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> createFooter(context, layout) }
    }

    override fun onTerminate() {
        super.onTerminate()
        NetStateChangeReceiver.unregister(this)
    }

    fun initStetho() {
        val helper = ProjectHelper
        // Stetho is set up only when ProjectHelper reports a development environment, so other
        // builds skip both the dumpapp and the WebKit inspector.
        if (helper.isDevEnvironment()) {
            Stetho.initialize(
                Stetho.newInitializerBuilder(this)
                    .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                    .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                    .build(),
            )
        }
    }

    fun initTitleBar() {
        SuperTitleBar.setDefaultStyle(IconFontTitleBar())
    }

    fun initAfterAgreeing() {
        with(Loggable) { this@App.dev("onInitializeAfterAgreeing()", force = true) }
        IMHelper.init(this)
        IMSDKHelper.init(this)
    }

    companion object {

        @JvmStatic
        fun createHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // Turning off content translation keeps the content still while pulling, so the
            // MaterialHeader draws over it.
            layout.setEnableHeaderTranslationContent(false)
            return MaterialHeader(context).apply {
                setSize(MaterialHeader.SIZE_DEFAULT)
            }
        }

        @JvmStatic
        fun createFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }
}
