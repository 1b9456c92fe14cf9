/*
 * Runs a media browser service that owns one ExoPlayer-backed AudioPlayer, exposes it through a
 * MediaSessionCompat and MediaSessionConnector, and shows a player notification that moves the
 * service into the foreground. onCreate wires these in a fixed order: player listener, then media
 * session, then notification manager built from the session token. Playback state decides whether
 * the notification is shown or hidden, and the notification callbacks start or end foreground mode
 * and stop the service once it is cancelled. Only the app's own package gets a browse root, and
 * onDestroy releases the session, the player and the shared view model engine.
 */
package com.lannonex.audio.support.audio.service

import android.app.Notification
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import app.player2.ExoPlayerAdapter
import audioplayer.AudioPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.Loggable

@AndroidEntryPoint
class AudioService : Hilt_AudioService(), Loggable {
    companion object

    @Inject
    lateinit var repository: AudioRepository

    /**
     * Assigned in initMediaSession during onCreate; onDestroy deactivates and releases it.
     */
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaSessionConnector: MediaSessionConnector
    /**
     * Assigned in initNotificationManager; the player listener reads it on every playback state
     * change.
     */
    lateinit var notificationManager: AudioNotificationManager

    /**
     * Keeps startForeground to one call per foreground period: set when the first ongoing
     * notification is posted, cleared when the notification is cancelled.
     */
    private var isForegroundStarted = false

    /**
     * Shared by AudioProvider and AudioPlayerStatistical, and cleared in onDestroy after the
     * player.
     */
    private val vmEngine: ViewModelEngine by lazy {
        SuperViewModelEngine()
    }

    private val audioProvider by lazy {
        AudioProvider(vmEngine, repository)
    }

    private val statistical by lazy {
        AudioPlayerStatistical(vmEngine, repository, player)
    }

    /**
     * The same instance acts as the session's playback preparer and is handed to the command
     * receiver and queue navigator; first access also creates the player.
     */
    val playbackController by lazy {
        AudioServicePlaybackController(player, audioProvider)
    }

    /**
     * Lazy, so the first access, in addPlayerListener during onCreate, builds the player from the
     * application context.
     */
    private val player: AudioPlayer by lazy {
        ExoPlayerAdapter.create(applicationContext)
    }

    private fun addPlayerListener() {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                // BUFFERING or READY binds the player to the notification so it shows; IDLE or
                // ENDED, for example after reset stops the player, hides it.
                if (playbackState == Player.STATE_BUFFERING
                    || playbackState == Player.STATE_READY
                ) {
                    notificationManager.setPlayer(player.asPlayer())
                } else {
                    notificationManager.hideNotification()
                }
            }
        })
    }

    private fun initMediaSession(
        player: AudioPlayer,
        playbackPreparer: MediaSessionConnector.PlaybackPreparer
    ) {
        mediaSession = MediaSessionCompat(applicationContext, AudioService::class.java.simpleName)
        // Declares that this session handles queue commands.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)

        // Publishes the token on the browser service so connecting clients can reach this session.
        sessionToken = mediaSession.sessionToken


        // The connector turns session transport controls into calls on the wrapped player.
        mediaSessionConnector = MediaSessionConnector(mediaSession).apply {

            setPlayer(player.asPlayer())
            setPlaybackPreparer(playbackPreparer)
            // Custom session commands are routed through the playback controller.
            registerCustomCommandReceiver(AudioPlayerCommandReceiver(playbackController))
            // Queue navigation and descriptions for the session are built from the controller's
            // playlist.
            setQueueNavigator(AudioMediaDescriptionAdapter(mediaSession, playbackController))
        }
    }

    private fun startStatistical() {
        statistical.release()
    }

    private fun initNotificationManager(sessionToken: MediaSessionCompat.Token) {
        notificationManager = AudioNotificationManager(
            applicationContext,
            sessionToken,
            object : PlayerNotificationManager.NotificationListener {
                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    super.onNotificationPosted(notificationId, notification, ongoing)
                    logD("onNotificationPosted() notificationId:$notificationId ongoing:$ongoing")
                    // Starting the service explicitly keeps it alive after browser clients unbind,
                    // and startForeground must follow startForegroundService; the flag skips both
                    // on later ongoing updates.
                    if (ongoing && !isForegroundStarted) {
                        ContextCompat.startForegroundService(
                            applicationContext,
                            Intent(applicationContext, this@AudioService.javaClass)
                        )
                        startForeground(notificationId, notification)
                        isForegroundStarted = true
                    }
                }

                override fun onNotificationCancelled(
                    notificationId: Int,
                    dismissedByUser: Boolean
                ) {
                    super.onNotificationCancelled(notificationId, dismissedByUser)
                    logD("onNotificationCancelled() notificationId:$notificationId dismissedByUser:$dismissedByUser")
                    // Removes the notification along with foreground state, then ends the started
                    // state.
                    stopForeground(true)
                    isForegroundStarted = false
                    stopSelf()
                }
            }
        )
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        logD(
            "onGetRoot() clientPackageName:$clientPackageName clientUid:$clientUid rootHints:$rootHints",
            save = true
        )
        // A null root refuses the connection, so any other package is rejected.
        if (clientPackageName != AppUtils.getApp().packageName) return null
        return BrowserRoot(AudioService::class.java.simpleName, null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        logD("onLoadChildren() parentId:$parentId result:$result")
        // Detaches without sending items, so no children are ever delivered to browsing clients.
        result.detach()
    }

    override fun onCreate() {
        super.onCreate()
        logD("onCreate() #${hashCode()}", save = true)

        // The listener is added before initNotificationManager runs, and the session is created
        // before the notification manager because the manager needs its token.
        addPlayerListener()
        initMediaSession(player, playbackController)
        initNotificationManager(mediaSession.sessionToken)

        startStatistical()
    }

    override fun onDestroy() {
        super.onDestroy()
        logD("onDestroy() #${hashCode()}", save = true)
        // The session is deactivated before release so controllers stop seeing it as live.
        mediaSession.run {
            isActive = false
            release()
        }
        player.onCleared()
        vmEngine.onCleared()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Pauses playback before stopping when the user swipes the app's task away.
        player.setPlayWhenReady(false)
        stopSelf()
    }
}
