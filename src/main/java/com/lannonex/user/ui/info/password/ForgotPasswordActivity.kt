/*
 * Drives a reset-password screen where a phone number, a verification code and a new password
 * typed twice are sent to ForgotPasswordViewModel. onInitialize sets the password icons, wires
 * click listeners and text watchers to the binding, and focuses the number field.
 * onInitializeAfter subscribes to the view model's verify-code, update-password and region
 * results, then asks for the default region. Every text change reruns one shared validator that
 * enables the submit button, while the four click listener classes throttle taps and call back
 * into this activity through its public members. A successful code request starts a countdown that
 * locks the get-code button, and a successful update records a statistics event and closes the
 * screen.
 */
package com.lannonex.user.ui.info.password

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Checkable
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R as BaseR
import com.lannonex.base.support.helper.image.loadImage
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.setPasswordVisible
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import error.report.responseCode
import user.databinding.UserInfoForgotPasswordBinding
import statistics.account.AccountStatistics

/**
 * 忘记密码
 */
@AndroidEntryPoint
@Route(path = "/user/info/activity/forgot/password")
open class ForgotPasswordActivity : Hilt_ForgotPasswordActivity<UserInfoForgotPasswordBinding>() {

    /**
     * The nested listener classes hold an activity reference and reach this view model through it.
     */
    val viewModel by superViewModels<ForgotPasswordViewModel>()

    /**
     * 倒计时是否第一次已经完成
     */
    var codeCountFinished = false

    /**
     * 验证码倒计时文案格式
     */
    val countdownFormat by lazy {
        // Resolved once, on first use, and then reused for every countdown tick.
        getString(BaseR.string.format_countdown)
    }

    /**
     * 根据输入内容更新提交按钮是否可用
     */
    private val inputValidator: (length: Int) -> Boolean = {
        binding.tvSubmit.isEnabled = binding.etNumber.text?.isNotEmpty() == true
                && binding.etCode.text?.isNotEmpty() == true
                && binding.etPassword.text?.isNotEmpty() == true
                && binding.etPasswordAgain.text?.isNotEmpty() == true
                && binding.etPassword.text.length >= 6
        true
    }

    /**
     * These getters reread and trim the field text on each call, so submit sends what is shown at
     * tap time.
     */
    open val code: String get() = binding.etCode.text?.trim().toString()
    open val password: String get() = binding.etPassword.text?.trim().toString()
    open val passwordAgain: String get() = binding.etPasswordAgain.text?.trim().toString()
    open val phoneNumber: String get() = binding.etNumber.text?.trim().toString()
    /**
     * Empty string while the region request has no success value; sendVerificationCode reads
     * getSelectedRegion instead of this property.
     */
    open val regionCode: String get() = viewModel.getRegionLiveData().successValue?.getRegionCode(false) ?: ""

    override fun getLayoutId(): Int = R.layout.user_info_activity_forgot_password

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // On failure the text changes to the get-again wording without starting a countdown, so
        // the button stays usable for an immediate retry.
        viewModel.verifyCodeLiveData.observe(
            this,
            success = { startCountDown() },
            failure = {
                reportError(it)
                binding.tvGetCode.text = getString(BaseR.string.base_get_verification_code_again)
            }
        )

        // Only a success closes the screen; a failure is reported and the form stays filled in.
        viewModel.updatePasswordLiveData.observe(
            this,
            success = { onPasswordUpdated() },
            failure = { handleError(it) }
        )

