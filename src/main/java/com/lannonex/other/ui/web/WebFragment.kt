/*
 * Shows a web page or an HTML string in a WebView, set up from the WebViewIntent that ARouter
 * injects. onInitialize prepares the views and title bar, then loadContent either loads the URL
 * or, in rich-text mode, loads the string as HTML and keeps the images found in it. The WebView
 * reports back through WebViewListener, which drives the title and the loading indicators. A
 * page's file request is kept in fileCallback until the image picker, the video picker or
 * onActivityResult answers it; each answer clears it, and onDestroy answers any pending one with
 * null.
 */
package com.lannonex.other.ui.web

import android.app.Activity
import com.lannonex.utils.ktx.dp
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Checkable
import android.widget.TextView
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.data.model.media.ImageBean
import com.lannonex.base.data.model.statistical.MediaPreviewStatisticalParams
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.core.component.ClearableComponent
import com.lannonex.other.R
import com.lannonex.other.ui.web.engine.ImageLinkExtractor
import com.lannonex.other.ui.web.engine.StandardJsInterface
import com.lannonex.other.ui.web.engine.StandardWebView
import com.lannonex.other.ui.web.engine.WebViewListener
import com.lannonex.other.ui.web.engine.model.CustomViewInfo
import com.lannonex.utils.ktx.copyToClipboard
import com.lannonex.utils.ktx.dp
import com.lannonex.utils.ktx.getString3
import com.lannonex.utils.ktx.showToast
import com.garrilix.titlebar.setOnLeftClickListener
import app.binding.WebFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import app.glide.PictureSelectorHelper
import app.date.DateUtils2
import app.tracking.EventTracker
import java.io.File
import logging.Loggable.Companion.dev
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/other/fragment/web")
open class WebFragment : Hilt_WebFragment<WebFragmentBinding>(), WebViewListener {
    /**
     * Filled by ARouter under this key and null when absent; most reads fall back to a default, so
     * a null intent means the title bar is shown and the layout fits system windows.
     */
    @JvmField
    @Autowired(name = "/other/web/key/intent/params")
    var webIntent: WebViewIntent? = null

    // Callback from onShowFileChooser(), held until a file is chosen or the choice is cancelled.
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    private var richTextParser: ImageLinkExtractor? = null // 富文本解析器
    /**
     * Filled only in rich-text mode by loadContent; previewImage uses it to find the tapped
     * image's position.
     */
    private var imageList: List<ImageBean>? = null
    /**
     * Set in onInitialize and reported together with the leave time in onDestroy.
     */
    private var openTime: Long? = null

    override fun getLayoutResId(): Int {
        return R.layout.other_fragment_web
    }

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * In the dev environment, clicking the title copies the URL (repeat clicks within 800 ms are
     * ignored) and a long click opens the test page.
     */
    open fun initTitleBar() {
        binding.titlebar.setTitle(webIntent?.title)
        binding.titlebar.titleView.run {
            ellipsize = TextUtils.TruncateAt.END
            maxWidth = 200.dp

            if (ProjectHelper.isDevEnvironment()) {
                setOnClickListener(UrlCopyClickListener(800, this,this@WebFragment, this))
                setOnLongClickListener { view -> navigateToTestPhone(view) }
            }
        }

        // Hidden only when titleBarEnabled is explicitly false; a null intent or a null flag keeps
        // it shown.
        binding.titlebar.isVisible = webIntent?.titleBarEnabled ?: true
        binding.titlebar.setOnLeftClickListener {
            handleBack()
        }
    }

