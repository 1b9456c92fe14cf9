/*
 * Runs the screen where a user types a code sent to a phone number and logs in with it.
 * onInitialize checks the routed phone number and region code, builds the LoginCallback, and
 * starts a 60-second resend countdown. A click on loginText goes through DebouncedClickListener to
 * sendCode, and the view model's verify-code result either restarts the countdown or offers a
 * resend. A code of full length triggers loginWithCode, and userInfoLiveData passes the outcome to
 * loginCallback. The sending and canResend flags are shared between the activity and the listener.
 */
package com.lannonex.user.ui.login.code

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.core.loading.LoadingHelper.LoadingDialogController
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.login.LoginCallback
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.CodeVerifyBinding
import kotlin.jvm.JvmField
import error.report.reportError
import app.ui.dialog.DialogEvent
import statistics.account.AccountStatistics

@AndroidEntryPoint
@Route(path = "/user/login/activity/code/verification")
class VerificationCodeActivity : Hilt_VerificationCodeActivity<CodeVerifyBinding>() {

    private val viewModel by superViewModels<LoginCodeViewModel>()

    /**
     * Set from the intent extra with the same key by VerificationCodeActivity$$ARouter$$Autowired;
     * it stays "" when the intent has no extras, and onInitialize rejects that.
     */
    @JvmField
    @Autowired(name = "/key/number")
    var phoneNumber: String? = ""

    @JvmField
    @Autowired(name = "/key/regionCode")
    var regionCode: String? = ""

    /**
     * Lazy, so the string is read from resources only at the first countdown tick, when the
     * activity has a context.
     */
    private val countFormat: String by lazy {
        getString(com.lannonex.base.R.string.format_countdown)
    }

    /**
     * True from sendCode until either verify-code branch runs; while it is true the click listener
     * drops clicks, so only one send request is in flight.
     */
    private var sending: Boolean = false
    private var canResend: Boolean = false
    private var loginCallback: LoginCallback? = null

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // Makes the loading dialog non-cancelable, so the user cannot dismiss it while the login
        // request runs.
        loadingDialog?.setCancelable(false)
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // On success the 60-second countdown restarts. On failure the error is reported and the
        // resend text appears so the user can try again. Both branches clear sending.
        viewModel.getVerifyCodeLiveData().observe(this, {
            sending = false
            startCount()
        }, {
            sending = false
            reportError(it)
            binding.loginText.text = getString(R.string.user_login_code_resend)
            canResend = true
        })

        viewModel.userInfoLiveData.observe(this, {
            // Both branches dismiss the loading dialog shown by the input listener before the
            // result goes to loginCallback; failures reach IncorrectCodeCallback for
            // authentication errors.
            LoadingDialogController.dismiss(this@VerificationCodeActivity)

            AccountStatistics.trackPhoneCodeVerify(1, 1)
            loginCallback?.onSuccess(it)
        }, {
            LoadingDialogController.dismiss(this@VerificationCodeActivity)
            loginCallback?.onFailure(it)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the LoginCallback, which was built with this activity.
        loginCallback = null
    }

    override fun handleAction(action: DialogEvent) {
        // Route events to "/user/login/activity" are dropped here; every other action goes to the
        // default handling.
        if (action is DialogEvent.RouteEvent && action.path == "/user/login/activity") {
            return
        }
        super.handleAction(action)
    }

    override fun getLayoutId() = R.layout.user_login_activity_code_verification

    fun getToolbarId() = 0

    override fun onInitialize() {
        super.onInitialize()
        // Both routed values are required. Returning before loginCallback is built leaves it null,
        // so the observers' ?. calls do nothing.
        if (phoneNumber.isNullOrEmpty() || regionCode.isNullOrEmpty()) {
            showToast(com.lannonex.base.R.string.base_page_params_error)
            finish()
            return
        }
        loginCallback = LoginCallback(this, IncorrectCodeCallback())

        showSentHint()
        initEvent()
    }

    private fun initEvent() {
        binding.loginText.setOnClickListener(
            DebouncedClickListener(
                800, binding.loginText, this@VerificationCodeActivity
            )
        )
        binding.codeInput.setOnInputListener {
            // Login fires only when the input reaches its maximum length. For example, with a
            // maximum of 6, five characters do nothing and the sixth starts the request.
            if (it.length == binding.codeInput.inputMaxLength) {
                LoadingDialogController.show(this@VerificationCodeActivity)
                KeyboardUtils.hideKeyboard(binding.codeInput)
                viewModel.loginWithCode(regionCode ?: "", phoneNumber ?: "", it)
            }
        }
    }

    private fun showSentHint() {
        binding.tipsText.text = String.format(
            getString2(R.string.user_login_code_sent_success_format), phoneNumber ?: ""
        )
        KeyboardUtils.showKeyboard(binding.codeInput.editText)
        // The countdown starts here without any send request; sendCode runs only from the
        // debounced click.
        startCount()
    }

    private fun sendCode() {
        sending = true
        // Clearing the input stops old digits from being combined with the new code into a
        // full-length login.
        binding.codeInput.clear()
        binding.loginText.setText(R.string.user_login_code_sending)
        AccountStatistics.trackPhoneCodeGet(1)
        viewModel.sendVerifyCode(phoneNumber ?: "",regionCode ?: "")
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(binding.codeInput.editText)
    }

    private fun startCount() {
        // The button stays disabled for 60 ticks of 1000 ms, so clicks are blocked until onFinish
        // enables it again and sets canResend.
        binding.loginText.isEnabled = false
        TimerUtils.startCount(this, false, true, count = 60, interval = 1000,
            onTick = { time ->
                binding.loginText.text = String.format(countFormat, time)
            },
            onFinish = {
                canResend = true
                binding.loginText.isEnabled = true
                binding.loginText.text = getString(R.string.user_login_code_resend)
            })
    }

    class DebouncedClickListener(private val interval: Long, private val view: View,private val activity: VerificationCodeActivity) : View.OnClickListener {
        /**
         * Time in elapsedRealtime milliseconds of the last accepted click. With interval 800,
         * clicks at 5000 and 5500 ms mean the second is ignored, while one at 5900 ms is accepted.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                (view as TextView)
                if (activity.sending) return
                // canResend only adds a statistics call; sendCode runs either way.
                if (activity.canResend) {
                    AccountStatistics.trackPhoneCodeVerify(1, 3)
                }
                activity.sendCode()
            }
        }
    }
}
