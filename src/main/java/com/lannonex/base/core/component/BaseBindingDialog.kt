package com.lannonex.base.core.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lannonex.base.R

/**
 * A [BaseDialog] whose content is the data binding of [getLayoutId]; the binding is made on first
 * use, so callers may fill it before the dialog is shown, and is ready before the init hooks run.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(
    context: Context,
    themeResId: Int = R.style.base_dialog,
) : BaseDialog(context, themeResId) {

    val binding: B by lazy {
        DataBindingUtil.inflate<B>(LayoutInflater.from(context), getLayoutId(), null, false)
    }

    override fun onCreateContentView(): View = binding.root
}
