/*
 * Activity base with no content layout (id 0) that draws behind transparent system bars via
 * ImmersionBar and, when no orientation was requested, forces portrait, except on API level O,
 * where it only logs.
 */
package com.lannonex.base.ui.transparent

import android.content.pm.ActivityInfo
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.core.component.BaseActivity

open class TransparentActivity : BaseActivity() {
    override fun getContentLayoutId() = 0

    override fun initImmersionBar() {
        val _barConfig = ImmersionBar.with(this).transparentBar()
        _barConfig.init()
    }

    override fun fixOrientation() {
        if (requestedOrientation == -1) {
            if (android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                logI("android 8.0设备", save = true)
            }
        }
    }
}
