package com.lannonex.base.core.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.lannonex.base.ui.widget.float_window.core.FloatWindowManager
import com.lannonex.base.ui.widget.float_window.core.FloatWindowOwner
import com.lannonex.core.component.SuperActivity
import logging.Loggable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fills [target]'s @Autowired fields through ARouter's autowired service, which the app's
 * application sets up with the route map; under another application (ARouter never initialised)
 * nothing is filled.
 */
internal fun injectAutowired(target: Any) {
    try {
        ARouter.getInstance().inject(target)
    } catch (e: InitException) {
    }
}

/**
 * Registers [target] with the default EventBus when its class or an app superclass holds
 * @Subscribe methods (EventBus refuses a subscriber without any); the bases call it as their views
 * are made.
 */
internal fun registerEvents(target: Any) {
    val bus = EventBus.getDefault()
    if (!bus.isRegistered(target) && generateSequence<Class<*>>(target.javaClass) { it.superclass }
            .takeWhile { !it.name.startsWith("android") && !it.name.startsWith("java") }
            .any { c -> c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) } }
    ) {
        bus.register(target)
    }
}

/** Unregisters [target] from the default EventBus; the bases call it as their views go. */
internal fun unregisterEvents(target: Any) {
    EventBus.getDefault().takeIf { it.isRegistered(target) }?.unregister(target)
}

/**
 * Base of the app's activities: portrait by default, a transparent status bar, and the owner of
 * the room/audio float windows while it is in front.
 *
 * The content comes from [getContentLayoutId] (0 means none) through SuperActivity, which sets it
 * in onCreate and then runs onInitializeBefore, onInitialize and onInitializeAfter.
 */
abstract class BaseActivity : SuperActivity(), FloatWindowOwner, Loggable {

    @LayoutRes
    open fun getContentLayoutId(): Int = 0

    override fun getLayoutResId(): Int {
        val layoutId = getContentLayoutId()
        return if (layoutId == 0) -1 else layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is fixed before the window is created.
        fixOrientation()
        // ARouter fills the @Autowired fields from the intent before onInitialize reads them.
        injectAutowired(this)
        super.onCreate(savedInstanceState)
        initStatusBar()
        registerEvents(this)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        initObservers()
    }

    /** Registers the screen's LiveData observers, once the views are initialized. */
    open fun initObservers() {}

    override fun onDestroy() {
        messageDialog?.dismiss()
        unregisterEvents(this)
        onRelease()
        super.onDestroy()
    }

    /** Releases what the screen holds beyond its views; runs when it is destroyed. */
    open fun onRelease() {}

    /** The dialog of the last [showMessage]; null before the first. */
    var messageDialog: Dialog? = null
        private set

    /** Shows [message], or else the string [id], in a dialog with an OK button. */
    open fun showMessage(id: Int?, message: CharSequence?) {
        if (isFinishing || isDestroyed) return
        val text = message ?: id?.let { getString(it) } ?: return
        messageDialog?.dismiss()
        messageDialog = AlertDialog.Builder(this)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Sets up the status bar; the transparent one of [initImmersionBar] unless overridden. */
    open fun initStatusBar() {
        initImmersionBar()
    }

    override fun onResume() {
        super.onResume()
        // The activity in front hosts the float windows it allows.
        FloatWindowManager.dispatchOwner(this)
    }

    /**
     * Locks the activity to portrait unless an orientation was requested.
     */
    open fun fixOrientation() {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Draws the content under a transparent status bar with dark icons.
     */
    open fun initImmersionBar() {
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Which float windows this activity shows, as FloatWindowManager flags; both by default.
     */
    open fun getFloatWindowType(): Int = 3

    override fun getFlags(): Int = getFloatWindowType()

    override val container: ViewGroup?
        get() = findViewById(android.R.id.content)

    override val lifecycleOwner: LifecycleOwner
        get() = this
}
