package com.lannonex.base.core.component

import android.os.Bundle
import android.view.View
import com.lannonex.core.component.SuperDialogFragment
import com.lannonex.core.model.ResultLiveData
import error.report.reportError
import logging.Loggable

/**
 * Adds the Loggable mixin to SuperDialogFragment.
 */
abstract class BaseDialogFragment : SuperDialogFragment(), Loggable {

    override fun onCreate(savedInstanceState: Bundle?) {
        // ARouter fills the @Autowired fields from the arguments before the dialog is built.
        injectAutowired(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEvents(this)
    }

    override fun onDestroyView() {
        unregisterEvents(this)
        super.onDestroyView()
    }

    /** The activity hosting this dialog, or null while detached. */
    fun getHostActivity(): androidx.fragment.app.FragmentActivity? = activity

    /**
     * Observes [liveData]'s results while the view lives: [success] with the data, [failure] with
     * the error (reported to the user unless given).
     */
    fun <T> observe(
        liveData: ResultLiveData<T>,
        success: (T) -> Unit,
        failure: (Throwable) -> Unit = { reportError(it, context) }
    ) {
        liveData.observe(viewLifecycleOwner, success, failure)
    }
}
