package com.lannonex.base.core.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lannonex.base.R
import logging.Loggable

/**
 * BottomSheetDialog whose content is the data binding of [getLayoutId]; the init hooks run in
 * onCreate after the content is set, in the order onInitializeBefore, onInitialize,
 * onInitializeAfter.
 */
abstract class BaseBindingBottomSheetDialog<B : ViewDataBinding>(
    context: Context,
    themeResId: Int = R.style.base_bottom_sheet_dialog,
) : BottomSheetDialog(context, themeResId), Loggable {

    lateinit var binding: B

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Height the sheet opens at; -1 leaves the automatic peek height.
     */
    open fun getBottomSheetHeight(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        val height = getBottomSheetHeight()
        behavior.peekHeight = if (height == -1) BottomSheetBehavior.PEEK_HEIGHT_AUTO else height
        onInitializeBefore()
        onInitialize()
        onInitializeAfter()
    }

    open fun onInitializeBefore() {}

    open fun onInitialize() {}

    open fun onInitializeAfter() {}
}
