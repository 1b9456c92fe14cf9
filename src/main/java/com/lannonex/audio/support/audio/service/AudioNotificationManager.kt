/*
 * Wraps ExoPlayer's PlayerNotificationManager to show the playback notification for a media
 * session. The notification appears when a player is attached through setPlayer and is removed by
 * hideNotification, which detaches it. The notification title is read from the session's current
 * metadata through a controller on the same token, not from the player. Tapping the notification
 * opens the audio resume deep link.
 */
package com.lannonex.audio.support.audio.service

import android.net.Uri
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.lannonex.audio.R
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.utils.NotificationHelper
import com.lannonex.base.R as BaseR

class AudioNotificationManager(private val context: Context,
                               sessionToken: MediaSessionCompat.Token,
                               notificationListener: PlayerNotificationManager.NotificationListener) {

    /**
     * The manager is built on first use, so constructing this class does no notification work;
     * either public method triggers it.
     */
    private val notificationManager: PlayerNotificationManager by lazy {
        createNotificationManager(context, sessionToken, notificationListener)
    }

    private fun createNotificationManager(context: Context,
                                          sessionToken: MediaSessionCompat.Token,
                                          notificationListener: PlayerNotificationManager.NotificationListener): PlayerNotificationManager {
        // The controller reads metadata from the same session that the notification is bound to.
        val controller = MediaControllerCompat(context, sessionToken)

        // Uses notification id 1001 and channel id AUDIO_PLAYING; the channel's name and
        // description come from string resources.
        return PlayerNotificationManager.Builder(
                context,
                1001,
                "AUDIO_PLAYING"
        ).apply {
            setMediaDescriptionAdapter(NotificationAdapter(controller))
            setNotificationListener(notificationListener)
            setChannelNameResourceId(R.string.audio_notification_channel_name)
            setChannelDescriptionResourceId(R.string.audio_notification_channel_description)
        }.build().apply {
            setMediaSessionToken(sessionToken)
            setSmallIcon(BaseR.drawable.base_ic_notification)
            // Fast-forward and rewind buttons are left out of the notification.
            setUseFastForwardAction(false)
            setUseRewindAction(false)
        }
    }

    fun hideNotification() {
        // Detaching the player makes PlayerNotificationManager cancel the notification.
        notificationManager.setPlayer(null)
    }

    fun setPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }

    private inner class NotificationAdapter(private val controller: MediaControllerCompat) : PlayerNotificationManager.MediaDescriptionAdapter {

        /**
         * Request code 20 with FLAG_UPDATE_CURRENT, passed through NotificationHelper, reuses one
         * PendingIntent and refreshes its extras on each update.
         */
        override fun createCurrentContentIntent(player: Player): PendingIntent? {
            return PendingIntent.getActivity(
                    context,
                    20, LinkIntent(Uri.parse(NavigationHelper.buildAppUrl("/live/audio/resume/view"))).toActivityIntent(context),
                    NotificationHelper.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        override fun getCurrentContentTitle(player: Player): CharSequence {
            // The title is read on each notification update, so it follows the session metadata as
            // it changes.
            return "${controller.metadata.description.title}"
        }

        override fun getCurrentContentText(player: Player): CharSequence? {
            return null
        }

        /**
         * Returns null and never uses the callback, so the notification has no large artwork.
         */
        override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
        ): Bitmap? {
            return null
        }
    }
}
