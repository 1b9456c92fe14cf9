/*
 * Loads an AudioSource through the shared AudioPlayerController and reports the outcome once
 * through sourceStateLiveData. loadSource() either reuses an already prepared source and resumes
 * playback, or waits for the service connection via checkConnect() and then calls prepareSource().
 * prepareSource() watches the controller's state until a result state for that source arrives.
 * Each of the two reusable observers is removed before it is added again, so at most one of each
 * is registered, and onCleared() detaches both.
 */
package com.lannonex.audio.support.audio

import androidx.annotation.MainThread
import androidx.lifecycle.Observer
import com.lannonex.audio.support.audio.model.AudioSourceState
import com.lannonex.audio.support.audio.model.exception.AudioPlayerException
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.audio.source.AudioSource
import dagger.hilt.android.lifecycle.HiltViewModel
import app.livedata.SingleEventMutableLiveData
import javax.inject.Inject

@HiltViewModel
open class PlayerServiceViewModel @Inject constructor() : ApiViewModel() {

    val sourceStateLiveData by lazy { SingleEventMutableLiveData<AudioSourceState>() }

    /**
     * Set true on every load and cleared only on the already-prepared path; the connect path
     * leaves it true.
     */
    var loadPending = true
    private val connectionObserver = ConnectionObserver()
    private val sourceStateObserver = SourceStateObserver()

    fun loadSource(source: AudioSource) {
        loadPending = true
        logI("loadSource() source:$source", save = true)
        if (AudioPlayerController.isPrepared(source)) {
            logI("loadSource() isPrepared", save = true)
            loadPending = false
            // Republishes the controller's current state directly, because no new result is
            // awaited for a source that is already prepared.
            sourceStateLiveData.setValue(AudioPlayerController.getSourceStateLiveData().value)
            AudioPlayerController.setPlayWhenReady(true)
        } else {
            checkConnect { isConnect ->
                logI("loadSource() checkConnect isConnect:$isConnect", save = true)
                if(isConnect) {
                    prepareSource(source)
                } else {
                    // A failed connection becomes a Failed state with service code -1, so callers
                    // receive the same result type either way.
                    sourceStateLiveData.setValue(AudioSourceState.Failed(source, AudioPlayerException.newServiceException(-1)))
                }
            }
        }
    }

    /**
     * ==== 准备数据源
     */
    private fun prepareSource(source: AudioSource) {
        logI("prepareSource() source:$source", save = true)
        // Removing and re-adding registers a fresh wrapper, so the current state is delivered
        // again. observe() runs first and records that state, so the immediate value is skipped.
        AudioPlayerController.getSourceStateLiveData().removeObserver(sourceStateObserver)
        sourceStateObserver.observe(source) { result ->
            logI("prepareSource() result:$result", save = true)
            sourceStateLiveData.setValue(result)
        }
        AudioPlayerController.getSourceStateLiveData().observeForever(sourceStateObserver)
        // Preparation starts only after the observer is attached, so the result it produces can
        // reach the observer.
        AudioPlayerController.prepareSource(source)
    }

    override fun onCleared() {
        super.onCleared()
        with(AudioPlayerController) {
            // Both observers were added with forever-style registration and hold callbacks that
            // capture this ViewModel, so they must be removed here.
            getServiceConnection().connectedLiveData.removeObserver(connectionObserver)
            getSourceStateLiveData().removeObserver(sourceStateObserver)
        }
    }

    /**
     * ==== 检查连接状态
     */
    @MainThread
    @Synchronized
    fun checkConnect(onResult: (Boolean) -> Unit) {
        with(AudioPlayerController) {
            getServiceConnection().let { connection ->
                if (connection.isConnected) {
                    logI("checkConnect() isConnected", save = true)
                    onResult(true)
                } else {
                    // remove exist observers
                    connection.connectedLiveData.removeObserver(connectionObserver)
                    // Only the latest onResult is kept, so a caller still waiting from an earlier
                    // checkConnect is replaced and never answered.
                    connectionObserver.setOnResult(onResult)
                    connection.connectedLiveData.observeForeverNext(connectionObserver)

                    logI("checkConnect() checkConnect", save = true)
                    connection.checkConnect()
                }
            }
        }
    }

    /**
     * [ConnectionObserver] is used to maintain only one observer for the checkConnect action.
     */
    private class ConnectionObserver : Observer<Boolean?> {

        private var onResult: ((Boolean) -> Unit)? = null

        override fun onChanged(t: Boolean?) {
            // Null and false both map to false, so a posted failure or suspension answers false.
            onResult?.invoke(t == true)
        }

        fun setOnResult(onResult: (Boolean) -> Unit) {
            this.onResult = onResult
        }
    }

    /**
     * [SourceStateObserver] observe state of the passed [AudioSource].
     * If state is resultState we post result to [sourceStateLiveData], remove it self from state observers and reset
     * original [onResult] and [source].
     */
    private class SourceStateObserver : Observer<AudioSourceState?> {

        private var onResult: ((AudioSourceState) -> Unit)? = null
        private var source: AudioSource? = null
        private var staleState: AudioSourceState? = null

        override fun onChanged(value: AudioSourceState?) {
            // The identity comparison skips only the exact object captured in observe(), so an
            // equal but newly posted state still counts. A non-result state for the source, or any
            // state for another source, is ignored and the observer stays registered.
            if (value !== staleState && source == value?.source && value?.isResultState == true) {
                onResult?.invoke(value)
                with(AudioPlayerController) {
                    // Detaching and clearing all three fields makes each observe() call yield at
                    // most one result.
                    getSourceStateLiveData().removeObserver(this@SourceStateObserver)
                }
                source = null
                onResult = null
                staleState = null
            }
        }

        fun observe(source: AudioSource, onResult: (AudioSourceState) -> Unit) {
            this.source = source
            this.onResult = onResult
            this.staleState = AudioPlayerController.getSourceStateLiveData().value
        }

    }

}
