/*
 * Data-binding counterpart of the transparent activity: it has no content layout (id 0), uses
 * transparent system bars through ImmersionBar, and forces portrait when no orientation was
 * requested.
 */
package com.lannonex.base.ui.transparent

import android.content.pm.ActivityInfo
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.component.BaseBindingActivity

open class TransparentBindingActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {
    override fun getContentLayoutId() = 0

    override fun initImmersionBar() {
        val _barConfig = ImmersionBar.with(this).transparentBar()
        _barConfig.init()
    }

    override fun fixOrientation() {
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED; on API level O the value is left alone and only a
        // saved log entry is written.
        if (requestedOrientation == -1) {
            if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                logI("android 8.0设备", save = true)
            }
        }
    }
}
