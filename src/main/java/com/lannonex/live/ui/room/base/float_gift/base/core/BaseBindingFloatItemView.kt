package com.lannonex.live.ui.room.base.float_gift.base.core

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 该类提供了 Binding 的功能
 */
abstract class BaseBindingFloatItemView<B : ViewDataBinding>(context: Context) :
    BaseFloatItemView(context) {

    /**
     * ui 布局协议
     */
    var binding: B? = null

    override fun inflateView(context: Context): View? {
        // A null view from the base inflation is passed on as null, and no binding is made.
        val view = super.inflateView(context) ?: return null
        // With the non-null assertion, a null result here throws during construction.
        binding = DataBindingUtil.bind<B>(view)!!
        return binding?.root
    }

    override fun onCleared() {
        super.onCleared()
        // super.onCleared has already stopped the animations and the dismiss timer. If the call
        // below throws, the exception is only printed and binding stays set.
        try {
            binding?.o1()
            binding = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
