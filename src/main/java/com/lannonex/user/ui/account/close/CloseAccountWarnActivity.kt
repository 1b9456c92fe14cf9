/*
 * Shows the warning screen before account closure. If no user is logged in, it shows an error
 * toast and closes. Otherwise its next button opens the closing route through a debounced
 * listener.
 */
package com.lannonex.user.ui.account.close

import android.os.SystemClock
import android.view.View
import android.widget.Checkable

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.user.R
import com.lannonex.utils.ktx.showToast

import user.databinding.AccountCloseWarnBinding

@Route(path = "/user/activity/close/account/warn")
class CloseAccountWarnActivity : BaseBindingActivity<AccountCloseWarnBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.user_account_close_activity_warn
    }

    override fun onInitialize() {
        super.onInitialize()
        if (!UserHelper.isLoggedIn()) {
            showToast(this, com.lannonex.base.R.string.base_error_data)
            finish()
            return
        }

        // Taps within 800 ms of the last accepted tap are dropped, so a quick double tap opens the
        // closing screen only once.
        binding.tvNext.setOnClickListener(DebounceClickListener(delay = 800, binding.tvNext) {
            "/user/activity/close/account".navigate()
        })
    }

    // Ignores clicks that arrive within [delay] ms of the last accepted one.
    class DebounceClickListener(
        private val delay: Long,
        private val clickView: View,
        var click: (View) -> Unit,
    ) : View.OnClickListener {

        /**
         * This starts at 0, so the first click passes whenever elapsedRealtime already exceeds
         * delay.
         */
        private var lastClickTime = 0L
        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // For example, if a click is accepted at 1000, a tap at 1500 is dropped (500 ≤ 800)
            // and a tap at 1801 passes. Checkable views skip the delay, so every toggle is
            // handled.
            if (now - lastClickTime > delay || clickView is Checkable) {
                lastClickTime = now
                // The stored clickView is passed on, not the v given by the framework.
                click.invoke(clickView)
            }
        }

    }
}
