/*
 * Checks how the view model engine runs requests. Values reach the success callback, errors go
 * through the result handler before the failure callback, and any loading shown is hidden under
 * the same ids. The stub handler turns every error into an IllegalStateException with the message
 * "mapped", so a "mapped" result proves the error passed through it rather than arriving raw.
 * RecordingLoading lists the ids it is asked to show and hide. idle runs the main looper so that
 * queued work and callbacks finish before the asserts.
 */
package com.lannonex.core.vm.viewmodel

import android.app.Application
import android.os.Looper
import app.bridge.result.DefaultBridgeResultHandler
import app.ui.dialog.DialogEvent
import app.ui.dialog.DialogEventSink
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.loading.LoadingHelper
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SuperViewModelEngineTest {

    /**
     * showLoadingMessage counts as a show just as showLoading does, so the lists hold whichever
     * one the engine calls.
     */
    private class RecordingLoading : LoadingHelper {
        val shown = mutableListOf<Int?>()
        val hidden = mutableListOf<Int?>()
        override fun showLoading(id: Int?) { shown += id }
        override fun showLoadingMessage(id: Int?, message: CharSequence?) { shown += id }
        override fun hideLoading(id: Int?) { hidden += id }
    }

    /** Maps every error to one the callers can tell apart from the raw cause. */
    private val analyzer = object : DefaultBridgeResultHandler() {
        override suspend fun handleError(bridge: DialogEventSink, throwable: Throwable) =
            IllegalStateException("mapped", throwable)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun launchFlow_deliversValuesOrTheAnalysedErrorAndHidesTheLoadingItShowed() {
        val engine = SuperViewModelEngine(analyzer)
        val loading = RecordingLoading()
        val results = mutableListOf<Any>()
        val callBack = object : CallbackHolder<Int> {
            override fun onSuccess(result: Int) { results += result }
            override fun onFailure(throwable: Throwable) { results += throwable.message!! }
        }
        engine.launchFlow(callBack, loading) { flowOf(1, 2) }
        engine.launchFlow(callBack, loading) { flow<Int> { throw IOException("raw") } }
        // A single idle lets both launches run to their end, and the assert expects the flow's two
        // values before the mapped error.
        idle()
        assertEquals(listOf<Any>(1, 2, "mapped"), results)
        // Each launch shows loading once. Both lists are sorted, with null taken as 0, so the
        // hides match the shows whatever order the launches finish in.
        assertEquals(2, loading.shown.size)
        assertEquals(loading.shown.sortedBy { it ?: 0 }, loading.hidden.sortedBy { it ?: 0 })
    }

    @Test
    fun launchAsync_hidesItsLoadingUnderTheIdItShowed() {
        val engine = SuperViewModelEngine(analyzer)
        val loading = RecordingLoading()
        var failure: Throwable? = null
        engine.launchAsync(object : CallbackHolder<Int> {
            override fun onSuccess(result: Int) {}
            override fun onFailure(throwable: Throwable) { failure = throwable }
        }, loading) { throw IOException("raw") }
        idle()
        assertEquals("mapped", failure?.message)
        // The hidden list may repeat an id, but the only id in it must be the one that was shown.
        assertEquals(listOf(loading.shown.single()), loading.hidden.distinct())
    }

    @Test
    fun quickLaunchF_runsStartThenResultThenCompletion() {
        val engine = SuperViewModelEngine(analyzer)
        val loading = RecordingLoading()
        val events = mutableListOf<String>()
        engine.quickLaunchF<Int>(loading) {
            onStart { events += "start" }
            request { flowOf(5) }
            onSuccess { events += "success:$it" }
            onComplete { events += "complete" }
        }
        engine.quickLaunchF<Int>(null) {
            onStart { events += "start" }
            request { flow { throw IOException("raw") } }
            onError { events += "error:${it.message}" }
            onComplete { events += "complete" }
        }
        idle()
        // The second run has no loading helper and fails; its completion comes before its error,
        // while the first run reports success before completion.
        assertEquals(listOf("start", "success:5", "complete", "start", "complete", "error:mapped"), events)
        assertEquals(loading.shown.sortedBy { it ?: 0 }, loading.hidden.sortedBy { it ?: 0 })
    }

    @Test
    fun showMessage_reachesTheObservingScreenAsAToast() {
        // showMessage is expected to reach the observer as a ShowToast event carrying the given id
        // and message.
        val viewModel = SuperViewModel(SuperViewModelEngine(analyzer))
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The hand-made owner is moved to RESUMED before observing, so no activity is involved.
        owner.registry.currentState = Lifecycle.State.RESUMED
        val toasts = mutableListOf<Pair<Int?, CharSequence?>>()
        viewModel.observeActions(owner) { event ->
            (event as? DialogEvent.ShowToast)?.let { toasts += it.id to it.message }
        }
        viewModel.showMessage(null, "saved")
        idle()
        assertEquals(listOf<Pair<Int?, CharSequence?>>(null to "saved"), toasts)
    }
}