        // A failure is ignored, so the flag and code views keep whatever they showed before.
        viewModel.getRegionLiveData().observe(this, success = {
            showRegion(it?.regionFlag, it?.getRegionCode())
        }, failure = {})
        // Called after the region observer above is registered, so the result is delivered to it.
        loadData()
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // A non-cancelable loading dialog cannot be dismissed by the user while a request is
        // pending.
        loadingDialog?.setCancelable(false)
    }

    fun bindListeners() {
        binding.ivPasswordAgainState.setOnClickListener(PasswordAgainToggleListener(activity = this))
        binding.ivPasswordState.setOnClickListener(PasswordToggleListener(activity = this))
        binding.tvSubmit.setOnClickListener(SubmitClickListener(activity = this))
        binding.tvGetCode.setOnClickListener(SendCodeClickListener(activity = this))
        // All four watchers share inputValidator, so a change in any one field re-evaluates the
        // submit button against all four fields.
        binding.etNumber.addTextChangedListener(NumberInputWatcher(inputValidator, binding.etNumber))
        binding.etCode.addTextChangedListener(CodeInputWatcher(inputValidator, binding.etCode))
        binding.etPassword.addTextChangedListener(PasswordInputWatcher(inputValidator, binding.etPassword))
        binding.etPasswordAgain.addTextChangedListener(PasswordAgainInputWatcher(inputValidator, binding.etPasswordAgain))
    }

    fun resetPasswordVisibility() {
        // Both icons start selected; togglePasswordVisibility flips this state on each tap.
        binding.ivPasswordAgainState.isSelected = true
        binding.ivPasswordState.isSelected = true
    }

    open fun showRegion(regionFlag: String?, regionCode: String?) {
        binding.ivRegionFlag.loadImage(regionFlag)
        binding.tvRegionCode.text = regionCode ?: ""
    }

    open fun sendVerificationCode() {
        // Takes the region from getSelectedRegion rather than the regionCode property, with the
        // same false argument.
        val regionCode = viewModel.getSelectedRegion().getRegionCode(false)
        viewModel.sendVerifyCode(phoneNumber, regionCode)
    }

    open fun handleError(throwable: Throwable) {
        reportError(throwable)
        // Only an ApiException carries a response code here; any other throwable is just reported.
        if (throwable is ApiException) {
            val code = throwable.responseCode()
            // Code 10010 records a verify event with arguments 2 and 2; onPasswordUpdated uses 2
            // and 1 on success.
            if (code != null && code == 10010) {
                AccountStatistics.trackPhoneCodeVerify(2, 2)
            }
        }
    }

    open fun onPasswordUpdated() {
        showToast(R.string.user_password_update_success)
        AccountStatistics.trackPhoneCodeVerify(2, 1)
        finish()
    }

    override fun onInitialize() {
        super.onInitialize()
        resetPasswordVisibility()
        bindListeners()
        // Focus goes to the phone number field first; onPause hides the keyboard from that same
        // field.
        showKeyboard()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.etNumber)
    }

    open fun loadData() {
        // The result arrives through getRegionLiveData, which onInitializeAfter observes.
        viewModel.requestDefaultRegion()
    }

    open fun showKeyboard() {
        KeyboardUtils.showKeyboard(binding.etNumber)
    }

    fun startCountDown() {
        // Disabled before the timer starts so no new code can be requested during the countdown;
        // only onFinish enables it again.
        binding.tvGetCode.isEnabled = false
        // Each tick value is formatted into the button text. onFinish sets codeCountFinished, so
        // later taps in SendCodeClickListener count as repeat requests.
        TimerUtils.startCount(this, false, true, count = 60, interval = 1000,
            onTick = {
                binding.tvGetCode.text = countdownFormat.format(it)
            }, onFinish = {
                codeCountFinished = true
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(BaseR.string.base_get_verification_code_again)
            })
    }

    fun togglePasswordVisibility(editText: EditText, v: View) {
        // Selection doubles as the visibility flag: after a tap, the icon's selected state equals
        // the value passed to setPasswordVisible. Example: starting from true, as
        // resetPasswordVisibility sets it, a tap makes it false and passes false.
        val isSelected = v.isSelected
        v.isSelected = !isSelected
        editText.setPasswordVisible(!isSelected)
        // Puts the caret at the end so typing continues after the existing characters.
        editText.setSelection(editText.length())
    }

    /**
     * Watches the phone number field; the other three watcher classes repeat the same cycle for
     * their own fields.
     */
    class NumberInputWatcher(
        private val validator: (length: Int) -> Boolean,
        private val editText: EditText
    ) : TextWatcher {
        /**
         * Guards against reentry: setText inside afterTextChanged fires this watcher again, and
         * the flag makes that nested call return at once.
         */
        var selfChanging: Boolean = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Keeps the text as it was before the edit under a tag key, so afterTextChanged can
            // put it back.
            editText.setTag(1982329101, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (selfChanging) return
            // The validator receives the new length, updates the submit button, and returns
            // whether to keep the edit. On false, the saved text is restored and the caret moved
            // to the end.
            if (!validator(s?.length ?: 0)) {
                selfChanging = true
                editText.setText(editText.getTag(1982329101) as? String)
                editText.setSelection(editText.length())
                selfChanging = false
            } else {
                selfChanging = false
            }
        }
    }

    /**
     * Same save, validate and restore cycle as NumberInputWatcher, bound to the verification code
     * field.
     */
    class CodeInputWatcher(
        private val validator: (length: Int) -> Boolean,
        private val editText: EditText
    ) : TextWatcher {
        var selfChanging: Boolean = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editText.setTag(1982329101, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (selfChanging) return
            if (!validator(s?.length ?: 0)) {
                selfChanging = true
                editText.setText(editText.getTag(1982329101) as? String)
                editText.setSelection(editText.length())
                selfChanging = false
            } else {
                selfChanging = false
            }
        }
    }

    /**
     * Same cycle, bound to the new password field.
     */
    class PasswordInputWatcher(
        private val validator: (length: Int) -> Boolean,
        private val editText: EditText
    ) : TextWatcher {
        var selfChanging: Boolean = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editText.setTag(1982329101, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (selfChanging) return
            if (!validator(s?.length ?: 0)) {
                selfChanging = true
                editText.setText(editText.getTag(1982329101) as? String)
                editText.setSelection(editText.length())
                selfChanging = false
            } else {
                selfChanging = false
            }
        }
    }

    /**
     * Same cycle, bound to the confirm password field.
     */
    class PasswordAgainInputWatcher(
        private val validator: (length: Int) -> Boolean,
        private val editText: EditText
    ) : TextWatcher {
        var selfChanging: Boolean = false
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            editText.setTag(1982329101, s?.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (selfChanging) return
            if (!validator(s?.length ?: 0)) {
                selfChanging = true
                editText.setText(editText.getTag(1982329101) as? String)
                editText.setSelection(editText.length())
                selfChanging = false
            } else {
                selfChanging = false
            }
        }
    }

    /**
     * Throttles submit taps: a tap is handled only when more than interval milliseconds, 800 by
     * default, have passed since the last handled tap. Example: after a handled tap at 10,000 ms,
     * a tap at 10,500 is ignored, and one at 10,900 is handled and becomes the new reference.
     */
    class SubmitClickListener(private val interval: Long = 800, private val activity: ForgotPasswordActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first tap
            // normally passes.
            val flag = currentTime - lastClickTime > interval || (this as Any) is Checkable
            if (flag) {
                lastClickTime = currentTime
                // Both passwords are passed as typed; this class does not compare them.
                activity.viewModel.submit(activity.phoneNumber, activity.code, activity.password, activity.passwordAgain, activity.regionCode)
            }
        }
    }

    /**
     * Same throttle as SubmitClickListener, applied to code requests.
     */
    class SendCodeClickListener(private val interval: Long = 800, private val activity: ForgotPasswordActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val flag = currentTime - lastClickTime > interval || (this as Any) is Checkable
            if (flag) {
                lastClickTime = currentTime
                // 重新获取
                if (activity.codeCountFinished) {
                    AccountStatistics.trackPhoneCodeVerify(2, 3)
                }
                AccountStatistics.trackPhoneCodeGet(2)
                activity.sendVerificationCode()
            }
        }
    }

    /**
     * Throttled visibility toggle for the new password field and its icon.
     */
    class PasswordToggleListener(private val interval: Long = 800, private val activity: ForgotPasswordActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val flag = currentTime - lastClickTime > interval || (this as Any) is Checkable
            if (flag) {
                lastClickTime = currentTime
                activity.togglePasswordVisibility(activity.binding.etPassword, activity.binding.ivPasswordState)
            }
        }
    }

    /**
     * Throttled visibility toggle for the confirm password field and its icon.
     */
    class PasswordAgainToggleListener(private val interval: Long = 800, private val activity: ForgotPasswordActivity) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val flag = currentTime - lastClickTime > interval || (this as Any) is Checkable
            if (flag) {
                lastClickTime = currentTime
                activity.togglePasswordVisibility(activity.binding.etPasswordAgain, activity.binding.ivPasswordAgainState)
            }
        }
    }
}
