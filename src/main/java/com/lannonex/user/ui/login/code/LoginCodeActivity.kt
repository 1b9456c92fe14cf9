/*
 * Screen where the user types a phone number and asks for a login code. onInitialize sets the
 * button state, opens the keyboard and attaches the listeners. onInitializeAfter then observes
 * region and verify-code results from the view model and asks for the default region. The
 * listeners in this package call back into this activity's public methods and its view model. The
 * send button is disabled by its listener once a request goes out, and is enabled again by either
 * result observer.
 */
package com.lannonex.user.ui.login.code

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.utils.KeyboardUtils
import user.databinding.LoginCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogEvent
import error.report.reportError

@Route(path = "/user/login/activity/code")
@AndroidEntryPoint
class LoginCodeActivity : Hilt_LoginCodeActivity<LoginCodeBinding>() {

    val loginViewModel by superViewModels<LoginCodeViewModel>()

    override fun onInitialize() {
        super.onInitialize()
        setupInputState()
        setupClickListeners()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.etPhone)
    }

    fun setupInputState() {
        updateSubmitButtonState()
        KeyboardUtils.showKeyboard(binding.etPhone)
    }

    override fun getLayoutId(): Int = R.layout.user_login_activity_code

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // A null region clears the code text and passes a null flag to loadImage.
        loginViewModel.getRegionLiveData().observe(this, {
            updateRegionInfo(it?.regionFlag, it?.getRegionCode())
        }, {})
        // On success, the trimmed phone and the current region code go to the code verification
        // screen.
        loginViewModel.getVerifyCodeLiveData().observe(
            this,
            success = { _ ->
                binding.tvGetCode.isEnabled = true
                KeyboardUtils.hideKeyboard(binding.etPhone)
                val input = getInputPhone()
                val regionCode = loginViewModel.getRegion().getRegionCode(false)
                "/user/login/activity/code/verification".navigateWithArgs(
                    "/key/number" to input,
                    "/key/regionCode" to regionCode
                )
            },
            failure = {
                binding.tvGetCode.isEnabled = true
                reportError(it)
            })
        // Asked for only after both observers are attached.
        loginViewModel.requestDefaultRegion()
    }

    fun updateSubmitButtonState() {
        // Checks the untrimmed text, so input of only spaces enables the button; getInputPhone
        // then trims it to "" and the send listener shows the invalid phone toast.
        binding.tvGetCode.isEnabled = binding.etPhone.text.toString().isNotEmpty()
    }

    fun getInputPhone(): String {
        return binding.etPhone.text?.trim()?.toString() ?: ""
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // The loading dialog cannot be dismissed by the user while a request runs.
        loadingDialog?.setCancelable(false)
    }

    fun setupClickListeners() {
        binding.etPhone.addTextChangedListener(PhoneTextWatcher(binding.etPhone, this))
        // Each listener ignores repeat clicks that come within 800 ms of the last accepted one.
        binding.tvGetCode.setOnClickListener(SendCodeClickListener(800, binding.tvGetCode, this))
        binding.tvPwdLogin.setOnClickListener(PasswordLoginClickListener(800, binding.tvPwdLogin))
        binding.layoutRegion.setOnClickListener(
            RegionSelectorClickListener(
                800,
                binding.layoutRegion,
                this
            )
        )
    }

    fun updateRegionInfo(flagUrl: String?, regionCode: String?) {
        binding.ivRegionFlag.loadImage(flagUrl)
        binding.tvRegionCode.text = regionCode.orEmpty()
    }

    override fun handleAction(action: DialogEvent) {
        // route events back to the login page are not handled here
        if (action is DialogEvent.RouteEvent && action.path == "/user/login/activity") {
            return
        }
        super.handleAction(action)
    }

    fun getTitleBarLayoutId(): Int = 0
}
