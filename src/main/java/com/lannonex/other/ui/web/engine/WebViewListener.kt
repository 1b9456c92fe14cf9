/*
 * Receiver for the events StandardWebView forwards; every method has an empty or false default, so
 * an implementer overrides only what it needs.
 */
package com.lannonex.other.ui.web.engine

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface WebViewListener {

    fun onProgressChanged(view: WebView, newProgress: Int) { }
    fun onReceivedTitle(view: WebView, title: String?) { }
    /**
     * request and error are null when reported from versions below M.
     */
    fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) { }
    /**
     * Return true only when the implementation will itself invoke filePathCallback.
     */
    fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean { return false }
    fun onPageFinished(view: WebView, url: String?) { }
    fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) { }
}
