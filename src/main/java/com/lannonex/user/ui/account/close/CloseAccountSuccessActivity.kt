/*
 * Final screen after account closure: both the next text and the title bar's left view jump to the
 * first main tab, and the system back button is disabled.
 */
package com.lannonex.user.ui.account.close

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.user.R
import user.databinding.UserAccountCloseSuccessBinding
import com.lannonex.utils.ktx.setThrottledClick

@Route(path = "/user/activity/close/account/success")
class CloseAccountSuccessActivity : BaseBindingActivity<UserAccountCloseSuccessBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.user_account_close_activity_success
    }

    override fun onInitialize() {
        super.onInitialize()
        // 返回首页
        binding.nextText.setThrottledClick { NavigationHelper.jumpMainTab(0) }
        binding.titleBar.leftView.setThrottledClick { NavigationHelper.jumpMainTab(0) }
    }

    /**
     * This empty override never calls super, so a back press cannot finish this screen or return
     * to the closure flow.
     */
    override fun onBackPressed() {
        // override && do nothing
    }
}
