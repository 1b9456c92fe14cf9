/*
 * Hosts the phone-binding flow in a single content container. The first screen depends on a phone
 * value read once from UserHelper's user service: a null or empty value shows the new-phone form,
 * and any other value shows the bind-success screen. After that, the two public methods replace
 * the container with the bind-phone or new-phone screen.
 */
package com.lannonex.user.ui.login.phone

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.user.R
import com.lannonex.utils.ktx.replaceFragment
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.BindPhoneActivityBinding

@Route(path = "/user/details/activity/bind/phone", extras = 1)
@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity<BindPhoneActivityBinding>() {

    override fun getLayoutId() = R.layout.user_details_activity_bind_phone

    val phone: String? by lazy { UserHelper.getUserService().getAuthorization() }

    /**
     * Resolved when the activity is built and reused on every showBindPhoneFragment call, while
     * showNewPhoneFragment resolves a new instance each time. The !! makes construction throw if
     * the route returns no fragment.
     */
    private val bindPhoneFragment: Fragment = "/user/details/fragment/bind/phone".navigateToFragment()!!

    override fun onInitialize() {
        super.onInitialize()
        showBindStep()
    }

    private fun showBindStep() {
        if (phone.isNullOrEmpty()) {
            binding.titlebar.setTitle(R.string.user_safe_bind_phone_title)
            // If the route resolves to null, the method returns early and the container stays
            // unchanged.
            val bindNewPhoneFmt = "/user/fragment/bind/new/phone".navigateToFragment() ?: return
            replaceFragment(bindNewPhoneFmt, R.id.layout_content, true)
        } else {
            val bindSuccessFmt = "/user/details/fragment/bind/success".navigateToFragment() ?: return
            replaceFragment(bindSuccessFmt, R.id.layout_content, true)
            binding.titlebar.setTitle(R.string.user_safe_bind_phone_title)
        }
    }

    /**
     * 前往绑定手机号的Fragment
     */
    fun showBindPhoneFragment() {
        replaceFragment(bindPhoneFragment, R.id.layout_content, true)
    }

    /**
     * 前往新手机号填写页面
     */
    fun showNewPhoneFragment() {
        val bindNewPhoneFragment = "/user/fragment/bind/new/phone".navigateToFragment() ?: return
        replaceFragment(bindNewPhoneFragment, R.id.layout_content, true)
    }

}
