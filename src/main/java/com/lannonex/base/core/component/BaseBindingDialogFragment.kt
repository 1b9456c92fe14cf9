package com.lannonex.base.core.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * DialogFragment whose view is the data binding of [getLayoutResId]. The binding is ready before
 * the onInitializeBefore / onInitialize / onInitializeAfter hooks run in onViewCreated.
 */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : BaseDialogFragment() {

    lateinit var binding: B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutResId = getLayoutResId()
        if (layoutResId == -1) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        binding = DataBindingUtil.inflate(layoutInflater, layoutResId, container, false)
        // Binding observers follow the view lifecycle, so they stop at onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }
}
