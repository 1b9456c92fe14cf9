/*
 * Reads the UserDetailsIntent carried in the "/intent" extra and picks which details fragment to
 * place in R.id.frameLayout. If the page's user id equals UserHelper.userId, it shows
 * MyDetailsFragment, and any other id gets TaDetailsFragment. In both cases the same intent object
 * is handed to the fragment. A missing or empty id logs an error, shows a toast and closes the
 * screen.
 */
package com.lannonex.user.ui.details

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingActivity
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.service.user.UserHelper
import com.lannonex.user.R
import user.databinding.UserDetailsActivityBinding
import com.lannonex.user.ui.details.me.MyDetailsFragment
import com.lannonex.user.ui.details.ta.TaDetailsFragment
import com.lannonex.utils.ktx.replaceFragment
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/details/activity")
class UserDetailsActivity : Hilt_UserDetailsActivity<UserDetailsActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.user_details_activity

    override fun onInitialize() {
        super.onInitialize()
        // 参数通过/intent字段携带
        val intent = intent.getSerializableExtra("/intent") as? UserDetailsIntent
        // The safe cast yields null when the extra is absent or of another type, so userId is then
        // null and the first branch is taken.
        val userId = intent?.getUserId()
        val currentUserId = UserHelper.userId
        when {
            userId.isNullOrEmpty() -> {
                logE("onInitialize 用户ID为空")
                showToast(com.lannonex.base.R.string.base_error_data)
                // No fragment has been placed on this path, so the activity closes instead of
                // showing an empty frame.
                finish()
            }

            // The ids are compared by string equality, so any non-empty id that differs from the
            // signed-in id opens the other-user page.
            userId != currentUserId -> {
                // 进入他人详情界面
                val fragment = TaDetailsFragment.newInstance(intent)
                replaceFragment(fragment, R.id.frameLayout)
            }

            else -> {
                // 进入个人详情界面
                val fragment = MyDetailsFragment.newInstance(intent)
                replaceFragment(fragment, R.id.frameLayout)
            }
        }
    }
}
