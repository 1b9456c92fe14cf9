/*
 * Decides whether a URL headed for a WebView is handed to another app instead, returning true when
 * the WebView is to skip loading it. Both public entry points reduce their input to a string for
 * handleIntentUrl. An intent: URL becomes an Intent that is started if an activity resolves it;
 * otherwise its browser_fallback_url extra is followed. Any other scheme but http or https is
 * opened with ACTION_VIEW. All lookups and launches use the context given at construction.
 */
package com.lannonex.other.ui.web.engine

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebView

class PayerMaxHelper(private val context:Context) {

    private val httpSchemes = listOf("http", "https")
    private val logTag = "PayerMaxHelper"

    /**
     * True when an activity of packageName is among those matching intent under
     * MATCH_DEFAULT_ONLY; a failed query counts as false.
     */
    private fun hasActivityForPackage(context: Context, intent: Intent, packageName: String): Boolean {
        try {
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).let { list ->
                list.forEach {
                    if (it.activityInfo.packageName == packageName) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun shouldOverrideUrl(view: WebView, url: String?): Boolean {
        Log.d(logTag, "shouldOverrideUrlLoading url1=$url")
        return url?.let {
            handleIntentUrl(view, url)
        } ?: false
    }

    /**
     * A null request gives an empty URL, which handleIntentUrl rejects, so the WebView loads as
     * usual.
     */
    @TargetApi(21)
    fun shouldOverrideRequest(view: WebView?, request: WebResourceRequest?): Boolean {
        val requestURL = request?.url?.toString() ?: ""
        Log.d(logTag, "shouldOverrideUrlLoading url=${request?.url?.toString() ?: ""}")
        return view?.let {
            handleIntentUrl(view, requestURL)
        } ?: false
    }

    private fun handleIntentUrl(webView: WebView, url: String): Boolean {
        if (!TextUtils.isEmpty(url)) {
            val uri: Uri? = Uri.parse(url)
            if (uri != null) {
                val scheme: String? = uri.scheme
                if ("intent" == scheme) {
                    try {
                        val intent: Intent? = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        intent?.let {
                            // Adding BROWSABLE and clearing component and selector leaves only
                            // implicit matching, so the URL cannot name a particular component to
                            // start.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                context.startActivity(intent)
                                return true
                            } else {
                                val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                                if (!TextUtils.isEmpty(fallbackUrl)) {
                                    if (fallbackUrl!!.startsWith("market://")) {
                                        openMarket(context, fallbackUrl, false)
                                    } else {
                                        webView.loadUrl(fallbackUrl)
                                    }
                                    return true
                                }
                            }
                        }
                    } catch (ex: Exception) { }
                }
                // Also reached by an intent: URL that failed to parse or had neither a resolving
                // activity nor a fallback; its scheme is not http or https, so it too is opened
                // externally. For example, tel:123 returns true here, while an https URL returns
                // false.
                if (!httpSchemes.contains(uri.scheme)) {
                    openUrlExternal(context, url, true)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Pins the intent to the named store package when isNewTask is set or that package can handle
     * it, otherwise any handler may take it; a failed launch retries through openUrlExternal.
     */
    private fun openMarket(context: Context, uri: String, isNewTask: Boolean) {
        try {
            var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            if (isNewTask || hasActivityForPackage(context, intent, "com.android.vending")) {
                intent.setPackage("com.android.vending")
            }
            // NEW_TASK lets startActivity work even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            try {
                openUrlExternal(context, uri, true)
            } catch (e1: java.lang.Exception) { }
        }
    }

    /**
     * Does nothing for a null context or empty URL, and a failed launch is ignored, so callers
     * still return true.
     */
    private fun openUrlExternal(context: Context?, url: String?, isNewTask: Boolean) {
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (isNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: java.lang.Exception) { }
        }
    }
}
