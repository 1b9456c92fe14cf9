package com.lannonex.base.core.component

import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is the data binding of [getLayoutId]. The binding is made when the layout
 * is set as content, so it is ready in onInitializeBefore, onInitialize and onInitializeAfter.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var binding: B

    @LayoutRes
    open fun getLayoutId(): Int = 0

    override fun getContentLayoutId(): Int = getLayoutId()

    override fun setContentView(layoutResID: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false)
        binding.lifecycleOwner = this
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }
}
