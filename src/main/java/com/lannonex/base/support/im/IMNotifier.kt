/*
 * Decides, for each incoming chat message, whether to post a system notification, play a sound or
 * vibration, or do nothing. onNewMessage drops messages flagged to be ignored and combines the
 * answers of all registered NotifierInterceptor instances into one mode. It then checks whether
 * the app is in the background: in the background it posts a notification built from the message's
 * push JSON, and in the foreground it runs the reminder path. The reminder path filters by sender
 * type and per-category settings, then calls playRemind, which shares lastNotifyTime, the vibrator
 * and the ringtone across calls. Coroutines run on this object's own scope, which onCleared
 * cancels.
 */
package com.lannonex.base.support.im

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator

import app.facade.ConversationRepository
import app.notify.NotificationSettings
import app.tracking.EventTracker

import androidx.core.app.NotificationCompat

import com.hyphenate.notification.EMNotificationMessage
import com.lannonex.base.data.enums.user.UserType
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.link.LinkIntent
import com.lannonex.base.support.im.data.model.em.EMPushExt
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.im.push.model.PushNotificationData
import com.lannonex.base.support.utils.NotificationHelper
import com.lannonex.core.support.ActivityLifecycleManager
import com.lannonex.utils.AppUtils
import com.lannonex.utils.Clearable
import com.lannonex.utils.ScopeHolder
import com.lannonex.utils.json.GsonUtils

import me.leolin.shortcutbadger.ShortcutBadger

import logging.Loggable

import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs

// 默认的通知助手，监听新消息事件处理通知
class IMNotifier : Loggable, Clearable, CoroutineScope by ScopeHolder(SupervisorJob() + Dispatchers.Main.immediate) {
    // 上次提醒时间
    private var lastNotifyTime: Long = 0

