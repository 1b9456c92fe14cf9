package com.lannonex.base.core.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lannonex.base.R

/**
 * A [BaseDialog] whose content is the data binding of [getLayoutId]; the binding is ready before
 * the init hooks run.
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(
    context: Context,
    themeResId: Int = R.style.base_dialog,
) : BaseDialog(context, themeResId) {

    lateinit var binding: B

    override fun onCreateContentView(): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        return binding.root
    }
}
