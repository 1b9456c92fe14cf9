package com.lannonex.core.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the app's live activities in start order and whether the app is in the background. The
 * Application hands it each activity callback.
 */
class ActivityLifecycleManager private constructor() : Application.ActivityLifecycleCallbacks {

    /** Told when the app goes to the background (no started activity) and comes back. */
    interface FrontBackCallback {
        fun onBackground(activityCount: Long)
        fun onForeground()
    }

    private val activities = CopyOnWriteArrayList<WeakReference<Activity>>()
    private val pending = CopyOnWriteArrayList<Pair<Lifecycle.Event, () -> Unit>>()
    private var startedCount = 0
    private var frontBackCallback: FrontBackCallback? = null

    /** True while no activity of the app is started. */
    val isBackground: Boolean
        get() = startedCount <= 0

    /** The activity created last that is still alive. */
    val currentActivity: Activity?
        get() = activities.lastOrNull { it.get() != null }?.get()

    fun getActivityCount(): Int = activities.count { it.get() != null }

    /** The first live activity, newest first, for which [predicate] holds. */
    fun findActivity(predicate: (Activity) -> Boolean): Activity? =
        activities.mapNotNull { it.get() }.lastOrNull(predicate)

    fun setOnAppFrontBackCheckListener(callback: FrontBackCallback?) {
        frontBackCallback = callback
    }

    /** Runs [block] once, the next time an activity of the app passes [event]. */
    fun registerLifecycleListener(event: Lifecycle.Event, block: () -> Unit) {
        pending.add(event to block)
    }

    private fun dispatch(event: Lifecycle.Event) {
        for (entry in pending) {
            if (entry.first == event && pending.remove(entry)) entry.second()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
        dispatch(Lifecycle.Event.ON_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) frontBackCallback?.onForeground()
        dispatch(Lifecycle.Event.ON_START)
    }

    override fun onActivityResumed(activity: Activity) {
        dispatch(Lifecycle.Event.ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) {
        dispatch(Lifecycle.Event.ON_PAUSE)
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) frontBackCallback?.onBackground(getActivityCount().toLong())
        dispatch(Lifecycle.Event.ON_STOP)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        dispatch(Lifecycle.Event.ON_DESTROY)
    }

    companion object {
        @JvmStatic
        val instance: ActivityLifecycleManager by lazy { ActivityLifecycleManager() }
    }
}