    /**
     * 处理返回键
     */
    open fun handleBack() {
        // Steps back through the page history first and only exits once there is none.
        if (canGoBack()) {
            getWebView().goBack() //网页回退
        } else {
            exitPage()
        }
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // Page titles replace the intent title only when titleBarEnabled is true and titleBarFinal
        // is not true; a null title becomes an empty string.
        if (webIntent?.titleBarEnabled == true && webIntent?.titleBarFinal != true) {
            binding.titlebar.setTitle(title ?: "")
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        if (webIntent?.isNeedShowLoading == true) {
            showLoading()
        }
        binding.loadingProgress.isVisible = webIntent?.loadingBarEnabled == true
    }

    override fun onProgressChanged(view: WebView, progress: Int) {
        binding.loadingProgress.progress = progress
        // The bar shows while loading and hides at completion, e.g. progress 45 is shown and 100
        // is hidden.
        binding.loadingProgress.isVisible = webIntent?.loadingBarEnabled == true && progress != 100
    }

    override fun onPageFinished(view: WebView, url: String?) {
        if (webIntent?.isNeedShowLoading == true) {
            hideLoading()
        }
        // Hidden here regardless of the last reported progress.
        binding.loadingProgress.isVisible = false

        // Runs only in rich-text mode, after the page has loaded so its content exists.
        richTextParser?.fitImagesToWidth(view)
        richTextParser?.injectImageClickHandler(view)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        fileChooserParams?.acceptTypes?.forEachIndexed { index, type ->
            logI("onShowFileChooser() acceptTypes[${index}]:$type")
        }
        // Kept so that a picker callback or onActivityResult can answer it later; returning true
        // tells WebView the app will deliver the result.
        fileCallback = filePathCallback
        val acceptType = fileChooserParams?.acceptTypes?.firstOrNull()
        val isCapture = fileChooserParams?.isCaptureEnabled ?: false
        when {
            "image/*" == acceptType -> openImagePicker(isCapture)
            "video/*" == acceptType -> openVideoPicker(isCapture)
            else -> openFileChooser(acceptType)
        }
        return true
    }

    /**
     * Only the first selected image is returned, as a file Uri; cancelling answers null, and both
     * paths clear the callback so each request gets one answer.
     */
    private fun openImagePicker(isCapture: Boolean) {
        PictureSelectorHelper.selectImages(this,
            needCompress = true,
            enableCamera = isCapture,
            onResult = { result ->
                val path = result.first().availablePath
                logI("openImagePicker path:$path")

                fileCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(path))))
                fileCallback = null
            },
            cancel = {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
            }
        )
    }

    /**
     * Same flow as openImagePicker but for videos and without compression.
     */
    private fun openVideoPicker(isCapture: Boolean) {
        PictureSelectorHelper.selectVideos(this,
            enableCamera = isCapture,
            onResult = { result ->
                val path = result.first().availablePath
                logI("openVideoPicker path:$path")

                fileCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(path))))
                fileCallback = null
            },
            cancel = {
                fileCallback?.onReceiveValue(null)
                fileCallback = null
            }
        )
    }

    open fun canGoBack(): Boolean {
        return getWebView().canGoBack()
    }

    /**
     * Handles the GET_CONTENT chooser started by openFileChooser; a missing Uri, another request
     * code or a non-OK result answers null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        data?.data.also {
            logI("onActivityResult uri:$it")
            if (requestCode == RESULT_FILE_CHOOSER && resultCode == Activity.RESULT_OK && it != null) {
                fileCallback?.onReceiveValue(arrayOf(it))
            } else {
                fileCallback?.onReceiveValue(null)
            }
        }

        fileCallback = null
    }

    open fun isBackInterceptEnabled(): Boolean {
        // 网页返回事件自行处理
        return false
    }

    /**
     * Finishes only when hosted by WebActivity; in any other host it just logs.
     */
    open fun exitPage() {
        if (requireActivity() is WebActivity) {
            requireActivity().finish()
        } else {
            logW("onBackPressed() 空实现")
        }
    }

    /**
     * In rich-text mode this holds the HTML string itself rather than an address.
     */
    open fun getUrl(): String? {
        return webIntent?.url
    }

    open fun getWebView(): WebView {
        return binding.webView
    }

    /**
     * The parser is created before loadContent because loadContent uses it to extract images.
     */
    override fun onInitialize() {
        super.onInitialize()
        openTime = DateUtils2.currentTimeMillis()

        // Defaults to true, so the content is padded below the status bar unless the intent turns
        // it off.
        binding.layoutRoot.fitsSystemWindows = webIntent?.statusBarEnabled ?: true
        binding.loadingProgress.isVisible = webIntent?.loadingBarEnabled == true
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // Routes the WebView's page and chrome events to this fragment's overrides.
        binding.webView.setOnWebViewListener(this)

        if (webIntent?.isRichText == true) {
            richTextParser = ImageLinkExtractor()
        }

        initTitleBar()
        loadContent(getWebView())

        if (ProjectHelper.isDebuggable()) {
            logI("onInitialize() url:" + getUrl())
            logI(
                "onInitialize() titleBarFinal:" + webIntent?.titleBarFinal + " ,statusBarEnabled:" + webIntent?.statusBarEnabled + " ,titleBarEnabled:" + webIntent?.titleBarEnabled
            )
        }
    }

    override fun onFragmentPause() {
        super.onFragmentPause()

        // Paired with onFragmentResume so the WebView knows when the fragment is hidden or shown
        // again.
        binding.webView.setAppWebViewVisible(false)
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        binding.webView.setAppWebViewVisible(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the page with the time it was opened and the time it was left.
        EventTracker.trackH5Leave(webIntent?.url, openTime, DateUtils2.currentTimeMillis())
        // Answers any chooser request still waiting so the page is not left without a result.
        fileCallback?.onReceiveValue(null)
        fileCallback = null
        (getWebView() as? ClearableComponent)?.onCleared()
    }

    /**
     * Does nothing when there is no URL.
     */
    open fun loadContent(view: WebView) {
        if (getUrl() == null) {
            return
        }
        val isRichText = webIntent?.isRichText == true
        if (isRichText) {
            dev("富文本内容抓去图片")
            // The URL field is parsed as HTML to collect its images for later preview.
            imageList = richTextParser?.extractImages(getUrl().orEmpty())
        }

        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        (view as? StandardWebView)?.setJsInterface(object : StandardJsInterface() {
            override fun onCloseView() {
                super.onCloseView()
                activity?.finish()
            }

            override fun setCustomViewInfo(info: CustomViewInfo) {
                super.setCustomViewInfo(info)
                info.apply(this@WebFragment)
            }

            override fun setRichImage(img: String) {
                super.setRichImage(img)
                previewImage(img)
            }
        })

        if (webIntent == null || isRichText) {
            // 富文本样式使用
            view.settings.run {
                useWideViewPort = false
                loadWithOverviewMode = false
            }

            // Loaded as inline HTML with no base URL.
            view.loadDataWithBaseURL(null, webIntent?.url.orEmpty(), "text/html", "utf-8", null)
        } else {
            view.loadUrl(getUrl().orEmpty())
        }
    }

//region 选择文件
    //打开文件选择器
    private fun openFileChooser(type: String?) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType(if (type.isNullOrEmpty()) "*/*" else type)
        // Limits the choice to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, RESULT_FILE_CHOOSER)
    }

