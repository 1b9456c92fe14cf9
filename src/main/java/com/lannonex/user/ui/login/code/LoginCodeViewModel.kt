/*
 * Drives phone-number login by SMS code: it checks the input, asks for a login verification code
 * and logs in, publishing each outcome to LoadingLiveData that the screen observes. Login results
 * go to the inherited userInfoLiveData, and code requests go to verifyCodeLiveData. The region
 * shown is a user-picked one if set, otherwise a default fetched once in the background.
 */
package com.lannonex.user.ui.login.code

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.user.R
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.login.BaseLoginViewModel
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginCodeViewModel @Inject constructor(
    accountRepository: AccountRepository,
    userRepository: UserRepository,
    private val commonRepository: CommonRepository,
    private val regionRepository: RegionRepository,
) : BaseLoginViewModel(accountRepository, userRepository) {

    /**
     * Set only by setSelectedRegion; once set, a later default-region fetch no longer publishes to
     * regionLiveData.
     */
    private var selectedRegion: RegionBean? = null
    private var defaultRegion: RegionBean? = null

    private val verifyCodeLiveData = LoadingLiveData<Any>(true)
    private val regionLiveData = LoadingLiveData<RegionBean?>(false)

    fun setSelectedRegion(regionBean: RegionBean) {
        selectedRegion = regionBean
        regionLiveData.onSuccess(regionBean)
    }

    fun getRegionLiveData(): LoadingLiveData<RegionBean?> = regionLiveData
    /**
     * Resolution order: the picked region, then the fetched default, then the repository's
     * default. For example, before any fetch finishes and with nothing picked, the third source
     * answers.
     */
    fun getRegion(): RegionBean = selectedRegion ?: defaultRegion ?: regionRepository.getDefaultRegion()
    fun getVerifyCodeLiveData(): LoadingLiveData<Any> = verifyCodeLiveData

    fun loginWithCode(regionCode: String, phone: String, code: String) {
        // Invalid input fails the observed data at once and makes no login request.
        if (phone.isNullOrEmpty()) {
            userInfoLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_phone)))
            return
        }
        if (code.isEmpty()) {
            userInfoLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_code)))
            return
        }
        // The base login runs the last lambda and routes its result to the success or failure
        // callback, both forwarding to userInfoLiveData.
        login(LoginWay.SMS_CODE, {
            userInfoLiveData.onSuccess(it)
        }, {
            userInfoLiveData.onFailure(it)
        }) {
            accountRepository.loginWithCode(regionCode, phone, code)
        }
    }

    fun requestDefaultRegion() {
        // Returns early once a default has been stored.
        if (defaultRegion != null) return
        launchAsync(null) {
            defaultRegion = regionRepository.getCurrentRegion()
            // Keeps a region the user already picked from being replaced by the fetched default.
            if (selectedRegion == null) {
                getRegionLiveData().onSuccess(defaultRegion)
            }
        }
    }

    fun sendVerifyCode(phone: String, regionCode: String) {
        logI("sendVerifyCode() phone:$phone regionCode:$regionCode", save = true)
        // Only the phone is checked; regionCode is passed on as given.
        if (phone.isNullOrEmpty()) {
            getVerifyCodeLiveData().onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_phone)))
            return
        }
        launchFlow(getVerifyCodeLiveData()) {
            commonRepository.getVerifyCode(phone, regionCode, VerifyCodeType.LOGIN)
        }
    }
}
