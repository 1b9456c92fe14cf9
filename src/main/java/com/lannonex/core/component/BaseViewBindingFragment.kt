package com.lannonex.core.component

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lannonex.core.common.ComponentLifecycle

/**
 * Fragment base: calls [onViewReady] once its view is created.
 */
abstract class BaseViewBindingFragment : Fragment(), ComponentLifecycle {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachResources()
        onViewReady()
    }

    /** The view exists; subclasses start their work here. */
    open fun onViewReady() {}

    override fun onDestroy() {
        super.onDestroy()
        releaseResources()
    }

    override fun getActivityLifecycle(): Lifecycle? = activity?.lifecycle
}
