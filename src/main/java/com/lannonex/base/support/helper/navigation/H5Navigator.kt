/*
 * Builds in-app web URLs and opens them as a web activity route or a web dialog. A short path
 * becomes the H5 base URL plus to-h5 plus the path. Outside production builds the base is
 * rewritten through DebugBuildConfig. jumpWeb2 picks the route from mode, and jumpByPath and
 * jumpWebUrl fix its urlType.
 */
package com.lannonex.base.support.helper.navigation

import android.content.Context
import app.debug.DebugBuildConfig
import app.facade.WebDialogFactory
import com.lannonex.base.support.helper.ProjectHelper
import logging.Loggable

/**
 * H5跳转帮助类
 */
object H5Navigator : Loggable {

    fun appendQueryParams(url: String, vararg pair: Pair<String, String>): String {
        // An empty url comes back unchanged, even when pairs are given.
        if (url.isEmpty()) return url
        val params = StringBuilder(url)
        if (!url.contains("?"))
            params.append("?")
        pair.forEach {
            // & goes in unless the builder ends in ?, so "page" with (a,1),(b,2) becomes "page?",
            // then "page?a=1", then "page?a=1&b=2". Keys and values go in without URL encoding.
            if (params.last().toString() != "?")
                params.append("&")
            params.append(String.format("%s=%s", it.first, it.second))
        }
        return params.toString()
    }

    fun getH5BaseUrl(): String {
        return if (!ProjectHelper.isProductionBuild()) {
            DebugBuildConfig.rewriteWebUrl("https://h5.example/")
        } else {
            "https://h5.example/"
        }
    }

    /**
     * A leading slash is added only when missing, so "user" and "/user" both give the base plus
     * "to-h5/user".
     */
    fun toH5Url(path: String): String {
        val params = StringBuilder()
            .append("to-h5")
            .append(
                if (path.startsWith("/")) {
                    path
                } else {
                    "/$path"
                }
            )
        return "${getH5BaseUrl()}$params"
    }

    /**
     * 跳转站内web之一 -> 拼接h5路径
     */
    fun jumpByPath(path: String, mode: String? = null) =
        jumpWeb2(null, path, "SHORT", mode)

    /**
     * 跳转站内web之二 -> [url]路径
     * @param urlType SHORT短链接 其它:长链接
     * @param mode FULL:无标题栏和状态栏的web页 FLOAT:弹窗webDialog 其它:普通web页
     */
    fun jumpWeb2(
        context: Context?, url: String, urlType: String? = null, mode: String? = null,
    ): Boolean {
        logD("jumpWeb() url:$url ,urlType:$urlType ,mode:$mode")
        // Only "SHORT" marks a relative H5 path; null or any other urlType uses url as a complete
        // address.
        val targetUrl = if (urlType == "SHORT") toH5Url(url) else url
        logD("jumpWeb() targetUrl:$targetUrl")
        if (mode == "FULL") {
            "/other/activity/web".navigateWithArgs(
                "/key/url" to targetUrl,
                "/key/enabled/title_bar" to false,
                "/key/enabled/status_bar" to false,
            )
        } else if (mode == "FLOAT") {
            // FLOAT needs a current Activity; when there is none, nothing opens.
            ProjectHelper.getStableActivity()?.let {
                WebDialogFactory.getService().createDialog(it, targetUrl).show()
            }
        } else {
            "/other/activity/web".navigateWithArgs(
                "/key/url" to targetUrl
            )
        }
        // true is returned on every path, including a FLOAT request that opened nothing.
        return true
    }

    fun jumpWebUrl(url: String) =
        jumpWeb2(null, url, null, null)
}
