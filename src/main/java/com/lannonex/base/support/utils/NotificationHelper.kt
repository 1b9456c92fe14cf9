/*
 * Wraps NotificationManager to set up channels and post notifications with app-wide defaults.
 * createChannel builds a channel with fixed badge, light, vibration and lock-screen settings, lets
 * the caller adjust it and then registers it. It returns null below Android 8.0 or on failure.
 * sendNotification starts from createNotificationBuilder's defaults, applies the caller's builder
 * block, optionally hands the built Notification to a hook, and posts it under the given id. On
 * 8.0 and above, the channel id it uses needs to be registered first.
 */
package com.lannonex.base.support.utils

import android.app.Notification
import com.lannonex.utils.ktx.getColor
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.lannonex.base.R
import com.lannonex.base.support.im.IMClient
import com.lannonex.utils.AppUtils
import notification.NotificationCanceller

object NotificationHelper {

    // 这里使用只有短时间（两脉冲）的震动模式
    private val VIBRATION_PATTERN = longArrayOf(0, 180, 80, 120)

    fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun createChannel(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int,
        configure: ((channel: NotificationChannel) -> Unit)? = null
    ): NotificationChannel? {


        // 8.0 以上才需要创建通知通道
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }

        try {
            val notificationChannel =
                NotificationChannel(channelId, channelName, importance).apply {
                    // 是否在桌面Icon右上角展示小红点
                    setShowBadge(true)
                    enableLights(false)
                    enableVibration(false)
                    vibrationPattern = VIBRATION_PATTERN
                    lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                    setBypassDnd(false)
                }

            // The caller's configure runs after the defaults so it can override any of them, and
            // before registration so the system receives its changes.
            if (configure != null) {
                configure(notificationChannel)
            }

            getNotificationManager(context).createNotificationChannel(notificationChannel)

            return notificationChannel
        } catch (exception: Exception) {
            // Failures are printed and turned into a null return rather than thrown.
            exception.printStackTrace()
        }

        return null
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannelGroup(
        context: Context,
        groupId: String,
        groupName: String
    ): NotificationChannelGroup {
        val channelGroup = NotificationChannelGroup(groupId, groupName)
        getNotificationManager(context).createNotificationChannelGroup(channelGroup)
        return channelGroup
    }


    fun createNotificationBuilder(
        context: Context,
        channelId: String
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.base_ic_notification)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.base_ic_launcher))
            .setColor(IMClient.context.getColor(R.color.base_color_theme))
            .setPriority(0)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
    }


    fun sendNotification(
        context: Context,
        channelId: String,
        id: Int,
        onNotification: ((notification: Notification) -> Unit)? = null,
        block: (NotificationCompat.Builder.() -> Unit)
    ): Boolean {
        try {
            val builder = createNotificationBuilder(
                context,
                channelId
            )

            // The block runs after the defaults, so anything it sets replaces them.
            builder.block()

            val notification = builder.build()

            // The hook sees the built Notification before it is posted, so changes it makes to
            // fields such as flags are included in what notify sends.
            if (onNotification!= null) {
                onNotification(notification)
            }

            // Posting with an id that is already shown replaces that notification.
            getNotificationManager(context).notify(id, notification)
        } catch (exception: Exception) {
            exception.printStackTrace()

            // Any failure in building, the hook or posting is reported only through this false
            // return.
            return false
        }
        return true
    }

    /**
     * 获取震动模式
     */
    fun getVibrationPattern() = VIBRATION_PATTERN

    /**
     * API 23 及以上附加 FLAG_IMMUTABLE
     */
    fun withImmutableFlag(flags: Int): Int {
        // For example, FLAG_UPDATE_CURRENT is returned with FLAG_IMMUTABLE added on API 23 and
        // above, and unchanged below it.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            flags or PendingIntent.FLAG_IMMUTABLE
        } else {
            flags
        }
    }


    fun cancelAllNotifications(context: Context) {
        getNotificationManager(context).cancelAll()
    }

    fun dismissNotification(id: Int) {
        // Cancellation goes through the application context, so no caller context is required.
        NotificationCanceller.cancel(AppUtils.getApp(), null, id)
    }
}
