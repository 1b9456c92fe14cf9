/*
 * Keeps a room alive by running this service in the foreground with a low-importance notification.
 * Callers use the companion's start, which records the host class, makes sure the notification
 * channel exists and starts the service; onStartCommand then builds the notification and promotes
 * the service. The companion's running flag is shared state: repeated start calls are ignored
 * while the service is live, and stop does nothing unless it is.
 */
package com.lannonex.base.service.keeplive

import android.app.NotificationChannel
import com.lannonex.utils.ktx.getColor
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.lannonex.base.R
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.im.IMClient
import com.lannonex.base.support.utils.NotificationHelper
import logging.LogWriter
import permission.util.PermissionHelper

/**
 * 房间保活前台服务，满足条件时以 [ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK] 类型启动前台通知。
 */
class RoomKeepLiveForegroundService : Service() {

    /**
     * Binding is not supported, so the service is only driven through startService and
     * stopService.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    @JvmField
    var notificationManager: NotificationManager? = null

    /**
     * Only the first command after creation does any work; later ones return at once because
     * running is already true, so the notification is not rebuilt. START_NOT_STICKY means the
     * system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (running) {
            return START_NOT_STICKY
        }
        running = true

        try {
            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            showForegroundNotification()
        } catch (e: Exception) {
            LogWriter.logE(RoomKeepLiveForegroundService::class.java.simpleName, "onStartCommand()", e, true)
        }

        return START_NOT_STICKY
    }

    /**
     * Clears the flag so a later start can launch the service again, and removes the notification
     * by its fixed ID.
     */
    override fun onDestroy() {
        super.onDestroy()
        running = false
        notificationManager?.cancel(NOTIFICATION_ID)
    }

    /**
     * Tapping the notification opens the activity intent built from the navigation helper's empty
     * link. The notification is posted on the channel that createChannel registers, so on Android
     * O and above that channel has to exist before this runs.
     */
    fun showForegroundNotification() {
        val intent = LinkIntent.fromStringOrEmpty(NavigationHelper.emptyUrl()).toActivityIntent(this)
        val pendingIntent = PendingIntent.getActivity(
            this,
            16,
            intent,
            NotificationHelper.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val notification = NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID)
            .setContentText(getString(R.string.base_slogan))
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.base_ic_notification)
            .setColor(
                
                    IMClient.context.getColor(R.color.base_color_theme
                )
            )
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    IMClient.context.resources,
                    R.mipmap.base_ic_launcher
                )
            )
            .build()

        // 满足版本条件时需指定前台服务类型（媒体播放）
        if (PermissionHelper.isAtLeastAndroid14()) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val FOREGROUND_CHANNEL_ID = "foreground_channel_id"
        private const val NOTIFICATION_ID = 49152

        @JvmField
        var hostClass: Class<*>? = null

        /**
         * Set by onStartCommand and cleared by onDestroy, not by start, so two start calls made
         * before the service runs both reach startService; the second is then absorbed by the
         * check in onStartCommand.
         */
        @JvmField
        var running = false

        /**
         * Does nothing below Android O, where notification channels do not exist.
         */
        fun createChannel(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    FOREGROUND_CHANNEL_ID,
                    "前台服务通知",
                    NotificationManager.IMPORTANCE_LOW
                )
                val notificationManager = context.getSystemService(NotificationManager::class.java)
                notificationManager?.createNotificationChannel(channel)
            }
        }

        @JvmStatic
        fun start(context: Context, hostClass: Class<*>) {
            if (running) {
                return
            }
            this.hostClass = hostClass
            createChannel(context)
            context.startService(Intent(context, RoomKeepLiveForegroundService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            if (!running) {
                return
            }
            context.stopService(Intent(context, RoomKeepLiveForegroundService::class.java))
        }
    }
}
