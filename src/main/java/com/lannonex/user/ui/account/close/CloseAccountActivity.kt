/*
 * Screen that starts account closure. On start it shows a toast and closes unless the user is
 * logged in; otherwise it builds the warning text and wires the submit button. On submit it goes
 * to the verification route when an authorization value is present. Without one, it shows a dialog
 * that offers to stop or to go bind a phone number. The warning text's second, colored span acts
 * like the back button.
 */
package com.lannonex.user.ui.account.close

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.utils.ktx.getColor
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.user.R
import user.databinding.AccountCloseActivityBinding
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import com.lannonex.utils.ktx.setThrottledClick

@Route(path = "/user/activity/close/account")
class CloseAccountActivity : BaseBindingActivity<AccountCloseActivityBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_account_close_activity
    }

    override fun onInitialize() {
        super.onInitialize()
        // Returning here skips initWarnText and bindCloseButton, so nothing is set up on a screen
        // that is already finishing.
        if (!UserHelper.isLoggedIn()) {
            showToast(com.lannonex.base.R.string.base_error_data)
            finish()
            return
        }
        initWarnText()
        bindCloseButton()
    }

    /**
     * 帮定注销按钮
     */
    fun bindCloseButton() {
        binding.tvSubmit.setThrottledClick {
            // A null or empty authorization is treated as no bound phone. The dialog's positive
            // button only dismisses it, while the negative button dismisses it and then routes to
            // phone binding.
            if (UserHelper.getUserService().getAuthorization().isNullOrEmpty()) {
                //未绑定手机号
                this@CloseAccountActivity.showDialog(
                    titleResId = R.string.user_close_account_no_binding_phone_title,
                    messageResId = R.string.user_close_account_no_binding_phone_content,
                    positiveButtonResId = R.string.user_close_account_pause,
                    positiveCallback = {
                        it.dismiss()
                    },
                    negativeButtonResId = com.lannonex.base.R.string.base_go_binding_phone,
                    negativeCallback = {
                        it.dismiss()
                        // 去绑定手机号
                        "/user/details/activity/bind/phone".navigate()
                    },
                )
            } else {
                "/user/activity/close/account/verification".navigate()
            }
        }
    }

    fun initWarnText() {
        SpannableTextBuilder(binding.tvWarn)
            .appendStyledText(
                text = getString2(R.string.user_close_account_warn_click),
            )
            .appendStyledText(
                text = getString2(R.string.user_close_account_warn),
                textColor = com.lannonex.base.R.color.base_color_7D86FF.getColor(),
            ) {
                // Tapping the colored span calls onBackPressed, so it leaves this screen the same
                // way the back key does.
                onBackPressed()
            }
            .show()
    }
}
