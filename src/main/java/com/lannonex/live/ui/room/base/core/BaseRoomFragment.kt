/*
 * Base fragment for room screens: it binds to a RoomContext, hosts named child components, shows a
 * reconnection loading dialog and reports room loading time once. bindRoomContext attaches a
 * lifecycle observer that only logs. registerWidget stores components and makes this fragment
 * their host. The final onDestroyView tears all of this down in a fixed order and calls into
 * subclasses through onCleared, so subclass cleanup belongs in onCleared because onDestroyView
 * cannot be overridden.
 */
package com.lannonex.live.ui.room.base.core

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lannonex.base.core.component.BaseBindingFragment
import com.lannonex.live.support.room.RoomChildComponent
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.RoomFragmentHost
import com.lannonex.live.support.room.RoomHostProvider
import com.lannonex.live.support.room.getRoomDataService
import room.lifecycle.RoomLifecycleCallbacks
import com.lannonex.live.ui.room.base.loading.RoomReconnectionLoadingDialog
import com.lannonex.utils.Clearable
import live.room.statistical.RoomStatisticsReporter

abstract class BaseRoomFragment<B : ViewDataBinding> : BaseBindingFragment<B>(), RoomFragmentHost,
    Clearable {

    private var currentRoomContext: RoomContext? = null
    private var reconnectionLoadingDialog: RoomReconnectionLoadingDialog? = null

    /**
     * The same instance is added and removed, so removeObserver can match it.
     */
    private val lifecycleCallback = object : RoomLifecycleCallbacks {
        override fun onStart(context: RoomContext) {
            this@BaseRoomFragment.logD("onStart()")
        }

        override fun onStop(context: RoomContext) {
            this@BaseRoomFragment.logD("onStop()")
        }

        override fun onForeground(context: RoomContext) {
            this@BaseRoomFragment.logD("onForeground()")
        }

        override fun onBackground(context: RoomContext) {
            this@BaseRoomFragment.logD("onBackground()")
        }
    }

    fun getCurrentRoomContext(): RoomContext? = currentRoomContext

    fun isRoomContextNull(): Boolean {
        return currentRoomContext == null
    }

    abstract override fun onCleared()

    /**
     * Null when the fragment is detached or its activity does not implement RoomHostProvider.
     */
    override val roomHostProvider: RoomHostProvider? get() = activity as? RoomHostProvider

    /**
     * Returns null for a name never registered, or for any name after unregisterWidgets has
     * emptied the map.
     */
    override fun getRoomChild(name: String) = widgets[name]

    private var widgets: HashMap<String, RoomChildComponent> = hashMapOf()

    /**
     * Replaces any earlier context and removes its observer; the latest one has its observer
     * removed in onDestroyView.
     */
    fun bindRoomContext(context: RoomContext) {
        currentRoomContext?.roomLifecycle?.removeObserver(lifecycleCallback)
        currentRoomContext = context
        context.roomLifecycle.addObserver(lifecycleCallback)
    }

    /**
     * 注册组件，并将当前 Fragment 作为组件的宿主
     */
    fun registerWidget(name: String, widget: RoomChildComponent) {
        // A second registration under the same name replaces the first in the map, so only the
        // later widget is stopped by unregisterWidgets.
        widgets[name] = widget
        widget.attachFragmentHost(this)
    }

    fun unregisterWidgets() {
        logD("unregisterWidgets()")
        // Each component gets onStop before the map is emptied.
        widgets.values.forEach { component -> component.onStop() }
        widgets.clear()
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed first, and currentRoomContext is cleared only at the end, so
        // onCleared can still reach the context through getCurrentRoomContext.
        getCurrentRoomContext()?.roomLifecycle?.removeObserver(lifecycleCallback)
        onCleared()
        unregisterWidgets()
        dismissReconnectionLoading()
        currentRoomContext = null
    }

    fun showReconnectionLoading() {
        logI("showReconnectionLoading()", save = true)
        // The dialog is built once on first use and then reused. The isShowing check stops
        // repeated calls from showing it again.
        if (reconnectionLoadingDialog == null) {
            reconnectionLoadingDialog = RoomReconnectionLoadingDialog(requireContext())
        }
        if (reconnectionLoadingDialog?.isShowing != true) {
            reconnectionLoadingDialog?.show()
        }
    }

    fun dismissReconnectionLoading() {
        logI("dismissReconnectionLoading()", save = true)
        // Does nothing when the dialog was never created or is already hidden.
        if (reconnectionLoadingDialog?.isShowing == true) {
            reconnectionLoadingDialog?.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This reads roomContext, not the currentRoomContext set by bindRoomContext.
        val context = roomContext
        val startTime = context?.startTime
        val storageService = context?.getRoomDataService()
        val isReported =
            storageService?.getStoredValue("loading_event_is_reported") as? Boolean
        logD("onViewCreated() startTime:${context?.startTime} isReported:${isReported}")
        // With no context or startTime, nothing is reported. Otherwise the stored flag limits the
        // report to one per data store: with startTime 1000 and current time 1450, the first view
        // reports 450 ms, and later views see isReported true and skip.
        if (context != null && startTime != null) {
            if (isReported != true) {
                context.getRoomDataService()
                    ?.putValue("loading_event_is_reported", true)
                RoomStatisticsReporter.reportRoomLoading(
                    context.statisticalParams,
                    System.currentTimeMillis() - startTime
                )
            }
        }
    }
}
