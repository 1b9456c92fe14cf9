/*
 * A WebView that configures itself in every constructor, installs its own chrome and page clients,
 * and forwards their callbacks to one optional WebViewListener. Link navigation is first offered
 * to PayerMaxHelper, which may send non-web URLs to other apps; the default handling runs only if
 * it declines. Each finished page on the app's own H5 site gets the current user token written
 * into sessionStorage, and pageUrl tracks the page whose load last started. onCleared removes the
 * Android bridge and destroys the view, so the view is not usable afterwards.
 */
package com.lannonex.other.ui.web.engine

import android.Manifest
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.core.component.ClearableComponent

import logging.Loggable

class StandardWebView : WebView, Loggable, ClearableComponent {

    /**
     * Sole receiver of forwarded callbacks; while null, events are dropped and the file chooser
     * falls back to the default.
     */
    private var listener: WebViewListener? = null

    /**
     * Lazy, so the helper is built on the first navigation check, using this view's context.
     */
    private val payerMaxHelper by lazy { PayerMaxHelper(context) }

    /** The page now shown, as its load started; the bridge reads it from its own thread. */
    @Volatile
    var pageUrl: String? = null
        private set

    constructor(context: Context) : super(context) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initSettings()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSettings()
    }

    /**
     * A null argument only removes the built-in bridge; otherwise the interface is attached to
     * this view before pages can reach it as window.Android.
     */
    fun setJsInterface(sji: StandardJsInterface?) {
        // Remove the built-in searchBoxJavaBridge_ interface before exposing our own
        removeJavascriptInterface("searchBoxJavaBridge_")
        if (null != sji) {
            sji.attach(this)
            addJavascriptInterface(sji, "Android")
        }
    }

    private fun initSettings() {
        with(settings) {
            javaScriptEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            savePassword = false
            saveFormData = false

            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //适配内容到当前窗口

            // setWebContentsDebuggingEnabled is static, so this enables debugging for every
            // WebView in the process, and only in debuggable builds.
            if (ProjectHelper.isDebuggable() && Build.VERSION.SDK_INT >= 19) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (Build.VERSION.SDK_INT >= 21) {
                // Lets HTTPS pages load some HTTP subresources as a browser would, instead of
                // blocking all of them.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        setLayerType(LAYER_TYPE_HARDWARE, null)
        // These two clients carry the listener forwarding, token injection and PayerMaxHelper
        // checks; replacing them from outside drops all three.
        webChromeClient = MyWebChromeClient()
        webViewClient = PageClient()
    }

    /**
     * Rebuilt on each read from UserHelper.token: a token abc gives
     * window.sessionStorage.setItem('token','abc'); and no token removes the key, so a signed-out
     * page keeps no old value.
     */
    val tokenJs: String
        get() = UserHelper.token?.let { "window.sessionStorage.setItem('token','$it');" }
            ?: "window.sessionStorage.removeItem('token');"

    override fun loadUrl(url: String) {
        super.loadUrl(url)
        if (ProjectHelper.isDebuggable()) {
            "loadUrl() $url".logE()
        }
    }

    /**
     * Calls global functions the page is expected to define; the call goes through loadUrl, so it
     * is logged in debuggable builds.
     */
    fun setAppWebViewVisible(isVisible: Boolean) {
        if(isVisible){
            loadUrl("javascript:appWebViewShow()")
        }else{
            loadUrl("javascript:appWebViewHidden()")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Failures are printed rather than thrown, so the listener below is still released.
        try {
            removeJavascriptInterface("Android")
            destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        listener?.let {
            this.listener = null
        }
    }

    private inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Only audio capture is ever granted: a request without it is denied, and one with it
         * triggers the RECORD_AUDIO runtime check and, if allowed, is granted audio alone. A
         * request with null resources is left unanswered.
         */
        private fun grantAudioPermission(request: PermissionRequest?, webView: StandardWebView) {
            if (request?.resources != null) {
                val permission = Manifest.permission.RECORD_AUDIO
                var resource: String? = null
                request.resources.forEach {
                    if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                        resource = it
                        // return@forEach skips to the next element rather than ending the loop;
                        // any match sets the same value, so the result is unchanged.
                        return@forEach
                    }
                }
                if (resource == null) {
                    request.deny()
                    return
                }

                PermissionUtils.requestPermission(webView.context, permission, {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                }, {
                    request.deny()
                })
            }
        }

        override fun getVideoLoadingProgressView(): View? {
            return super.getVideoLoadingProgressView()
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // Posted to the view's queue, so the permission prompt starts after this callback has
            // returned.
            post { grantAudioPermission(request, this@StandardWebView) }
        }

        override fun onPermissionRequestCanceled(request: PermissionRequest?) {
            super.onPermissionRequestCanceled(request)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            listener?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            listener?.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
        ): Boolean {
            // A listener's answer is final: true means it will call filePathCallback, false means
            // no chooser is shown.
            listener?.let {
                return it.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    private inner class PageClient : WebViewClient() {

        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)

            // Only the app's own pages receive the token, and it is written again on every finish
            // before the listener hears of the page.
            if (isOwnPage(url)) {
                view.evaluateJavascript(tokenJs, null)
            }

            listener?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            super.onPageStarted(view, url, bitmap)
            // Set before the listener is told, so the bridge sees the new URL from the moment its
            // load begins.
            pageUrl = url
            listener?.onPageStarted(view, url, bitmap)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // From M the request-based overload reports errors, and its super call routes
            // main-frame errors back here, so returning avoids a second report; older versions
            // report with a null request and error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) return
            listener?.onReceivedError(view, null, null)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            if (ProjectHelper.isDebuggable()) {
                // Debuggable builds proceed past any certificate error; otherwise the default
                // handling cancels the load.
                handler.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // Delegates to the string overload, which returns null, so the WebView fetches every
            // resource itself.
            request.url.toString().let {
                return shouldInterceptRequest(view, it)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return payerMaxHelper.shouldOverrideRequest(view, request) || super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return payerMaxHelper.shouldOverrideUrl(view, url) || super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.M)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            // Subresource failures such as images are not forwarded; only the main document's
            // errors reach the listener.
            if (request.isForMainFrame) {
                listener?.onReceivedError(view, request, error)
            }
        }

        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            return null
        }
    }

    /**
     * Replaces any earlier listener; null stops forwarding.
     */
    public fun setOnWebViewListener(webViewListener: WebViewListener?) {
        this@StandardWebView.listener = webViewListener
    }

    companion object {
        /** Whether [url] is a page of the app's own H5 site: only these get the token and user data. */
        fun isOwnPage(url: String?): Boolean = url?.startsWith(H5Navigator.getH5BaseUrl()) == true
    }
}
