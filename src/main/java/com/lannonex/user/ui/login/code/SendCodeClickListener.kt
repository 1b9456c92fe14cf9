/*
 * Checks the phone and region before asking the view model to send a login code, then disables the
 * send button until a result comes back.
 */
package com.lannonex.user.ui.login.code

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.lannonex.user.R
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty
import com.lannonex.utils.ktx.showToast
import statistics.account.AccountStatistics

/**
 * 发送验证码点击回调
 */
internal class SendCodeClickListener(
    private val interval: Long,
    private val v: View,
    private val activity: LoginCodeActivity,
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(view: View?) {
        val currentTime = SystemClock.elapsedRealtime()
        // 大于设置的时间间隔 或 view是Checkable的时候
        if (currentTime - lastClickTime > interval || v is Checkable) {
            // The click time is stored before validation, so a click rejected for an empty phone
            // still blocks another within interval ms.
            lastClickTime = currentTime
            val tvGetCode = v as TextView
            val phone = activity.getInputPhone()
            if (phone.isNullOrEmpty()) {
                showToast(activity, getString2(R.string.user_input_invalid_phone))
                return
            }
            // An empty or null region code shows the invalid region toast and sends nothing.
            val regionCode = activity.loginViewModel.getRegion().getRegionCode(false)
            if (regionCode == null || regionCode.length == 0) {
                showToast(activity, getString2(R.string.user_input_invalid_region))
                return
            }
            AccountStatistics.trackPhoneCodeGet(1)
            activity.loginViewModel.sendVerifyCode(phone, regionCode)
            // Enabled again by the activity's verify-code observer on either success or failure.
            activity.binding.tvGetCode.isEnabled = false
        }
    }
}
