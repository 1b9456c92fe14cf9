/*
 * Holds styling that a page supplies for a WebFragment: a colour string for the fragment's root
 * view and a status bar style. apply sets the status bar first and then the background. Each step
 * catches its own exception, so an unparseable colour leaves the status bar change in place.
 */
package com.lannonex.other.ui.web.engine.model

import android.graphics.Color
import androidx.annotation.Keep
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.other.ui.web.WebFragment

@Keep
data class CustomViewInfo(
    val backgroundColor: String? = null,
    val statusBarStyle: String? = null,  // black跟white两种
) {

    private fun applyBackground(fragment: WebFragment) {
        try {
            backgroundColor?.let {
                val color: Int = Color.parseColor(it)
                fragment.view?.setBackgroundColor(color)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyStatusBar(fragment: WebFragment) {
        try {
            // "white" turns dark font off and "black" turns it on; any other value, including
            // null, leaves the status bar as it is.
            if (statusBarStyle == "white") {
                ImmersionBar.with(fragment).statusBarDarkFont(false).init()
            } else if (statusBarStyle == "black") {
                ImmersionBar.with(fragment).statusBarDarkFont(true).init()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun apply(fragment: WebFragment) {
        applyStatusBar(fragment)
        applyBackground(fragment)
    }
}
