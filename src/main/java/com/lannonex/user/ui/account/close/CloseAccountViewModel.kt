package com.lannonex.user.ui.account.close

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.user.R
import com.lannonex.user.data.AccountRepository
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import statistics.account.AccountStatistics

@HiltViewModel
class CloseAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val commonRepository: CommonRepository
) : ApiViewModel() {

    var region: RegionBean? = null

    val closeAccountLiveData: LoadingLiveData<Any> by lazy { LoadingLiveData<Any>() }
    fun closeAccount(code: String) {
        // Missing user info becomes empty strings, which are passed on without a check.
        val phone = UserHelper.getUserInfo()?.uPhoneNumber.orEmpty()
        // This local shadows the region property, which this method leaves unused.
        val region = UserHelper.getUserInfo()?.uRegionCode.orEmpty()
        launchFlow(closeAccountLiveData) {
            accountRepository.closeAccount(UserHelper.getUserId().orEmpty(), region, phone, code)
        }
    }


    val verifyCodeLiveData: LoadingLiveData<Any> by lazy { LoadingLiveData<Any>() }
    fun sendVerifyCode() {
        val phone = UserHelper.getUserInfo()?.uPhoneNumber.orEmpty()
        if (phone.isNullOrEmpty()) {
            // An empty phone number fails at once: no request is sent and no tracking event fires.
            verifyCodeLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_phone)))
            return
        }
        AccountStatistics.trackPhoneCodeGet(2)
        launchFlow(verifyCodeLiveData) {
            // Region is read when the request block runs, not when this method is called.
            val region = UserHelper.getUserInfo()?.uRegionCode.orEmpty()
            commonRepository.getVerifyCode(phone, region, VerifyCodeType.LOGOUT_USER)
        }
    }
}
