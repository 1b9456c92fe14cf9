package com.lannonex.base.core.component

import android.os.Bundle
import android.view.View
import app.ui.drawer.DrawerView
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.core.component.SuperFragment
import com.lannonex.core.model.ResultLiveData
import error.report.reportError
import logging.Loggable

/**
 * Adds the Loggable mixin to SuperFragment.
 */
abstract class BaseFragment : SuperFragment(), Loggable {

    private var lazyLoaded = false

    /** 第一次显示（首次 onResume）时调用一次，如 ViewPager 中的页面切到时才加载 */
    open fun onLazyLoad() {}

    /** 每次显示（每次 onResume）时调用 */
    open fun onVisible() {}

    /** The activity hosting this fragment, or null while detached. */
    fun getHostActivity(): androidx.fragment.app.FragmentActivity? = activity

    /** Whether this fragment sets up the status bar (through [initImmersionBar]) when its view is created. */
    open fun isImmersionBarEnabled(): Boolean = false

    /** Sets up the status bar with dark text; subclasses hand it their title bar first. */
    open fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true).init()
    }

    /** Prepares the page's data (view model inputs) once its view exists, before it is initialized. */
    open fun onPrepareData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        readArguments()
        onPrepareData()
        super.onViewCreated(view, savedInstanceState)
        if (isImmersionBarEnabled()) {
            initImmersionBar(ImmersionBar.with(this))
        }
        initData()
        registerEvents(this)
    }

    override fun onDestroyView() {
        unregisterEvents(this)
        super.onDestroyView()
    }

    /** Sets up the data the view shows; runs each time the view is created. */
    open fun initData() {}

    /** The tab of the main screen ([DrawerView]) this fragment is the page of; -1 for none. */
    open fun getPageIndex(): Int = -1

    /** Whether the main screen hosting this fragment has its tab selected. */
    fun isPageActive(): Boolean = (activity as? DrawerView)?.getTabCurrentItem() == getPageIndex()

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
        onVisible()
    }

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

    /** Reads the fragment's arguments into its fields; runs when its view (and binding) is made, before it is initialized. */
    open fun readArguments() {}

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // ARouter fills the @Autowired fields from the arguments before readArguments and the views.
        injectAutowired(this)
        super.onCreate(savedInstanceState)
    }
}