//endregion 选择文件

    fun previewImage(image: String) {
        // Without an extracted list, previews only the given image at index 0; otherwise opens the
        // whole list at the matching URL, e.g. list [a, b, c] and image b gives index 1, and an
        // unmatched image opens nothing.
        if (imageList.isNullOrEmpty()) {
            "/other/activity/media/preview".navigateWithArgs("/key/media/list" to arrayListOf(ImageBean(image)),
                "/key/default/index" to 0,
                "/key/statistical" to MediaPreviewStatisticalParams(),
            )
        } else {
            val index = imageList?.indexOfFirst { it.url == image } ?: -1
            if (index >= 0) {
                "/other/activity/media/preview".navigateWithArgs("/key/media/list" to imageList,
                    "/key/default/index" to index,
                    "/key/statistical" to MediaPreviewStatisticalParams(),
                )
            }
        }
    }

    companion object {
        /**
         * Request code that onActivityResult matches for the file chooser.
         */
        private const val RESULT_FILE_CHOOSER = 101

        private fun navigateToTestPhone(view: View): Boolean {
            H5Navigator.jumpByPath("/testphone")
            // Returning true consumes the long click so no regular click follows.
            return true
        }
    }

    // Copies the page URL when the title is clicked, ignoring repeated clicks within the interval.
    class UrlCopyClickListener(
        private val interval: Long, // 间隔时间（ms）
        anchorView: View,
        fragment: WebFragment, titleView: TextView,
    ) : View.OnClickListener {
        /**
         * Starts at 0, so the first click passes whenever the time since boot exceeds the
         * interval.
         */
        private var lastClickTime: Long = 0
        private val anchorView: View
        private val fragment: WebFragment
        private val titleView: TextView

        init {
            this.anchorView = anchorView
            this.fragment = fragment
            this.titleView = titleView
        }

        override fun onClick(view: View?) {
            val nowTime = SystemClock.elapsedRealtime()
            // With interval 800, clicks at 10000 and 10500 ms copy once, since 500 is not above
            // 800; a click at 10900 copies again because lastClickTime stayed at 10000.
            if (nowTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = nowTime
                fragment.getUrl()?.copyToClipboard()
                // The text comes from the title view's string resource, shown in its context.
                showToast(titleView.context, titleView.getString3(R.string.other_address_copied))
            }
        }
    }
}
