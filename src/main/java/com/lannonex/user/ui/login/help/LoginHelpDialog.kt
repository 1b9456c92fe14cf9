/*
 * Bottom-sheet dialog for login problems. onInitialize gives its three rows throttled click
 * handlers: two open route paths and one closes the sheet. Each row gets its own listener and
 * timestamp from the private click extension, so rows are throttled separately.
 */
package com.lannonex.user.ui.login.help

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.core.component.BaseBindingBottomSheetDialog
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.user.R
import user.databinding.UserLoginDialogHelpBinding

/**
 * @description 登录遇到问题弹窗
 */
class LoginHelpDialog(context: Context) : BaseBindingBottomSheetDialog<UserLoginDialogHelpBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.user_login_dialog_help
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.itemCannotLogin.click {
            "/user/login/help/activity".navigate()
        }
        binding.itemForgotPwd.click {
            "/user/info/activity/forgot/password".navigate()
        }
        binding.itemCancel.click {
            dismiss()
        }
    }
}

/**
 * Sets a click listener that ignores repeated clicks within [interval] milliseconds.
 */
private inline fun <T : View> T.click(interval: Long = 800L, crossinline action: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // A tap runs only if more than interval ms have passed since the last accepted tap.
            // Skipped taps leave the timestamp alone, so with 800 ms, taps at 1000, 1500 and 1900
            // ms run, skip and run.
            if (now - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = now
                action(this@click)
            }
        }
    })
}
