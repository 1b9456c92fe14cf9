/*
 * Reuses the forgot-password screen for a signed-in user. The number field is filled from the user
 * service's getAuthorization value, locked, and shown formatted. needReset is set to true so the
 * update request carries it. The region is looked up from the stored user info's region code,
 * while loadData and showKeyboard are overridden to do nothing.
 */
package com.lannonex.user.ui.info.password

import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.service.user.UserHelper
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.isNullOrEmpty
import com.lannonex.utils.ktx.setEditable
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.AndroidEntryPoint

@Route(
    path = "/user/info/activity/update/password",
    extras = 1
)
@AndroidEntryPoint
class UpdatePasswordActivity : ForgotPasswordActivity() {

    /**
     * 用于修改密码
     */
    private val phoneProvider = lazy {
        // A null value becomes an empty string, which makes onInitialize show an error and close
        // the screen.
        UserHelper.getUserService().getAuthorization() ?: ""
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        val bean = UserHelper.userInfo
        // Missing user info yields an empty code, which findRegionByCode ignores.
        viewModel.findRegionByCode(bean?.uRegionCode ?: "")
    }

    override val phoneNumber: String
        get() = getPhone()

    override fun onInitialize() {
        // Checked before super.onInitialize, so the parent's setup never runs without a phone
        // value.
        if (getPhone().isNullOrEmpty()) {
            showToast(com.lannonex.base.R.string.base_error_data)
            finish()
            return
        }
        super.onInitialize()
        binding.etNumber.setText(getPhone())
        viewModel.setNeedReset(true)

        binding.etNumber.setEditable(false)

        // This formatted value replaces the raw text set above and is what the locked field shows.
        binding.etNumber.setText(StringUtils.formatPhoneNumber(getPhone()))
    }

    fun getPhone() : String {
        return phoneProvider.value
    }


    override fun loadData() {

    }

    override fun showKeyboard(){

    }
}
