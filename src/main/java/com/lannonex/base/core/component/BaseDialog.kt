package com.lannonex.base.core.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import com.lannonex.base.R
import com.lannonex.core.component.ComponentHost
import logging.Loggable

/**
 * Dialog whose content is the layout [getLayoutId]. In onCreate the content is set first, then
 * onInitializeBefore, onInitialize and onInitializeAfter run in that order.
 */
abstract class BaseDialog(
    context: Context,
    themeResId: Int = R.style.base_dialog,
) : Dialog(context, themeResId), ComponentHost, Loggable {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The content view; subclasses may build it another way, e.g. through a binding. */
    open fun onCreateContentView(): View {
        return LayoutInflater.from(context).inflate(getLayoutId(), null, false)
    }

    private var contentCreating = false

    /** Subclasses look their views up from constructors and fields: the content is made first. */
    override fun <T : View?> findViewById(id: Int): T {
        if (!contentCreating) create()
        return super.findViewById<T>(id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        contentCreating = true
        super.onCreate(savedInstanceState)
        setContentView(onCreateContentView())
        setCancelable(isDismissOnBackPress())
        setCanceledOnTouchOutside(isCancelable())
        setupWindow()
        onInitializeBefore()
        onInitialize()
        onInitializeAfter()
    }

    override fun onBackPressed() {
        if (isDismissOnBackPress()) super.onBackPressed()
    }

    open fun setupWindow() {
        val window = window ?: return
        if (isBottomStyle()) {
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (isAutoShowKeyboard()) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    /** Sizes the window, e.g. MATCH_PARENT for a full-screen dialog. */
    fun setWindowLayout(width: Int, height: Int) {
        window?.setLayout(width, height)
    }

    /** Sets the window's gravity. */
    fun setWindowGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    open fun isCancelable(): Boolean = true

    /** Whether the back key closes the dialog; by default as [isCancelable]. */
    open fun isDismissOnBackPress(): Boolean = isCancelable()

    /** 底部弹出：贴底、占满宽度 */
    open fun isBottomStyle(): Boolean = false

    /** 显示时自动弹出键盘 */
    open fun isAutoShowKeyboard(): Boolean = false

    open fun onInitializeBefore() {}

    open fun onInitialize() {}

    open fun onInitializeAfter() {}
}
