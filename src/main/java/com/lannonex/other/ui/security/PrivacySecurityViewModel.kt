/*
 * Sends the location visibility choice through UserRepository2 and publishes loading, success or
 * error in showLocationLiveData, which PrivacySecurityActivity observes to revert its switch on
 * failure.
 */
package com.lannonex.other.ui.security

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import app.facade.UserRepository2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PrivacySecurityViewModel @Inject constructor(
    private val userApiProvider: UserRepository2,
) : ApiViewModel() {

    val showLocationLiveData = LoadingLiveData<Boolean>()

    fun updateLocationSetting(isShow: Boolean) {
        launchFlow(showLocationLiveData) {
            userApiProvider.observeVisibility(isShow)
        }
    }
}
