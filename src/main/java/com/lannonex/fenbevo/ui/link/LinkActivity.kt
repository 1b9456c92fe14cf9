/*
 * Transparent entry screen that takes an inbound link, records where it came from, routes it and
 * then closes. onInitialize reads push extras, reports push clicks to EventTracker and marks the
 * intent with open_source 2. onStart runs handleLink once; it picks the link URL and passes
 * fenbevo links through handleLinkUri to handleFenbeVoLink. That method either starts
 * SplashActivity with the link held in LinkIntentHolder, or, when other activities already exist,
 * navigates directly or stores the link while logged out.
 */
package com.lannonex.fenbevo.ui.link

import android.content.Intent
import android.net.Uri
import bolts.AppLinks
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.im.data.model.em.EMPushExt
import com.lannonex.base.ui.transparent.TransparentActivity
import com.lannonex.fenbevo.ui.splash.SplashActivity
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.utils.AppUtils
import app.ui.drawer.DrawerDefaults
import app.ui.drawer.DrawerHost
import app.link.LinkIntentHolder
import app.tracking.EventTracker

class LinkActivity : TransparentActivity(), DrawerDefaults, DrawerHost {
    /**
     * Set on the first handleLink call so that later onStart calls on this instance do nothing.
     */
    var linkHandled: Boolean = false
    override fun onInitialize() {
        super.onInitialize()

        // 如果开发环境 log一下Intent
        if (ProjectHelper.isDevEnvironment()) {
            intent?.extras?.keySet()?.forEach { key ->
                logD("onInitialize() \nkey:$key \nvalue:${intent.extras?.get(key)}")
            }
        }
        // 结束掉 不展示当前页面 如果是未登录 启动 老版本 如果是已登陆 跳转到目标页面

        val linkSource = intent.getStringExtra("link_source")
        logD("onInitialize dataString:${intent.dataString} linkSource:$linkSource", save = true)

        if (linkSource == "GOOGLE_PUSH") {
            // 上报打开app 通知推送 进入成功 数据埋点
            // messageId 、type、messageTypeNumber
            val messageId: String? = intent.getStringExtra("messageId")
            val messageType: String? = intent.getStringExtra("type")
            val messageTypeNumber: String? = intent.getStringExtra("messageTypeNumber")
            logD("push 数据 messageId=$messageId, type=$messageType, messageTypeNumber=$messageTypeNumber", save = true)

            EventTracker.trackPushClick(messageId, messageType, messageTypeNumber)
            // Open source 2 marks a push origin, and handleFenbeVoLink keeps it instead of
            // replacing it with 3.
            intent.putExtra("open_source", 2)
        } else if (linkSource == "HUANG_XIN_PUSH") {
            // The extension is read from a nested bundle. A missing bundle, a missing key or the
            // wrong type leaves pushExt null and skips the report.
            val pushExt: EMPushExt? = intent.getBundleExtra("base_key_data")?.get("base_key_em_push_extras") as? EMPushExt
            // 上报打开app  环信推送上报 数据埋点
            logD("push  环信推送或者在线活着的情况下", save = true)

            pushExt?.let { ext ->
                logD("push  环信推送上报 === " + ext.em_push_title, save = true)

                EventTracker.trackPushClick(
                    ext.extern?.messageId,
                    ext.extern?.type?.toString(),
                    ext.extern?.messageTypeNumber
                )
                ext.extern?.data?.let { data ->
                    logD("push  环信跳转=== " + data.url)
                    // Only a push that carries extern data is marked as push origin; otherwise
                    // open_source stays unset.
                    intent.putExtra("open_source", 2)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        handleLink()
    }

    fun handleLink() {
        if (linkHandled) {
            return
        }
        linkHandled = true
        var dataStr: String? =
            AppLinks.getTargetUrlFromInboundIntent(this, intent)?.toString()
        if (dataStr == null) {
            dataStr = intent.dataString
        }
        logD("handleLink() uri:$dataStr", save = true)
        // 我们可以通过Intent的Data获取传入的Uri
        if (dataStr.isNullOrEmpty() ||
            dataStr == NavigationHelper.emptyUrl()
        ) {
            // With nothing to open, the transparent screen simply closes.
            finish()
        } else {
            // 链接
            handleLinkUri(dataStr)
        }
    }

    fun handleLinkUri(dataStr: String) {
        try {
            val uri: Uri = Uri.parse(dataStr)
            // Links that are not fenbevo links are ignored, but the screen still finishes.
            if (NavigationHelper.isFenbevoUri(uri)) {
                handleFenbeVoLink(uri)
            }
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
            logE("handleLinkUri", e, save = true)
        }
    }

    fun handleFenbeVoLink(uri: Uri) {
        logI("handleFenbeVoLink() uri:$uri", save = true)

        // 判断app是否是新启动
        val running: Boolean =
            ActivityLifecycleManager.instance.getActivityCount() == 1
        logD("handleFenbeVoLink() 是否为新启动:$running")
        if (running) { // 新启动
            // The link is parked in LinkIntentHolder so that it can be acted on after the splash
            // flow.
            LinkIntentHolder.setLinkIntent2(LinkIntent(uri))
            val openApp: Intent = SplashActivity.createIntent()
            // 除推送来源(2)外统一替换为 3
            var openSource = intent.getIntExtra("open_source", -1)
            // For example, a missing extra reads as -1 and becomes 3, while a push-marked 2 stays
            // 2.
            if (openSource != 2) {
                openSource = 3
            }

            openApp.putExtra("open_source", openSource)
            startActivity(openApp)
            logI("handleFenbeVoLink() 新启动进程 start Splash", save = true)
        } else {
            // 老进程逻辑 判断登录状态 已登陆
            if (UserHelper.isLoggedIn()) {
                logI("handleFenbeVoLink() 非新启动进程,当前已登录 跳转指定路由", save = true)
                // 跳转到指定页面
                NavigationHelper.navigate(AppUtils.getApp(), uri, source = "DEPP_LINK")
            } else {
                logI("handleFenbeVoLink() 非新启动进程,当前未登录 start Old(Login)", save = true)
                // The link is only stored here, and no navigation happens while logged out.
                LinkIntentHolder.setLinkIntent2(LinkIntent(uri))
            }

            val openSource = intent.getIntExtra("open_source", -1)
            val isLinkAlbus = intent.getBooleanExtra("splash_launcher", false)
            logD("是否是从splash启动的splash=$isLinkAlbus, sourceType=$openSource", save = true)
            // An open event is reported only when the intent carries a source and did not come
            // through splash_launcher. For example, a push-marked intent reports source 2.
            if (!isLinkAlbus && openSource != -1) {
                EventTracker.trackOpenApp(openSource, 0, uri.toString())
            }
            logD("handleFenbeVoLink() 非新启动进程", save = true)
        }
    }
}
