/*
 * Verifies a login with an SMS code for the phone number and region passed in as route extras.
 * Tapping the get-code view asks LoginCodeViewModel to send a code, and a successful send starts a
 * countdown that keeps that view disabled until it finishes. Submitting the trimmed code shows a
 * loading dialog and calls loginWithCode. Login results arrive on userInfoLiveData, which
 * dismisses the dialog and passes them to resultCallback. That callback is built in onInitialize
 * and cleared in onDestroy.
 */
package com.lannonex.user.ui.login

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.login.code.LoginCodeViewModel
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.TimerUtils
import user.databinding.PhoneVerificationBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.DialogEvent
import error.report.reportError

/**
 * 登录安全校验 - 验证码
 */
@AndroidEntryPoint
@Route(path = "/user/login/activity/phone/verification")
class SafetyVerificationActivity :
    Hilt_SafetyVerificationActivity<PhoneVerificationBinding>() {

    /**
     * Empty by default, so a missing extra leaves it empty and onInitialize closes the page.
     */
    @JvmField
    @Autowired(name = "/key/number")
    var number: String = ""

    @JvmField
    @Autowired(name = "/key/regionCode")
    var regionCode: String = ""

    private var resultCallback: LoginCallback? = null

    /**
     * Read once, then used as the format for each countdown tick, which supplies a Long.
     */
    private val countFormat: String by lazy { getString(R.string.user_verification_code_countdown_format) }
    private val loginCodeViewModel: LoginCodeViewModel by superViewModels()
    /**
     * Only a route event whose path is exactly the login page is dropped; every other event,
     * including routes to other paths, still reaches the base handling.
     */
    override fun handleAction(action: DialogEvent) {
        // 过滤掉安全校验页面的登录跳转
        if (action is DialogEvent.RouteEvent && action.path == "/user/login/activity"){
            return
        }
        super.handleAction(action)
    }

    override fun getLayoutId(): Int = R.layout.user_login_phone_verification

    fun getTitleBarLayoutId(): Int = 0

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        loginCodeViewModel.getVerifyCodeLiveData().observe(this, {
            startCountdown()
        }, {
            // On a failed send, the view's label goes back to the resend text so the user can
            // retry.
            reportError(it)
            binding.tvGetCode.text = getString(R.string.user_verification_code_resend)
        })

        loginCodeViewModel.userInfoLiveData.observe(this, {
            // 成功
            LoadingHelper.LoadingDialogController.dismiss(this)
            resultCallback?.onSuccess(it)
        }, {
            // 失败
            LoadingHelper.LoadingDialogController.dismiss(this)
            resultCallback?.onFailure(it)
        })
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard each time the page loses focus, even though setupViews opened it on
        // entry.
        KeyboardUtils.hideKeyboard(binding.etCode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the callback built in onInitialize, which holds a reference to this activity.
        resultCallback = null
    }

    override fun onInitialize() {
        super.onInitialize()
        // Either value missing shows a data-error toast and finishes the page. The return also
        // skips building the callback and attaching the listeners.
        if (number.isEmpty() || regionCode.isEmpty()) {
            showToast(this, com.lannonex.base.R.string.base_error_data)
            finish()
            return
        }
        // Overrides only the authentication case, turning a rejected code into an incorrect-code
        // toast; other failures keep FailureHandler's own handling.
        resultCallback = LoginCallback(this, failureHandler = object : LoginCallback.FailureHandler() {
            override fun handleAuthenticationException(exception: AuthenticationException) {
                showToast(this@SafetyVerificationActivity,
                    R.string.user_input_incorrect_code
                )
            }
        })
        setupViews()
        bindListeners()
    }

    private fun updateSubmitButton() {
        // The text is trimmed first, so input of only spaces such as "  " still dims the submit
        // view to half opacity. This changes only its look; the click handler checks for an empty
        // code on its own.
        if (binding.etCode.text.trim().isEmpty()) {
            binding.titlebar.rightView?.alpha = .5F
        } else {
            binding.titlebar.rightView?.alpha = 1F
        }
    }

    private fun bindListeners() {

        binding.tvGetCode.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0

            override fun onClick(v: View?) {
                val time = SystemClock.elapsedRealtime()
                // Throttles taps by elapsed time since the last accepted tap. With one tap at 1000
                // ms and the next at 1500 ms, the gap of 500 is not over 800, so the second tap
                // sends nothing.
                if (time - lastClickTime > 800 || (this as Any) is Checkable) {
                    lastClickTime = time
                    loginCodeViewModel.sendVerifyCode(
                        number, regionCode
                    )
                }
            }
        })

        binding.titlebar.rightView.setOnClickListener(object : View.OnClickListener {
            var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val time = SystemClock.elapsedRealtime()
                if (time - lastClickTime > 800 || (this as Any) is Checkable) {
                    lastClickTime = time
                    val code: String = binding.etCode.text.toString().trim()
                    // Returns before the loading dialog is shown, so an empty code never leaves a
                    // dialog open.
                    if (code.isEmpty()) {
                        return
                    }
                    LoadingHelper.LoadingDialogController.show(this@SafetyVerificationActivity)
                    loginCodeViewModel.loginWithCode(regionCode, number, code)
                }
            }
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            var suppressChange = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Before each edit, stores the previous text as a tag on the input view.
                binding.etCode.setTag(R.id.tag_last, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (suppressChange) return

                // Refreshes the submit view's opacity after every edit.
                updateSubmitButton()
                suppressChange = false
            }

        })
    }

    private fun setupViews() {
        // 自动弹起键盘
        KeyboardUtils.showKeyboard(binding.etCode)

        binding.tvPhone.text = StringUtils.formatPhoneNumber(number)
        updateSubmitButton()
    }

    private fun startCountdown() {
        // The view stays disabled until the timer's finish block turns it back on and restores the
        // resend label.
        binding.tvGetCode.isEnabled = false

        TimerUtils.startCount(
            this,
            false,
            true,
            60,
            1000,
            { count -> binding.tvGetCode.text = String.format(countFormat, count as Long) },
            {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(R.string.user_verification_code_resend)
            },
        )
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)

        // The message dialog on this page cannot be closed with back or an outside tap.
        loadingDialog?.setCancelable(false)
    }
}
