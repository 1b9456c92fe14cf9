/*
 * Runs the privacy and security screen: a location switch whose changes go to
 * PrivacySecurityViewModel, and four menu items that each open a route through their own throttled
 * listener. onInitialize wires the listeners, onInitializeAfter observes the location result, and
 * onResume resyncs the switch from cached user info.
 */
package com.lannonex.other.ui.security

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.other.R
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import app.binding.SecurityActivityBinding

/**
 * 隐私和安全
 */
@AndroidEntryPoint
@Route(path = "/other/security/activity")
class PrivacySecurityActivity : Hilt_PrivacySecurityActivity<SecurityActivityBinding>() {

    private val viewModel by superViewModels<PrivacySecurityViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.other_security_activity
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Success needs no action because the switch already shows the new value; in the last
        // callback the switch is flipped back to undo the user's change and the error is reported.
        viewModel.showLocationLiveData.observe(this, {}, {
            binding.swLocation.check = !binding.swLocation.check
            reportError(it)
        })
    }

    override fun onInitialize() {
        super.onInitialize()
        initEvent()
    }

    private fun initEvent() {
        binding.swLocation.setOnCheckedChangeListener { button, check ->
            viewModel.updateLocationSetting(check)
        }
        // Each item gets its own listener with an 800 ms window, so throttling is per item, not
        // shared across the screen.
        binding.cmiModifyPassword.setOnClickListener(ThrottledAccountClickListener(800, binding.cmiModifyPassword, this))

        binding.cmiPhoneBind.setOnClickListener(ThrottledBindPhoneClickListener(800, binding.cmiPhoneBind))

        binding.cmiBlackList.setOnClickListener(ThrottledBlacklistClickListener(800, binding.cmiBlackList))

        binding.cmiCancellationAccount.setOnClickListener(ThrottledCloseAccountClickListener(800, binding.cmiCancellationAccount))
    }

    override fun onResume() {
        super.onResume()
        // The switch is on only when user info exists and its flag is true; a missing user shows
        // off.
        binding.swLocation.check = UserHelper.userInfo?.isUShowLocation == true
    }

}
