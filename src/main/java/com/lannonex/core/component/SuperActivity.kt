/*
 * An activity that runs its setup hooks in a fixed order and lets many callers share one progress
 * dialog. The dialog closes only after the last caller id that showed it has been hidden. The
 * activity is its own lifecycle owner, so ViewModel bindings and lifecycle tasks follow its
 * lifecycle.
 */
package com.lannonex.core.component

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.utils.LifecycleTask

/**
 * Activity component: sets the content of [getLayoutResId] in onCreate, then runs
 * onInitializeBefore, onInitialize and onInitializeAfter; shows one loading indicator while any
 * caller id has it shown.
 */
open class SuperActivity : AppCompatActivity(), LoadingHelper, ComponentHost, IVmComponent,
    LifecycleTask.LifecycleTaskProvider {

    override val lifecycleOwner: LifecycleOwner get() = this

    private val _lifecycleTask by lazy { LifecycleTask.LifecycleTaskImpl(lifecycle) }

    override val lifecycleTask: LifecycleTask get() = _lifecycleTask

    /**
     * Ids of the callers that currently have the dialog shown. Because this is a set, showing
     * twice under one id needs only one hide. A null id is shared by every caller that passes
     * none.
     */
    private val loadingIds = mutableSetOf<Int?>()

    var loadingDialog: Dialog? = null

    /** The content layout; -1 means none. */
    open fun getLayoutResId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutResId = getLayoutResId()
        if (layoutResId != -1) {
            setContentView(layoutResId)
        }
        onInitializeBefore()
        onInitialize()
        // This runs after onInitialize, so observers can use the views set up there, and before
        // onInitializeAfter.
        observeData()
        onInitializeAfter()
    }

    open fun onInitializeBefore() {}

    open fun onInitialize() {}

    open fun onInitializeAfter() {}

    override fun showLoading(id: Int?) {
        showLoadingMessage(id, null)
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        // A finishing or destroyed activity records no id and shows nothing, so a later
        // hideLoading for that id has nothing to remove.
        if (isFinishing || isDestroyed) return
        loadingIds.add(id)
        // The dialog is built once and reused for every caller. It is not cancelable, so only
        // hideLoading or onDestroy closes it.
        val dialog = loadingDialog ?: Dialog(this).also {
            it.setContentView(ProgressBar(this))
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loadingDialog = it
        }
        message?.let { dialog.setTitle(it) }
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun hideLoading(id: Int?) {
        loadingIds.remove(id)
        if (loadingIds.isEmpty()) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        // The ids and the dialog are dropped with the activity, so no caller stays counted.
        loadingIds.clear()
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }
}
