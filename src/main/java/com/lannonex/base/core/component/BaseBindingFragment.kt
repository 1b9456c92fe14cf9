package com.lannonex.base.core.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * @param T base on ViewDataBinding
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {

    lateinit var binding: T

    /** Whether the view's binding exists yet (it is made in onCreateView). */
    val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    override fun createFallbackView(): View {
        return View(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutId = getLayoutResId()
        // A layoutResId of -1 means there is no layout resource, so the placeholder view is used
        // instead.
        return if (layoutId != -1) {
            binding = DataBindingUtil.inflate<T>(wrapInflater(inflater), layoutId, container, false)
            // Binding observers follow the view lifecycle rather than the fragment's, so they stop
            // at onDestroyView.
            binding.setLifecycleOwner(viewLifecycleOwner)
            binding.getRoot()
        } else {
            var view = createFallbackView()
            view
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbind errors are logged locally and not rethrown, so view teardown always finishes.
        try {
            if (isBindingInitialized) binding.unbind()
        } catch (ex: Exception) {
            logE("onDestroyView() unbind error:$ex", save = true)
        }
    }
}
