/*
 * Runs a settings screen that sends menu taps to other screens by route path, confirms cache
 * clearing and logout through dialogs, and toggles a stored room-effect flag. onInitialize first
 * shows the stored state (effect switch, language label) and only then attaches listeners.
 * onInitializeAfter observes the view model's cache size before requesting it. Each menu item has
 * its own listener that keeps the time of its last accepted click, so the 800 ms throttle applies
 * per item, not across items. Cache clearing and logout reach the view model only from a dialog's
 * positive button.
 */
package com.lannonex.other.ui.setting

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.config.RoomEffectConfigEvent
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.SimpleMenuItem
import com.lannonex.widget.SwitchButton
import com.garrilix.titlebar.setOnTitleClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SettingActivityBinding
import app.locale.LocaleManager
import app.tracking.EventTracker
import java.util.Locale

/**
 * Route path under which the navigation helper opens this screen; the sub-screens opened below use
 * paths that extend it.
 */
@Route(path = "/other/setting/activity")
@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<SettingActivityBinding>() {

    val viewModel: SettingViewModel by superViewModels()

    /**
     * Throttled click handler for the language item; time starts at 0, so the first tap passes as
     * long as more than delayMillis ms have elapsed since boot.
     */
    private class LanguageClickListener(private val delayMillis: Long, private val view: SimpleMenuItem) : View.OnClickListener {
        private var time = 0L
        override fun onClick(p0: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // With delayMillis 800, taps at 1000, 1500 and 1900 ms since boot give diffs of 1000,
            // 500 and 900, so the first and third navigate and the second is dropped.
            val diff = (currentTime - time)
            // the listener itself is checked here, not the view
            if (diff > delayMillis || (this as Any) is Checkable) {
                // Only accepted taps move the reference time, so a burst of rejected taps cannot
                // keep delaying the next accepted one.
                time = currentTime
                "/other/setting/activity/language".navigate()
            }
        }
    }

    private class LogUploadClickListener(private val delayMillis: Long, private val view: SimpleMenuItem) : View.OnClickListener {
        private var time = 0L
        override fun onClick(p0: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val diff = (currentTime - time)
            // Same throttle as the language listener, here guarding navigation to the log upload
            // screen.
            if (diff > delayMillis || (this as Any) is Checkable) {
                time = currentTime
                "/other/log/upload/activity".navigate()
            }
        }
    }

    private class NotifyClickListener(private val delayMillis: Long, private val view: SimpleMenuItem) : View.OnClickListener {
        private var time = 0L
        override fun onClick(p0: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val diff = (currentTime - time)
            if (diff > delayMillis || (this as Any) is Checkable) {
                time = currentTime
                "/other/setting/activity/notify".navigate()
                // The tracking event is sent only for accepted taps, right after navigation is
                // requested.
                EventTracker.trackEvent("setting_notice_reminder_click")
            }
        }
    }

    private class ClearCacheClickListener(private val delayMillis: Long, private val view: SimpleMenuItem, private val activity: SettingActivity) : View.OnClickListener {
        private var time = 0L
        override fun onClick(p0: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val diff = (currentTime - time)
            if (diff > delayMillis || (this as Any) is Checkable) {
                time = currentTime
                // A throttled tap only opens the confirmation dialog; cancelling leaves the cache
                // untouched.
                activity.showDialog(
                        messageResId = R.string.other_setting_clear_cache_hips,
                        positiveButtonResId = com.lannonex.base.R.string.base_determine,
                        positiveCallback = {
                            it.dismiss()
                            activity.viewModel.clearCache()
                        },
                        negativeButtonResId = com.lannonex.base.R.string.base_cancel
                )
            }
        }
    }

    /**
     * Takes the activity so that the dialog and the view model can be reached from this separate
     * listener object.
     */
    private class LogoutClickListener(private val delayMillis: Long, private val view: TextView, private val activity: SettingActivity) : View.OnClickListener {
        private var time = 0L
        override fun onClick(p0: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val diff = (currentTime - time)
            if (diff > delayMillis || (this as Any) is Checkable) {
                time = currentTime
                activity.showDialog(
                        messageResId = R.string.other_setting_logout_tips,
                        positiveButtonResId = com.lannonex.base.R.string.base_determine,
                        positiveCallback = {
                            it.dismiss()
                            activity.logI("layoutLogout logout", save = true)
                            activity.viewModel.clearLoginAccount {
                                // These two calls form the callback passed to clearLoginAccount,
                                // so they run when the view model invokes it, not when the dialog
                                // is confirmed.
                                UserHelper.logout()
                                NavigationHelper.jumpLogin2()
                            }
                        },
                        negativeButtonResId = com.lannonex.base.R.string.base_cancel
                )
            }
        }
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The observer is registered before getCacheSize is called, so the size that call produces
        // is shown in the clear-cache item's right text.
        viewModel.cacheSizeLiveData.observe(this, {
            binding.cmiClearCache.setRightText(it)
        }, {})
        viewModel.getCacheSize()
    }

    override fun getLayoutId(): Int = R.layout.other_setting_activity

    /**
     * Called from onInitialize after refreshState has set the switch, so that first setCheck runs
     * before any checked-change listener is attached.
     */
    fun bindEvents() {
        binding.titleBar.setOnTitleClickListener {
            // Title taps do nothing outside the dev environment.
            if (ProjectHelper.isDevEnvironment()) {
                showTestToast()
            }
        }
        val languageView = binding.cmiLanguage
        languageView.setOnClickListener(LanguageClickListener(800, languageView))
        val logUploadView = binding.cmiLogUpload
        logUploadView.setOnClickListener(LogUploadClickListener(800, logUploadView))
        val notifyView = binding.cmiNotify
        notifyView.setOnClickListener(NotifyClickListener(800, notifyView))
        val clearCacheView = binding.cmiClearCache
        clearCacheView.setOnClickListener(ClearCacheClickListener(800, clearCacheView, this))
        val logout = binding.tvLogout
        logout.setOnClickListener(LogoutClickListener(800, logout, this))
        binding.swEnableAnimator.setOnCheckedChangeListener { button: SwitchButton, checked: Boolean ->
            onEffectSwitchChanged(button, checked)
        }
    }

    fun refreshState() {
        updateEffectSwitch(RoomEffectConfigEvent.isEffectEnabled())
        updateLanguageText()
    }

    fun updateLanguageText() {
        val locale = LocaleManager.getLocale()
        val languageView = binding.cmiLanguage
        // Locale.equals needs an exact match, so a locale such as en_US matches none of these
        // branches and leaves the label unchanged.
        if (Locale.ENGLISH == locale) {
            languageView.setRightText(R.string.other_setting_language_english)
        } else if (Locale.SIMPLIFIED_CHINESE == locale) {
            languageView.setRightText(R.string.other_setting_language_simplified_chinese)
        } else if (Locale.TRADITIONAL_CHINESE == locale) {
            languageView.setRightText(R.string.other_setting_language_traditional_chinese)
        }
    }

    fun onEffectSwitchChanged(button: SwitchButton, checked: Boolean) {
        // The new value is stored first, then pushed back into the switch so the switch shows what
        // was saved.
        RoomEffectConfigEvent.setEffectEnabled(checked)
        updateEffectSwitch(checked)
    }

    fun updateEffectSwitch(enabled: Boolean) {
        binding.swEnableAnimator.setCheck(enabled)
    }

    fun showTestToast() {
        showToast("测试专用入口")
    }

    /**
     * refreshState must run before bindEvents; bound listeners would otherwise also react to the
     * initial switch update.
     */
    override fun onInitialize() {
        super.onInitialize()
        refreshState()
        bindEvents()
    }

}
