/*
 * Runs the last step of closing an account: it shows the signed-in account and phone number, sends
 * a verification code, and submits the typed code to close the account. onInitialize checks the
 * session, then fills the account text and wires the clicks and the text watcher.
 * onInitializeAfter observes the view model's two results. A sent code starts a countdown that
 * locks the get-code button. A closed account logs out, deletes all chat conversations and opens
 * the success route.
 */
package com.lannonex.user.ui.account.close

import android.text.Editable
import com.lannonex.utils.ktx.getColor
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.R as BaseR
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.im.IMClient
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import user.databinding.AccountCloseVerificationBinding
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.TimerUtils
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError

@Route(path = "/user/activity/close/account/verification")
@AndroidEntryPoint
class CloseAccountVerificationActivity : Hilt_CloseAccountVerificationActivity<AccountCloseVerificationBinding>() {
    val viewModel: CloseAccountViewModel by superViewModels()
    /**
     * Read lazily, on the first countdown tick, so the string is looked up only once.
     */
    val countFormat by lazy { getString(R.string.user_verification_code_countdown_format) }

    override fun getLayoutId(): Int = R.layout.user_account_close_activity_verification

    fun setupListeners() {
        binding.tvSubmit.setThrottledClick { _ ->
            viewModel.closeAccount(binding.etCode.text.toString().trim())
        }
        binding.tvGetCode.setThrottledClick { _ ->
            viewModel.sendVerifyCode()
        }
        binding.etCode.addTextChangedListener(object : TextWatcher {
            var ignoreChanges = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.etCode.setTag(R.id.tag_invalid_content, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (ignoreChanges) {
                    return
                }
                // Runs after every edit, so submit is enabled whenever the field holds any
                // character. A code of only spaces still enables it, and the submit click trims it
                // to an empty string before sending.
                binding.tvSubmit.isEnabled = !binding.etCode.text.isNullOrEmpty()
                ignoreChanges = false
            }
        })
    }

    fun showAccountInfo() {
        val userHelper = UserHelper
        // Missing user fields fall back to empty strings rather than failing.
        val uDisplayId = userHelper.userInfo?.uDisplayId ?: ""
        binding.tvAccount.text = getString(R.string.user_close_account_verification_current_account, uDisplayId)
        // The region code gets a plus sign and a space before the number, so region 86 with number
        // 5550100 shows "+86 5550100". With no user info, the text is a single space.
        val region = userHelper.userInfo?.uRegionCode?.let { "+${it}" } ?: ""
        val number = userHelper.userInfo?.uPhoneNumber ?: ""
        binding.tvNumber.text = getString(R.string.user_close_account_phone_number_format, "$region $number")

        SpannableTextBuilder(binding.tvHintCustomer)
                .appendStyledText(
                    text = getString(R.string.user_safe_bind_link_customer)
                )
                .appendStyledText(
                    text = getString(R.string.user_safe_bind_customer),
                    textColor = BaseR.color.base_color_279DEE.getColor()
                ) {
                    // Only the coloured second segment is clickable; it opens the customer-service
                    // web page.
                    H5Navigator.jumpByPath("/customer-service")
                }.show()
    }

    fun startCountdown() {
        // Disabled before the timer starts, so the code can't be requested again during the
        // countdown. The tick lambda puts each value it receives into countFormat. The finish
        // lambda re-enables the button and restores its label.
        binding.tvGetCode.isEnabled = false
        TimerUtils.startCount(
            this,
            false,
            true,
            60L,
            1000L,
            {
                binding.tvGetCode.text = String.format(countFormat, it)
            },
            {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = getString(BaseR.string.base_get_verification_code)
            }
        )
    }

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // The loading dialog can't be cancelled by the user while a request is running.
        loadingDialog?.setCancelable(false)
    }

    override fun onInitialize() {
        super.onInitialize()
        // Both checks must pass. Otherwise the screen shows a toast and closes, and the early
        // return skips filling the UI and attaching listeners.
        if (!UserHelper.isLoggedIn() || !UserHelper.service.isInitialized()) {
            showToast(BaseR.string.base_error_data)
            finish()
            return
        }
        showAccountInfo()
        setupListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        viewModel.verifyCodeLiveData.observe(this, { startCountdown() }, {
            reportError(it)
            // On a send failure the countdown never starts, so the button stays enabled and only
            // its label changes to the resend text.
            binding.tvGetCode.text = getString(R.string.user_verification_code_resend)
        })
        viewModel.closeAccountLiveData.observe(this, {
            // Logout and conversation cleanup happen before navigating to the success page.
            UserHelper.logout()
            IMClient.chatManager.deleteAllConversation()
            // 跳转注销页面
            "/user/activity/close/account/success".navigate()
        }, { reportError(it) })
    }
}
