/*
 * Counts activities that have started but not stopped to tell whether the app is in the
 * foreground, and sends ImClient a foreground_background_change event on each start and stop. One
 * lazily created instance is shared, and it only counts once ImClient.init registers it with the
 * Application.
 */
package com.obritec.imsdk

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifeCycleListener private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        val instance: ActivityLifeCycleListener by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED){
            ActivityLifeCycleListener()
        }
    }

    /**
     * Zero or less means background. When one activity opens another, the new one starts before
     * the old one stops, so the count stays above zero.
     */
    @Volatile
    private var refCount = 0
    fun isAppOnBackground(): Boolean = refCount <= 0

    fun isAppOnForeground(): Boolean = refCount > 0

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        refCount++
        ImClient.getInstance.setEvents("foreground_background_change")

    }

    override fun onActivityStopped(activity: Activity) {
        refCount--
        ImClient.getInstance.setEvents("foreground_background_change")
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
