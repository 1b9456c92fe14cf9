/*
 * Shows notification switches backed by NotificationSettings and keeps the check-in reminder in
 * step with the server. refreshSwitchStates copies each stored flag into its switch and fetches
 * the server push state. initEvent then attaches listeners that write flags and send tracking
 * events. The check-in row asks the server to flip the reminder, and two view model streams later
 * set the check-in switch.
 */
package com.lannonex.other.ui.setting.message

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import app.binding.NotifySettingBinding
import app.notify.NotificationSettings
import app.tracking.EventTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError

@AndroidEntryPoint
@Route(path = "/other/setting/activity/notify")
class MessageNotifyActivity : Hilt_MessageNotifyActivity<NotifySettingBinding>() {

    val viewModel: MessageNotifyViewModel by superViewModels()

    override fun getLayoutId(): Int {
        return R.layout.other_setting_activity_notify
    }

    override fun onInitialize() {
        super.onInitialize()
        // Values are loaded before listeners are attached, so these first assignments run with no
        // listener set.
        initSwitchStates()
        initEvent()
    }

    fun initSwitchStates() {
        refreshSwitchStates()
    }

    /**
     * 从 NotificationSettings 读取所有开关状态并刷新 UI
     */
    fun refreshSwitchStates() {
        binding.swNewMessageSetting.check = NotificationSettings.notificationEnabled
        binding.swReminderTone.check = NotificationSettings.soundEnabled
        binding.swShock.check = NotificationSettings.vibratorEnabled
        binding.swNotification.check = NotificationSettings.remindNotification
        binding.swOfficial.check = NotificationSettings.remindOfficialAnnouncement
        binding.swSayHello.check = NotificationSettings.remindGreet
        binding.swInteractive.check = NotificationSettings.remindInteractive
        binding.swMsgList.check = NotificationSettings.remindNormal
        binding.swCheckIn.check = NotificationSettings.remindCheckIn

        // Every refresh, including the one after a master toggle, refetches the server state;
        // pushLiveData may then override the check-in switch set above.
        viewModel.getSignInPushSwitch()
    }

    /**
     * 埋点：通知提醒开关点击
     * [type] 开关类型
     * [isOn] true=开 false=关
     */
    fun trackSwitchClick(type: Int, isOn: Boolean) {
        // Type numbers the switch, from 1 for master to 7 for check-in, and action is 1 for on or
        // 2 for off; turning greet off sends type 5, action 2.
        EventTracker.trackEvent(
            "notice_reminder_switch_click", mapOf(
                "type" to type,
                "action" to if (isOn) 1 else 2
            )
        )
    }

    fun initEvent() {
        // The master switch sets all nine flags to its own state and also pushes the check-in
        // reminder to the server. It then refreshes so every switch shows the new values.
        binding.swNewMessageSetting.setOnCheckedChangeListener { _, isChecked ->
            trackSwitchClick(1, isChecked)
            NotificationSettings.notificationEnabled = isChecked
            NotificationSettings.soundEnabled = isChecked
            NotificationSettings.vibratorEnabled = isChecked
            NotificationSettings.remindNotification = isChecked
            NotificationSettings.remindInteractive = isChecked
            NotificationSettings.remindNormal = isChecked
            NotificationSettings.remindGreet = isChecked
            NotificationSettings.remindOfficialAnnouncement = isChecked
            NotificationSettings.remindCheckIn = isChecked
            viewModel.updateRemind(isChecked)
            refreshSwitchStates()
        }

        // Tone and vibration only store their flag and send no tracking event.
        binding.swReminderTone.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.soundEnabled = isChecked
        }

        binding.swShock.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.vibratorEnabled = isChecked
        }

        binding.swSayHello.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindGreet = isChecked
            trackSwitchClick(5, isChecked)
        }

        binding.swOfficial.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindOfficialAnnouncement = isChecked
            trackSwitchClick(3, isChecked)
        }

        binding.swMsgList.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindNormal = isChecked
            trackSwitchClick(6, isChecked)
        }

        binding.swInteractive.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindInteractive = isChecked
            trackSwitchClick(4, isChecked)
        }

        binding.swNotification.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindNotification = isChecked
            trackSwitchClick(2, isChecked)
        }

        // This only stores the flag locally; the server is told through the checkInClick row.
        binding.swCheckIn.setOnCheckedChangeListener { _, isChecked ->
            NotificationSettings.remindCheckIn = isChecked
            trackSwitchClick(7, isChecked)
        }

        binding.checkInClick.setOnClickListener(object : View.OnClickListener {

            // Kept per listener object; starting at 0 lets the first click through.
            private var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                /** 防抖动处理 */
                val clickTime = SystemClock.elapsedRealtime()
                // Clicks within 800 ms of the last accepted one are dropped: if one is accepted at
                // 10000, a click at 10500 is ignored and one at 10900 passes.
                if (clickTime - lastClickTime > 800 || this is Checkable) {
                    lastClickTime = clickTime
                    // Requests the opposite of the stored flag; the switch changes only when
                    // remindLiveData reports success.
                    viewModel.updateRemind(!NotificationSettings.remindCheckIn)
                }
            }
        })

        viewModel.remindLiveData.observe(this, {
            binding.swCheckIn.setCheckWithAnim(it)
        }, { error ->
            reportError(error)
        })

        // Server state overwrites both the switch, without animation, and the stored flag; load
        // errors are ignored by the empty callback.
        viewModel.pushLiveData.observe(this, {
            binding.swCheckIn.setCheck(it)
            NotificationSettings.remindCheckIn = it
        }, {})
    }
}
