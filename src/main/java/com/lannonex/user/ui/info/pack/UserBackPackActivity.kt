/*
 * Hosts the backpack screen: once the base class calls onInitialize, it looks up the fragment
 * registered at the backpack fragment route and places it in the layout_content container.
 */
package com.lannonex.user.ui.info.pack

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.user.R
import com.lannonex.utils.ktx.addFragment
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserIndexBackPakeActivityBinding

@AndroidEntryPoint
@Route(path = "/index/back/pack/activity")
class UserBackPackActivity : Hilt_UserBackPackActivity<UserIndexBackPakeActivityBinding>() {

    override fun getLayoutResId() = R.layout.user_index_back_pake_activity

    override fun onInitialize() {
        super.onInitialize()
        showBackpackFragment()
    }

    fun showBackpackFragment() {
        // The !! throws if nothing is registered at this path, so it must match the @Route path on
        // UserBackPackFragment.
        val fragment = "/index/back/pack/fragment".navigateToFragment()!!
        // The screen's only content, kept off the back stack so that back leaves the screen.
        addFragment(fragment, R.id.layout_content, addToBackStack = false)
    }

}
