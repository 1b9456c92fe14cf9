/*
 * Wraps a MediaBrowserCompat bound to AudioService and exposes the connection result as
 * connectedLiveData. checkConnect() starts the connection. MediaConnectionCallback reacts to
 * success by building a MediaControllerCompat from the session token, registering the caller's
 * callback plus an internal playing-state callback, and posting true. It posts false on failure or
 * suspension. sendCommand, subscribe and unsubscribe forward to the controller or the browser, and
 * both sendCommand overloads return false unless the connection flag is true and a controller
 * exists.
 */
package com.lannonex.audio.support.audio

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import androidx.annotation.MainThread
import com.lannonex.audio.support.audio.service.AudioService
import com.lannonex.utils.Clearable
import app.livedata.VersionedLiveData
import logging.Loggable

class AudioServiceConnection(
    context: Context,
    private val mediaControllerCallback: MediaControllerCompat.Callback,
) : Loggable, Clearable {
    /**
     * Built on first access, which also creates connectionCallback, since the browser is
     * constructed with it.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        createMediaBrowser(context)
    }
    /**
     * Null until the first connection result is posted. It becomes true after onConnected or when
     * checkConnect finds the browser already connected, and false after a failure or a suspension.
     */
    val connectedLiveData = VersionedLiveData<Boolean?>()

    var mediaController: MediaControllerCompat? = null
        private set

    /**
     * Whether the session plays, buffering included, as the controller's playback state tells;
     * posted only when it changes.
     */
    val playingLiveData = MutableLiveData<Boolean>()

    /**
     * Collapses the playback state to a boolean and posts only transitions. A null state counts as
     * not playing.
     */
    private val playingCallback = object : MediaControllerCompat.Callback() {
        // Starts null, so the first state change always posts; for example, an initial STATE_NONE
        // posts false.
        @Volatile
        private var lastPlaying: Boolean? = null

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            val playing = state?.state == PlaybackStateCompat.STATE_PLAYING ||
                state?.state == PlaybackStateCompat.STATE_BUFFERING
            // Example: PLAYING followed by BUFFERING maps to true both times, so only the first
            // one posts.
            if (lastPlaying != playing) {
                lastPlaying = playing
                playingLiveData.postValue(playing)
            }
        }
    }
    private val connectionCallback: MediaConnectionCallback by lazy {
        MediaConnectionCallback(context)
    }

    @MainThread
    fun checkConnect() {
        logI("checkConnect()", save = true)
        if(mediaBrowser.isConnected) {
            // suspendConnection() leaves the browser connected, so only the flag is restored.
            connectedLiveData.postValue(true)
            return
        }
        // 连接
        logI("checkConnect() connect()", save = true)
        // MediaBrowserCompat.connect() throws if the browser is not disconnected, for example
        // while a connect is already in progress. The exception is logged and swallowed, so
        // connectedLiveData is left unchanged.
        try {
            mediaBrowser.connect()
        } catch (e: Exception) {
            e.printStackTrace()
            logE("checkConnect() connect()", e, save = true)
        }
    }

    /**
     * Reads the last applied flag, not the browser. It is false before any result and after
     * suspendConnection(), and because updates go through postValue, it lags until the main thread
     * applies them.
     */
    val isConnected : Boolean get() = connectedLiveData.value ?: false

    fun createMediaBrowser(context: Context): MediaBrowserCompat = MediaBrowserCompat(
        context,
        ComponentName(context, AudioService::class.java),
        connectionCallback,
        Bundle().apply {
            putInt("1", 1)
        },
    )

    /**
     * No result receiver is passed, so any reply from the session is dropped.
     */
    fun sendCommand(command: String, params: Bundle? = null): Boolean {
        logI("sendCommand() command:$command params:$params", save = true)
        if (isConnected) {
            mediaController?.let {
                it.sendCommand(command, params, null)
                return true
            }
        }
        return false
    }

    fun sendCommand(command: String, bundle: Bundle? = null, onResult: ((Int, Bundle?) -> Unit)? = null): Boolean {
        logI("sendCommand()2 command:$command params:$bundle", save = true)
        // Empty commands are rejected before the connection check.
        if(command.isEmpty()) return false
        if (isConnected) {
            mediaController?.let {
                // With a null handler, onReceiveResult is not posted to a handler, so onResult
                // runs on whichever thread delivers the result.
                it.sendCommand(command, bundle, object : ResultReceiver(null) {
                    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                        super.onReceiveResult(resultCode, resultData)
                        logI("onReceiveResult() resultCode:$resultCode thread:${Thread.currentThread().name}")
                        onResult?.invoke(resultCode, resultData)
                    }
                })
                return true
            }
        }
        return false
    }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.unsubscribe(parentId, callback)
    }

    /**
     * Unregisters both callbacks from any previous controller before replacing it, so a reconnect
     * does not leave the old controller also delivering to them.
     */
    private fun connectController(context: Context, mediaBrowser: MediaBrowserCompat) {
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaController?.unregisterCallback(playingCallback)
        mediaController = MediaControllerCompat(
            context, // Context.
            mediaBrowser.sessionToken // Session token.
        ).apply {
            registerCallback(mediaControllerCallback) // Register a Callback to stay in sync.
            registerCallback(playingCallback)
        }
    }

    fun suspendConnection() {
        connectionCallback.onConnectionSuspended()
    }
    inner class MediaConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            super.onConnected()
            logD("ConnectionCallback onConnected() isConnected:${mediaBrowser.isConnected}", save = true)
            // The controller is assigned before true is posted, so observers reacting to true find
            // mediaController set.
            connectController(context, mediaBrowser)
            connectedLiveData.postValue(true)
        }

        override fun onConnectionFailed() {
            super.onConnectionFailed()
            logD("ConnectionCallback onConnectionFailed()", save = true)
            connectedLiveData.postValue(false)
        }

        /**
         * Posts false without touching the controller or the browser; suspendConnection() calls
         * this directly.
         */
        override fun onConnectionSuspended() {
            super.onConnectionSuspended()
            logD("ConnectionCallback onConnectionSuspended()", save = true)
            connectedLiveData.postValue(false)
        }

    }

}
