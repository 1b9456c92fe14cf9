/*
 * Full-screen, lightly dimmed dialog that loads url in its web view and follows a lifecycle owner,
 * by default the one found from the activity. It registers as an observer on construction, hides
 * the web view on pause, shows it again on resume and dismisses on destroy. Each dismissal,
 * whether from the page's close call, the owner's destroy or an empty url, clears the web view and
 * removes the observer before the dialog closes.
 */
package com.lannonex.other.ui.web

import android.app.Activity
import com.lannonex.utils.ktx.getString2
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.lannonex.core.component.ClearableComponent
import com.lannonex.base.core.component.BaseBindingDialog
import com.lannonex.other.R
import com.lannonex.other.ui.web.engine.StandardJsInterface
import com.lannonex.other.ui.web.engine.StandardWebView
import com.lannonex.utils.ktx.findLifecycleOwner
import com.lannonex.utils.ktx.showToast
import app.binding.DialogWebBinding

class WebDialog(activity: Activity, var url: String, lifecycleOwner: LifecycleOwner? = activity.findLifecycleOwner()) : BaseBindingDialog<DialogWebBinding>(activity), LifecycleObserver, ClearableComponent {

    var lifecycleOwner: LifecycleOwner? = lifecycleOwner
        private set

    init {
        this.lifecycleOwner?.apply {
            lifecycle.addObserver(this@WebDialog)
        }
        // Colour 0 is fully transparent, so the page is drawn over whatever lies behind the
        // dialog.
        binding.webView.setBackgroundColor(0)
        // An empty url shows an error toast and dismisses during construction, after the observer
        // was added; dismiss removes it again.
        if (url.isEmpty()) {
            showToast(getString2(R.string.other_link_error))
            dismiss()
        } else {
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
            }
            (binding.webView as? StandardWebView)?.setJsInterface(object : StandardJsInterface() {
                override fun onCloseView() {
                    super.onCloseView()
                    dismiss()
                }
            })
            binding.webView.loadUrl(url)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.other_dialog_web
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // Values are changed on the current attributes, and assigning them back is what makes
            // the window apply them.
            val params = attributes?.apply {
                dimAmount = 0.1f
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            attributes = params
        }
    }

    override fun dismiss() {
        if (binding != null && binding.webView != null) binding.webView.onCleared()
        onCleared()
        super.dismiss()
    }

    override fun onCleared() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        // With the owner cleared, later calls to onCleared remove nothing.
        lifecycleOwner = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        binding.webView.setAppWebViewVisible(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        binding.webView.setAppWebViewVisible(true)
    }
}