    // 声音 (Setting which stream to use)
    private val audioAttributes: AudioAttributes by lazy {
        // Built once, on the first vibrate, and passed with every vibration on both API paths.
        AudioAttributes
            .Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_ALARM)
            .build()
    }

    //通知拦截器
    private val notifierInterceptors: CopyOnWriteArraySet<NotifierInterceptor> by lazy {
        // Because this is a copy-on-write set, registering one instance twice keeps a single
        // entry, and getNotifierMode iterates a snapshot that a concurrent register or unregister
        // does not change.
        CopyOnWriteArraySet()
    }

    // 音频管理器，用于判断用户处于有正常声音模式
    private var audioManager: AudioManager? = null

    // 震动
    private var vibrationEffect: VibrationEffect? = null
    private var vibrator: Vibrator? = null

    // 提醒音效
    @JvmField
    var ringtone: Ringtone? = null

    init {
        // Each service is looked up once. If a cast fails, the field stays null: a null
        // audioManager means the silent-mode check never blocks, and a null vibrator makes vibrate
        // do nothing.
        audioManager = IMClient.context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        vibrator = IMClient.context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        var defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // getRingtone may return null, and then playSound returns silently. The public ringtone
        // field can be replaced later, and both playSound and the delayed stop read the current
        // field.
        ringtone = RingtoneManager.getRingtone(IMClient.context, defaultUri)
    }

    /**
     * 获取拦截器拦截后的通知模式
     * @param message 消息
     * @return 返回消息的通知类型：0 不处理，1 仅后台通知，2 仅前台提示，3 后台通知、前台提示
     */
    private fun getNotifierMode(message: IMMessage): Int {
        // The flags record whether any interceptor asked for each restriction. With no
        // interceptors, both stay false and the result is 3.
        var hasShowMessage = false
        var hasShowNotify = false
        var canUpdate = true
        notifierInterceptors.forEach {
            when (it.getMessageNotifierMode(message)) {
                0 -> {
                    hasShowMessage = true
                    hasShowNotify = true
                }

                2 -> hasShowNotify = true
                1 -> hasShowMessage = true
            }
        }
        // Some traced cases: interceptors returning [1] give 1, and [2] give 2. [1, 2], or any
        // single 0, sets both flags and gives 0. Only unknown values, such as [5], still give 3.
        if (!hasShowMessage || !hasShowNotify) {
            canUpdate = false
        }
        return when {
            canUpdate -> 0
            hasShowMessage -> 1
            hasShowNotify -> 2
            else -> 3
        }
    }

    /**
     * 当前是否位于后台
     */
    private fun isOnBackground(): Boolean {
        return ActivityLifecycleManager.instance.isBackground
    }

    /**
     * 是否是静默消息
     * @param message 需要判断的消息
     */
    private fun isSilentMessage(message: IMMessage): Boolean {
        // Only an explicit true counts; a missing or false attribute lets the message go on to the
        // notifier mode.
        return message.getBooleanAttribute("em_ignore_notification") == true
    }

    /**
     * 通知消息
     * @param message 用户的消息体
     */
    private fun notifyMessage(message: IMMessage) {
        // The push payload arrives as a JSON string attribute. If it is missing, or Gson cannot
        // parse it, the method returns with no tracking and no notification.
        val pushJson = message.getStringAttribute("em_apns_ext")
        logI("notifyMessage() pushJson:$pushJson", save = true)
        val pushExt = try {
            pushJson?.let { GsonUtils.getGson().fromJson(it, EMPushExt::class.java) }
        } catch (e: Exception) {
            null
        } ?: return
        val extern = pushExt.extern
        var messageId = extern?.messageId
        var type = extern?.type
        // Arrival is tracked before the title check, so a payload without em_push_title is still
        // counted but shows nothing.
        EventTracker.trackPushArrival(messageId, type.toString(), extern?.messageTypeNumber)
        val title = pushExt.em_push_title
        title ?: return
        // An empty or missing link falls back to NavigationHelper.emptyUrl(), so the tap intent
        // can still be built.
        val uri = if (extern?.data?.url.isNullOrEmpty()) {
            NavigationHelper.emptyUrl()
        } else {
            extern?.data?.url
        }
        var bundle = Bundle().apply {
            putSerializable(BUNDLE_DATA_EMPUSHEXTRAS, pushExt)
        }
        // The id comes from the sender, so messages from the same fromId share one notification
        // slot and one PendingIntent request code. Each new message replaces the earlier one
        // instead of stacking.
        showNotifyMessage(AppUtils.getApp(), uri, abs(message.fromId.hashCode()), title, pushExt.em_push_content, bundle)
    }

    private fun playRemind(
        withSound: Boolean = NotificationSettings.soundEnabled,
        withVibrate: Boolean = NotificationSettings.vibratorEnabled
    ) {
        if (!withSound && !withVibrate) {
            logD("remindMessage() 无声音｜无震动")
            return
        }
        // Only RINGER_MODE_SILENT stops here; in vibrate mode both vibration and sound still run.
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            logD("remindMessage() 处于静音模式")
            return
        }

        // Throttle example: after a reminder at 5000 ms, a message at 5600 ms is dropped without
        // moving lastNotifyTime. One at 6000 ms passes, because 1000 is not below 1000.
        if (System.currentTimeMillis() - lastNotifyTime < 1000) {
            logD("remindMessage() 距上次提醒间隔过短")
            return
        }
        // 更新全局的最后的提醒时间
        lastNotifyTime = System.currentTimeMillis()

        // Vibration runs first. Each step catches its own exceptions, so a failure in one does not
        // stop the other.
        if (withVibrate) {
            vibrate()
        }

        if (withSound) {
            playSound()
        }
    }

    private fun playSound() {
        try {
            val ringtone = this.ringtone ?: return
            // A sound that is still playing is not restarted, so reminders that overlap a long
            // ringtone stay silent.
            if (ringtone.isPlaying) {
                return
            }

            // 检查是否为三星设备
            if (Build.MANUFACTURER?.lowercase()?.contains("samsung") == true) {
                ringtone.play()
                // 三星设备使用延迟停止
                launch(Dispatchers.IO) {
                    kotlinx.coroutines.delay(3000) // 播放3秒
                    try {
                        // The field is read again after the delay, so a ringtone swapped in
                        // meanwhile is the one checked and stopped. If onCleared has cancelled the
                        // scope, the stop never runs.
                        val currentRingtone = this@IMNotifier.ringtone
                        if (currentRingtone != null && currentRingtone.isPlaying) {
                            currentRingtone.stop()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // 非三星设备直接播放
                ringtone.play()
            }
        } catch (e: Exception) {
            logE("playSound()", e, save = true)
        }
    }

    private fun remindMessage(message: IMMessage) {
        // The settings are read here for the early exit; playRemind reads them again through its
        // default arguments.
        val soundEnabled = NotificationSettings.soundEnabled
        val vibratorEnabled = NotificationSettings.vibratorEnabled
        logD("IMNotifier remindMessage() soundEnabled:$soundEnabled vibratorEnabled:$vibratorEnabled")

        if (!soundEnabled && !vibratorEnabled) {
            return
        }

        // The sender type selects which per-category switch applies. Types not listed here always
        // reach playRemind, which still applies its own checks.
        when (message.fromLatestFast.uUserType) {
            UserType.OFFICIAL_NOTIFY.type -> {
                val value = NotificationSettings.remindOfficialAnnouncement
                if (value) {
                    playRemind()
                }
            }
            UserType.NOTIFICATION.type -> {
                val value = NotificationSettings.remindNotification
                if (value) {
                    playRemind()
                }
            }
            UserType.INTERACTIVE_MESSAGE.type -> {
                val value = NotificationSettings.remindInteractive
                if (value) {
                    playRemind()
                }
            }
            UserType.NORMAL_USER.type -> {
                remindNormalOrGreetMessage(message)
            }
            else -> {
                playRemind()
            }
        }
    }

    private fun remindNormalOrGreetMessage(message: IMMessage) {
        val conversationId = message.conversationId
        // Without a conversation id there is no lookup and no reminder.
        if (conversationId.isEmpty()) {
            return
        }
        launch(Dispatchers.IO) {
            // The Boolean returned by markRead, called on the IO dispatcher, chooses between the
            // greet setting and the normal setting.
            val isStranger = ConversationRepository.getService().markRead(conversationId)
            logD("IMNotifier remindNormalOrGreetMessage() isStranger:$isStranger")
            // This switches back so that playRemind, with the lastNotifyTime and ringtone it
            // touches, runs on the main thread rather than on the IO pool.
            withContext(Dispatchers.Main) {
                if (isStranger) {
                    val value = NotificationSettings.remindGreet
                    if (value) {
                        playRemind()
                    }
                } else {
                    val value = NotificationSettings.remindNormal
                    if (value) {
                        playRemind()
                    }
                }
            }
        }
    }

    /**
     * 展示通讯栏消息
     * @param context 上下文对象
     * @param uri 通知栏消息点击跳转的页面
     * @param notifyId 通知的ID
     * @param title 通知的抬头
     * @param content 通知的内容
     */
    private fun showNotifyMessage(context: Context, uri: String?, notifyId: Int, title: String?, content: String?, bundle: Bundle) {
        logD("showNotifyMessage() uri:$uri notifyId:$notifyId title:$title content:$content")
        // On API 26 and above, the channel is declared before every post. Its vibration and
        // default sound, not setPriority, decide how the notification alerts there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // create the new message notification channel.
            NotificationHelper.createChannel(
                context = AppUtils.getApp(),
                channelId = "channel_new_message",
                channelName = "New message notification",
                importance = NotificationManager.IMPORTANCE_DEFAULT
            ) {
                it.enableVibration(true)
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                it.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
            }
        }
        val intent = LinkIntent.fromStringOrEmpty(uri).toActivityIntent(context)
        logD("showNotifyMessage === 弹出通知栏", save = true)
        // These extras tag the launch source and carry the bundle holding the parsed EMPushExt,
        // which the opened screen can read under base_key_data.
        intent.putExtra("open_source", 2)
        intent.putExtra("link_source", "HUANG_XIN_PUSH")
        intent.putExtra("base_key_data", bundle)
        // With FLAG_UPDATE_CURRENT and a request code taken from the sender, a newer message from
        // the same sender overwrites the extras of the existing PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notifyId,
            intent,
            NotificationHelper.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        // This shadows the context parameter, so the notification is posted with the application
        // context, while the PendingIntent uses the caller's context.
        val context = AppUtils.getApp()
        // Just before posting, the launcher badge is set to the total unread count from
        // chatManager, not to a per-sender count.
        NotificationHelper.sendNotification(
            context,
            channelId = "channel_new_message",
            id = notifyId,
            onNotification = {
                val number = IMClient.chatManager.getUnreadMessageCount()
                logD("number:$number")
                // 设置数字角标
                ShortcutBadger.applyNotification(AppUtils.getApp(), it, number)
            },
            block = {
                content?.let { text -> setContentText(text) }
                setContentTitle(title)
                    .setContentIntent(pendingIntent)
                    .setGroup("msg")
                    .setPriority(NotificationCompat.PRIORITY_LOW)
            }
        )
    }

    /**
     * 进行震动
     */
    private fun vibrate() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The waveform is created on the first call and cached; -1 plays the pattern once
                // without repeating.
                val effect = vibrationEffect ?: VibrationEffect.createWaveform(NotificationHelper.getVibrationPattern(), -1)
                    .also {
                        this.vibrationEffect = it
                    }
                vibrator?.vibrate(effect, audioAttributes)
            } else {
                // Below API 26, the same pattern and attributes go to the older vibrate overload.
                vibrator?.vibrate(NotificationHelper.getVibrationPattern(), -1, audioAttributes)
            }
        } catch (e: Exception) {
            logE("vibrate()", e, save = true)
        }
    }

    /**
     * 移除新消息通知的所有通道
     */
    fun clearNewMessageNotifications() {
        // On API 26 and above, the message channel is deleted, and the next showNotifyMessage
        // declares it again. Below 26, cancelAll removes every notification the app has posted,
        // not only message ones.
        val notificationManager = NotificationHelper.getNotificationManager(AppUtils.getApp())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel("channel_new_message")
        } else {
            notificationManager.cancelAll()
        }
    }

    /**
     * Dropping the interceptors and cancelling the scope stops pending work, such as the delayed
     * ringtone stop and the markRead lookup. Later launches on this scope do not run.
     */
    override fun onCleared() {
        super.onCleared()
        notifierInterceptors.clear()
        try {
            coroutineContext.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 新的消息信息事件回调
     * @param messages 新接收的消息列表
     */
    fun onNewMessage(messages: List<IMMessage>) {
        // Messages are handled in order. Because of the one-second throttle, a batch arriving
        // within one second produces at most one sound or vibration.
        messages.forEach {
            onNewMessage(it)
        }
    }

    /**
     * 新的消息信息事件回调
     * @param message 新接收的消息
     */
    fun onNewMessage(message: IMMessage) {
        if (ProjectHelper.isDevEnvironment()) {
            logD("onNewMessage() message:$message")
            logD("onNewMessage() data:${message.getAttribute("data", "")}")
            logD("onNewMessage() messageType:${message.getAttribute("messageType", "")}")
        }

        // 接收到的是静默消息，进行静默处理，不展示提示
        if (isSilentMessage(message)) {
            logI("onNewMessage() 属于静默消息 conversationId:${message.conversationId}", save = true)
            return
        }
        // 根据拦截器结果处理通知关系
        when (getNotifierMode(message)) {
            3 -> {
                if (isOnBackground()) {
                    notifyMessage(message)
                } else {
                    remindMessage(message)
                }
            }

            2 -> {
                if (isOnBackground().not()) {
                    remindMessage(message)
                }
            }

            1 -> {
                if (isOnBackground()) {
                    notifyMessage(message)
                }
            }
        }
    }

    /**
     * 新的消息通知事件回调
     * @param message 新接收的通知
     */
    fun onNewPushMessage(message: EMNotificationMessage) {
        launch(Dispatchers.IO) {
            // Push notifications only feed arrival tracking here. A null conversion ends the
            // coroutine, and no notification or sound is ever produced.
            val pushMessage = IMClient.messageConverter.parserPushMessage(message) ?: return@launch

            EventTracker.trackPushArrival(pushMessage.messageId, pushMessage.type?.toString(), pushMessage.messageTypeNumber)
        }
    }

    /**
     * 新增消息接收拦截器，可以自定义对消息的拦截逻辑
     * @param notifierInterceptor 需要注册的拦截器
     */
    fun registerNotifierInterceptor(notifierInterceptor: NotifierInterceptor) {
        // Adding an interceptor that is already registered changes nothing; a new interceptor is
        // consulted from the next message on.
        notifierInterceptors.add(notifierInterceptor)
    }

    /**
     * 删除消息接收拦截器，可以自定义对消息的拦截逻辑
     * @param notifierInterceptor 需要删除的拦截器
     */
    fun unRegisterNotifierInterceptor(notifierInterceptor: NotifierInterceptor) {
        notifierInterceptors.remove(notifierInterceptor)
    }

    companion object {
        /**
         * Bundle key under which notifyMessage stores the parsed push extension, nested inside the
         * base_key_data extra.
         */
        private const val BUNDLE_DATA_EMPUSHEXTRAS = "base_key_em_push_extras"
    }

    /**
     * 新消息通知拦截器，可以对新消息的通知进行拦截
     */
    interface NotifierInterceptor {
        /**
         * 获取当前消息应处于的通知模式
         * @param message 接收的消息
         * @return 返回消息的通知类型，0、1、2 参与计算最终的通知模式，其他值不生效
         */
        fun getMessageNotifierMode(message: IMMessage): Int
    }
}
