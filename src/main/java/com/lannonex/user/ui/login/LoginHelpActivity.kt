/*
 * The help screen for users who cannot log in. It shows the H5 unable-to-login page in a web
 * fragment placed in its content area. The title bar's right action opens customer service as a
 * full H5 page.
 */
package com.lannonex.user.ui.login

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.user.R
import com.lannonex.utils.ktx.replaceFragment
import com.garrilix.titlebar.setOnRightClickListener
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserLoginHelpActivityBinding

@AndroidEntryPoint
@Route(path = "/user/login/help/activity")
class LoginHelpActivity : Hilt_LoginHelpActivity<UserLoginHelpActivityBinding>() {
    /**
     * Built on first use through the web fragment route. Its own title bar and status bar are
     * turned off because this activity supplies the title bar.
     */
    private val webFragment: Fragment by lazy {
        "/other/fragment/web".navigateToFragmentWithArgs("/other/web/key/intent/params" to WebViewIntent(
                url = H5Navigator.toH5Url("/unablelogin"),
                title = "",
                titleBarEnabled = false,
                statusBarEnabled = false
            )
        ) as Fragment
    }

    override fun getLayoutId(): Int = R.layout.user_login_help_activity

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.titlebar.setOnRightClickListener {// 跳转到客服
            H5Navigator.jumpByPath("/customer-service", "FULL")
        }

       // Puts the web fragment into layout_content, replacing whatever is there.
       replaceFragment(webFragment, R.id.layout_content)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // ImmersionBar adjusts the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.titlebar).init()
    }

}
