package com.lannonex.base.core.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * PopupWindow whose content is the data binding of [getLayoutId]. The content is created on first
 * use (the binding or the content view asked for, or the first show), after the subclass is fully constructed; then
 * onInitialize and onInitializeAfter run once, in that order.
 */
abstract class BaseBindingPopupWindow<B : ViewDataBinding>(private val ctx: Context) :
    BasePopupWindow(ctx) {

    private var content: B? = null

    /** The content's binding, created on first use. */
    val binding: B
        get() {
            ensureContent()
            return content!!
        }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Inflates the content and runs the init hooks once; later calls do nothing.
     */
    fun ensureContent() {
        if (content != null) return
        val inflated: B = DataBindingUtil.inflate(LayoutInflater.from(ctx), getLayoutId(), null, false)
        content = inflated
        contentView = inflated.root
        onInitialize()
        onInitializeAfter()
    }

    override fun getContentView(): View {
        ensureContent()
        return super.getContentView()
    }

    open fun onInitialize() {}

    open fun onInitializeAfter() {}

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        ensureContent()
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        ensureContent()
        super.showAtLocation(parent, gravity, x, y)
    }
}
