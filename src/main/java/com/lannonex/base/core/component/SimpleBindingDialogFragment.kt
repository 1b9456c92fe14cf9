/*
 * A binding dialog fragment whose window theme, gravity and height all come from a single
 * DialogStyle value. Subclasses override style to pick one of four presets, and the default is a
 * centered, wrap-content dialog. They override isTranslucentStatus to switch the translucent
 * status bar flag after the base window parameters are applied.
 */
package com.lannonex.base.core.component

import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.lannonex.base.R

open class SimpleBindingDialogFragment<B : ViewDataBinding> :
    BaseBindingDialogFragment<B>() {
    /**
     * Gravity, theme and height of the dialog window.
     */
    sealed class DialogStyle(val gravity: Int, val theme: Int, val height: Int) {

        object CenterDialogStyle : DialogStyle(
            Gravity.NO_GRAVITY,
            R.style.base_dialog,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        object BottomSheetDialogStyle : DialogStyle(
            Gravity.BOTTOM,
            R.style.base_bottom_sheet_dialog,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        /**
         * The two fullscreen presets differ only in theme and both use MATCH_PARENT height.
         */
        object FullscreenDialogStyle : DialogStyle(
            Gravity.NO_GRAVITY,
            R.style.base_dialog_fullscreen,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        object FullscreenNoAnimDialogStyle : DialogStyle(
            Gravity.NO_GRAVITY,
            R.style.base_dialog_fullscreen_no_anim,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    open val style: DialogStyle
        get() = DialogStyle.CenterDialogStyle

    /**
     * The three getters read style on each call, so overriding style alone changes theme, gravity
     * and height together.
     */
    override fun getTheme(): Int {
        return style.theme
    }

    override fun getWindowGravity(): Int {
        return style.gravity
    }

    override fun getWindowHeight(): Int {
        return style.height
    }

    override fun applyWindowParams() {
        super.applyWindowParams()
        // The flag is explicitly added or cleared, so the window matches isTranslucentStatus
        // whatever state it had; this runs after super.applyWindowParams.
        if (isTranslucentStatus) {
            // Does nothing if the dialog or its window is null.
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    open val isTranslucentStatus: Boolean
        get() = false
}
