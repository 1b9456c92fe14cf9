package com.lannonex.other.ui.security

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.R
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.utils.ktx.isNullOrEmpty
import com.lannonex.widget.SimpleMenuItem

/**
 * Opens the change-password screen only when the account has a phone number; otherwise it offers
 * to bind one first.
 */
class ThrottledAccountClickListener(
    private val interval: Long,
    private val targetView: View?,
    val activity: PrivacySecurityActivity
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // lastClickTime starts at 0, so the first tap passes; with interval 800, taps at 10 000
        // and 10 500 ms let only the first through.
        if (currentTime - lastClickTime > interval || this is Checkable) {
            lastClickTime = currentTime
            val target = (targetView as SimpleMenuItem?)
            val userInfo = UserHelper.getUserInfo2()

            val phone = userInfo?.uPhoneNumber ?: ""
            // A null user info also lands here, through the "" fallback.
            if (phone.isNullOrEmpty()) {
                activity.showDialog(
                    titleResId = R.string.base_unbind_phone_title,
                    messageResId = R.string.base_update_password_unbind_phone_content,
                    negativeButtonResId = R.string.base_unbind_phone_go,
                    positiveButtonResId = R.string.base_cancel,
                    negativeCallback = {
                        "/user/details/activity/bind/phone".navigate()
                        it.dismiss()
                    })
                // Stops here so the password screen is never opened without a bound phone.
                return
            }
            "/user/info/activity/update/password".navigate()
        }
    }
}
