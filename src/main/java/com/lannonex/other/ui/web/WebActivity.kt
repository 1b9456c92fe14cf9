/*
 * Routed activity whose screen is one web fragment built from extras that ARouter injects into its
 * fields. The fields are copied into a WebViewIntent only when webFragment is first read, so
 * injection has to run before onInitialize or onBackPressed reads it. Back presses go to the
 * fragment, and on destroy the locale is attached again to the application context.
 */
package com.lannonex.other.ui.web

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.other.R
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WebActivityBinding
import kotlin.jvm.JvmField
import app.locale.LocaleManager

/**
 * 类 说 明: webView
 */
@Route(path = "/other/activity/web")
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<WebActivityBinding>() {

    @Autowired(name = "/key/enabled/loading_bar")
    @JvmField
    var loadingBarEnabled = false

    @Autowired(name = "/key/url")
    @JvmField
    var url: String = ""

    @Autowired(name = "/key/title")
    @JvmField
    var title: String = ""

    /**
     * Set during construction while title is still empty, so the default is false unless the extra
     * supplies a value.
     */
    @Autowired(name = "/key/title/final")
    @JvmField
    var titleFinal: Boolean = title.isNotEmpty()

    @Autowired(name = "/key/enabled/title_bar")
    @JvmField
    var titleBarEnabled: Boolean = true

    @Autowired(name = "/key/enabled/status_bar")
    @JvmField
    var statusBarEnabled: Boolean = true


    /**
     * Cast to WebFragment throws if the route returns another fragment type.
     */
    val webFragment: WebFragment by lazy {
        "/other/fragment/web".navigateToFragmentWithArgs("/other/web/key/intent/params" to
                WebViewIntent(
                    url,
                    title,
                    titleFinal,
                    titleBarEnabled,
                    statusBarEnabled,
                    loadingBarEnabled
                )
        ) as WebFragment
    }

    override fun getLayoutId(): Int {
        return R.layout.other_activity_web
    }

    /**
     * super is not called, so whether the activity closes is up to handleBack.
     */
    override fun onBackPressed() {
        webFragment.handleBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocaleManager.attachBaseContext(AppUtils.getApp())
    }

    override fun onInitialize() {
        super.onInitialize()
        replaceFragment(
            webFragment,
            R.id.layout_content
        )
    }
}
