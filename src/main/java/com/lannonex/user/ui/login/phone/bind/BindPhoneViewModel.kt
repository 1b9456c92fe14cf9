/*
 * Drives the screen that binds or changes a phone number: it resolves the region to show,
 * validates and sends a phone-bind verification code, and submits the binding request. A region
 * the user picked wins over the fetched current region, which wins over the repository's default,
 * and regionData carries whichever of these is published. Each request reports through its own
 * LoadingLiveData, so the screen can tell region, send-code and submit outcomes apart. After a
 * BIND or CHANGE submit succeeds, the cached user info is updated with the saved number inside the
 * flow.
 */
package com.lannonex.user.ui.login.phone.bind

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.other.RegionRepository
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.user.R
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.BindPhoneRequest
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.isNullOrEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@HiltViewModel
class BindPhoneViewModel @Inject constructor(
    val userRepository: UserRepository,
    val regionRepository: RegionRepository,
    val comonRepository: CommonRepository
) : ApiViewModel() {

    var selectedRegion: RegionBean? = null

    private var defaultRegion: RegionBean? = null

    /**
     * Read on each access, so a later selectRegion or a finished requestDefaultRegion changes the
     * result without further calls.
     */
    val currentRegion: RegionBean
        get() = selectedRegion ?: defaultRegion ?: regionRepository.getDefaultRegion()

    val regionData = LoadingLiveData<RegionBean?>(false)
    val imageCodeData = LoadingLiveData<RegionBean?>(false)
    val sendCodeData = LoadingLiveData<Any>()
    val submitData = LoadingLiveData<String?>()

    fun requestDefaultRegion() {
        // The current region is fetched at most once per ViewModel after it has been stored.
        if (defaultRegion != null) return
        launchAsync(null) {
            defaultRegion = regionRepository.getCurrentRegion()
            // If the user picked a region while the fetch ran, the late default is kept but not
            // published, so it cannot overwrite the user's choice.
            if (selectedRegion == null) {
                regionData.onSuccess(defaultRegion)
            }
        }
    }

    fun requestImageUrlByCode(code: String) {
        launchAsync(null) {
            // The region found for the code goes to imageCodeData, not regionData, so this lookup
            // leaves the displayed selection alone.
            imageCodeData.onSuccess(regionRepository.findRegionByCode(code))
        }
    }

    fun sendVerifyCode(phone: String, regionCode: String?) {
        // Phone is checked before region, so with both empty only the invalid-phone error is
        // reported and no request is sent.
        when {
            phone.isNullOrEmpty() -> {
                sendCodeData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_phone)))
            }
            regionCode.isNullOrEmpty() -> {
                sendCodeData.onFailure(ParameterInvalidException(getString2(R.string.user_input_invalid_region)))
            }
            else -> {
                launchFlow(sendCodeData) {
                    comonRepository.getVerifyCode(phone, regionCode.orEmpty(), VerifyCodeType.PHONE_BIND)
                }
            }
        }
    }

    fun submit(
        phone:String,
        verifyCode:String,
        regionCode:String,
        newPhone:String?,
        newRegionCode:String?,
        type: String? = null
    ){
        // These values feed only the cache update below; the request itself still sends the raw
        // phone, newPhone, regionCode and newRegionCode.
        val savePhone = newPhone ?: phone
        val saveRegionCode = newRegionCode ?: regionCode
        // The callback forwards the outcome to submitData, and on success posts the type passed
        // in, not the server result.
        launchFlow(object : LoadingCallback<Any?>(){
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                submitData.onFailure(throwable)
            }

            override fun onSuccess(result: Any?) {
                super.onSuccess(result)
                submitData.onSuccess(type)
            }
        }){
            userRepository.bindPhone(BindPhoneRequest(phone, verifyCode, newPhone, type, regionCode, newRegionCode))
                .map {
                    // Keep the cached user info in step with the newly bound phone number
                    if (type == "BIND" || type == "CHANGE") {
                        // The user-info update is switched to the main thread, and the emitted
                        // value is then passed on unchanged.
                        withContext(Dispatchers.Main) {
                            UserHelper.service.observeUserInfo {
                                val info = it as? UserInfoBean
                                info?.setUPhoneNumber(savePhone)
                                info?.setURegionCode(saveRegionCode)
                            }
                        }
                    }
                    it
                }
        }
    }

    fun selectRegion(regionBean: RegionBean) {
        selectedRegion = regionBean
        regionData.onSuccess(regionBean)
    }
}
