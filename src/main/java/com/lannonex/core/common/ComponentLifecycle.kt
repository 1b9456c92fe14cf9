package com.lannonex.core.common

import android.view.View
import androidx.annotation.StyleRes
import androidx.lifecycle.Lifecycle

/**
 * What a screen component (fragment, dialog) offers its owner: its theme, its views, the resources
 * it holds while alive, a dismiss that never throws, and the lifecycle of the activity it lives in.
 */
interface ComponentLifecycle {

    /** The theme the component's views are inflated with; null keeps the host's theme. */
    @StyleRes
    fun getThemeResId(): Int? = null

    fun <T : View> findViewById(id: Int): T?

    /** Called once the view exists, before the init hooks. */
    fun attachResources() {}

    /** Called when the component is destroyed. */
    fun releaseResources() {}

    fun dismissSafely() {}

    /** The init hooks, run in this order once the view exists. */
    fun onInitializeBefore() {}

    fun onInitialize() {}

    fun onInitializeAfter() {}

    fun getActivityLifecycle(): Lifecycle?
}
