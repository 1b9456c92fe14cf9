/*
 * Shows the signed-in user's bound phone number and lets them start binding a different one.
 * onInitialize first fills the phone text from UserHelper.userInfo and then wires the submit
 * button. The button asks the hosting BindPhoneActivity to show its bind-phone fragment, and does
 * nothing if another activity hosts the fragment.
 */
package com.lannonex.user.ui.login.phone.bind

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.user.R
import com.lannonex.user.ui.login.phone.BindPhoneActivity
import com.lannonex.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.BindSuccessBaseBinding

@AndroidEntryPoint
@Route(path = "/user/details/fragment/bind/success")
class BindSuccessFragment : Hilt_BindOldPhoneFragment<BindSuccessBaseBinding>() {

    override fun getLayoutResId(): Int = R.layout.user_details_fragment_bind_success

    override fun onInitialize() {
        super.onInitialize()
        showBoundPhone()
        setupClickListener()
    }

    @SuppressLint("SetTextI18n")
    fun showBoundPhone() {
        // A null phone number becomes an empty string before formatting. A null or empty region
        // code leaves only the formatted number. Otherwise the code goes through
        // StringUtils.ensurePrefix with "+" and is joined to the number by one space.
        val phone = UserHelper.userInfo?.uPhoneNumber
        val regionCode = UserHelper.userInfo?.uRegionCode
        val formattedPhone = StringUtils.formatPhoneNumber(phone.orEmpty())
        val displayPhone = if (!regionCode.isNullOrEmpty()) {
            "${StringUtils.ensurePrefix(regionCode, "+")} $formattedPhone"
        } else {
            formattedPhone
        }
        // The label is joined to the number with no separator, so any space between them must come
        // from the string resource.
        binding.phoneText.text = "${getString(R.string.user_safe_binded_phone)}$displayPhone"
    }

    fun setupClickListener() {
        // Ignores repeated clicks within 800 ms
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last-accepted time, starting at 0. The first click
            // always passes, because elapsedRealtime counts from boot.
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = SystemClock.elapsedRealtime()
                // The time is updated only when a click is accepted. For example, clicks at 10000,
                // 10500 and 10900 ms: the second is ignored (500 ≤ 800) and the third is accepted
                // (900 > 800).
                if (now - lastClickTime > 800L || this is Checkable) {
                    lastClickTime = now
                    (activity as? BindPhoneActivity)?.showBindPhoneFragment()
                }
            }
        })
    }
}
