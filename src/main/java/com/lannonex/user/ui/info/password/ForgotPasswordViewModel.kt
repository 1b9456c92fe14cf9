/*
 * Holds the state and input checks behind a phone-based password reset form. Each form action
 * validates its fields first and posts any failure directly to its own loading live data; valid
 * input is handed to a repository inside launchFlow. Region choice falls back through three
 * layers: a region the user picked, a fetched current region, and the repository default.
 * regionLiveData publishes the chosen or found region. needReset is set by the caller and passed
 * unchanged into the password update request.
 */
package com.lannonex.user.ui.info.password

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.user.R
import com.lannonex.user.data.AccountRepository
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val commonRepository: CommonRepository,
    private val regionRepository: RegionRepository
) : ApiViewModel() {
    val updatePasswordLiveData: LoadingLiveData<Any> by lazy {
        LoadingLiveData()
    }
    val verifyCodeLiveData: LoadingLiveData<Any> by lazy {
        LoadingLiveData()
    }

    /**
     * 是否需要重设密码
     */
    private var needReset = false

    fun getNeedReset(): Boolean = needReset

    private var selectedRegion: RegionBean? = null

    private val regionLiveData = LoadingLiveData<RegionBean?>(false)

    fun getRegionLiveData() = regionLiveData

    private var defaultRegion: RegionBean? = null

    fun getSelectedRegion(): RegionBean {
        // Fallback order: for example, with no pick yet and the current-region fetch still
        // pending, this returns regionRepository.getDefaultRegion().
        return selectedRegion ?: defaultRegion ?: regionRepository.getDefaultRegion()
    }

    fun requestDefaultRegion() {
        // Skips the request once a current region is stored, so repeated calls do not fetch again;
        // if the fetch produced null, a later call fetches again.
        defaultRegion?.let { return }
        launchCoroutine {
            defaultRegion = regionRepository.getCurrentRegion()
            // Publishes the fetched region only when nothing is selected yet, so a choice made
            // through selectRegion or findRegionByCode before the fetch ends is not replaced.
            selectedRegion ?: regionLiveData.onSuccess(defaultRegion)
        }
    }

    fun sendVerifyCode(phone: String, regionCode: String?) {
        // Validation runs before any request; each failure is posted to verifyCodeLiveData and no
        // code is requested.
        if (phone.isNullOrEmpty()) {
            verifyCodeLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_phone)))
            return
        }
        // A null or empty region code is rejected in the same way as a missing phone.
        if (regionCode == null || regionCode.isEmpty()) {
            verifyCodeLiveData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_region)))
            return
        }
        launchFlow(verifyCodeLiveData) {
            commonRepository.getVerifyCode(phone, regionCode, VerifyCodeType.RESET_PASSWORD)
        }
    }

    fun setNeedReset(needReset: Boolean) {
        this.needReset = needReset
    }

    fun submit(
        number: String,
        code: String,
        newPassword: String,
        confirmPassword: String,
        countryCode: String
    ) {
        // Branches are checked in order and only the first failure is reported. With an empty code
        // and mismatched passwords, only the code error is posted. The passwords must match
        // exactly, so "abc" and "abc " fail.
        when {
            number.isNullOrEmpty() -> {
                updatePasswordLiveData.onFailure(
                    ParameterInvalidException(
                        getString2(R.string.user_input_invalid_phone)
                    )
                )
            }
            code.isEmpty() -> {
                updatePasswordLiveData.onFailure(
                    ParameterInvalidException(
                        getString2(R.string.user_input_invalid_code)
                    )
                )
            }
            newPassword.isEmpty() -> {
                updatePasswordLiveData.onFailure(
                    ParameterInvalidException(
                        getString2(R.string.user_input_invalid_password)
                    )
                )
            }
            newPassword != confirmPassword -> {
                updatePasswordLiveData.onFailure(
                    ParameterInvalidException(
                        getString2(R.string.user_input_invalid_password_2)
                    )
                )
            }
            else -> {
                launchFlow(updatePasswordLiveData) {
                    // Arguments go in a different order from submit's parameters (number,
                    // newPassword, code, needReset, countryCode), so keep them aligned when
                    // editing either signature.
                    accountRepository.updatePassword(
                        number,
                        newPassword,
                        code,
                        needReset,
                        countryCode
                    )
                }
            }
        }
    }

    fun selectRegion(regionBean: RegionBean) {
        this.selectedRegion = regionBean
        regionLiveData.onSuccess(regionBean)
    }

    fun findRegionByCode(code: String) {
        // An empty code leaves the current selection untouched.
        if (code.isEmpty()) return
        launchCoroutine {
            val regions = regionRepository.loadCountries()
            val region = regions.firstOrNull {
                code == it.getRegionCode(false)
            }
            // If no loaded region matches, both the selection and the published value become null,
            // and getSelectedRegion falls back to defaultRegion.
            selectedRegion = region
            regionLiveData.onSuccess(region)
        }
    }
}
