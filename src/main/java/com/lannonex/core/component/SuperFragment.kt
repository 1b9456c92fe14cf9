/*
 * Provides a fragment base that inflates its layout through an optionally theme-wrapped inflater,
 * runs the component init chain once the view is ready, and keeps a ready flag for that view's
 * lifetime. Activity results are fanned out to every child fragment, resume and pause are surfaced
 * as hooks, and coroutine blocks can be bound to the view lifecycle. Loading calls go to a
 * LoadingHelper activity, and dialog events go to a DialogEventHandler activity before any local
 * handling.
 */
package com.lannonex.core.component

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.utils.LifecycleTask
import com.lannonex.utils.ktx.showToast
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Unified Fragment component that provides common lifecycle and LiveData observation support.
 */
open class SuperFragment : BaseViewBindingFragment(),
    IVmComponent,
    LoadingHelper,
    LifecycleTask.LifecycleTaskProvider {

    /**
     * True from the end of onViewReady until onDestroyView; hasReadyChild reads it on child
     * fragments.
     */
    var ready: Boolean = false

    private val _lifecycleTask by lazy { LifecycleTask.LifecycleTaskImpl(lifecycle) }

    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    override val lifecycleTask: LifecycleTask get() = _lifecycleTask

    @StyleRes
    override fun getThemeResId(): Int? {
        return super.getThemeResId()
    }

    open fun getLayoutResId(): Int {
        return -1
    }

    open fun createFallbackView(): View? {
        return null
    }

    /**
     * Must be called while a view exists, since viewLifecycleOwner throws otherwise; action
     * restarts each time the view lifecycle reaches state, is cancelled when it drops below, and
     * the outer coroutine ends once the view is destroyed.
     */
    fun bind(
        state: Lifecycle.State,
        action: suspend CoroutineScope.() -> Unit,
    ) {
        lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                action.invoke(this)
            }
        }
    }

    /**
     * Dispatch activity result to child fragments.
     */
    open fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every result regardless of request code, so each child must ignore codes it did
        // not start; nested SuperFragments pass it further down through their own
        // onActivityResult.
        childFragmentManager.fragments.forEach { fragment ->
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    open fun wrapInflater(inflater: LayoutInflater): LayoutInflater {
        // A null theme returns the inflater unchanged; otherwise a clone bound to a
        // ContextThemeWrapper makes the layout resolve attributes against that theme.
        return getThemeResId()?.let {
            inflater.cloneInContext(ContextThemeWrapper(inflater.context, it))
        } ?: inflater
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutResId = getLayoutResId()
        return if (layoutResId != -1) {
            wrapInflater(inflater).inflate(layoutResId, container, false)
        } else {
            createFallbackView()
        }
    }

    /**
     * ready is set last so it reads true only after all four init hooks have returned.
     */
    override fun onViewReady() {
        super.onViewReady()
        onInitializeBefore()
        onInitialize()
        observeData()
        onInitializeAfter()
        ready = true
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cleared after super so the flag stays false for as long as no view exists.
        ready = false
    }

    /**
     * Returns true if any child [SuperFragment] is ready or returns true from this method.
     */
    open fun hasReadyChild(): Boolean {
        // Recurses only through SuperFragment children: if child A is not ready but A's child B
        // is, the result is true; a non-SuperFragment child and its whole subtree count as not
        // ready.
        return childFragmentManager.fragments.any { (it as? SuperFragment)?.let { child -> child.ready || child.hasReadyChild() } == true }
    }

    override fun <T : View> findViewById(id: Int): T? {
        return view?.findViewById(id)
    }

    override fun onResume() {
        super.onResume()
        // The hook runs after super here and before super in onPause, so it always sees the
        // fragment in the resumed state.
        onFragmentResume()
    }

    override fun onPause() {
        onFragmentPause()
        super.onPause()
    }

    /** Runs each time the fragment comes to the front (a page of a pager: when it is shown). */
    open fun onFragmentResume() {}

    /** Runs each time the fragment leaves the front. */
    open fun onFragmentPause() {}

    /**
     * Each loading call is a no-op unless the host activity implements LoadingHelper.
     */
    override fun showLoading(id: Int?) {
        (activity as? LoadingHelper)?.showLoading(id)
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        (activity as? LoadingHelper)?.showLoadingMessage(id, message)
    }

    override fun hideLoading(id: Int?) {
        (activity as? LoadingHelper)?.hideLoading(id)
    }

    override fun handleAction(action: DialogEvent) {
        super.handleAction(action)
        val dispatched = (activity as? DialogEventHandler)
        // The local when runs only when the left side is null, as when the activity is not a
        // DialogEventHandler; then ShowToast becomes a loading message, ShowMessage a toast, and
        // ShowDialog builds only if an activity is attached.
        dispatched?.handleAction(action) ?: when (action) {
            is DialogEvent.ShowToast -> showLoadingMessage(message = action.message)
            is DialogEvent.ShowIcon -> showLoading()
            is DialogEvent.HideIcon -> hideLoading()
            is DialogEvent.ShowMessage -> showToast(action.message)
            is DialogEvent.ShowDialog -> activity?.let(action.build)
            else -> Unit
        }
    }
}
