/*
 * Sends the dialog's choice to UserRepository2.observeVisibility and publishes the request's
 * progress and result in requestState for the dialog to observe.
 */
package com.lannonex.live.ui.location

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.facade.UserRepository2
import javax.inject.Inject

@HiltViewModel
class LocationRequestViewModel @Inject constructor(
    val userApiProvider: UserRepository2,
) : ApiViewModel() {
    val requestState = LoadingLiveData<Boolean>()

    /**
     * allowed is true from the positive button and false from the negative one.
     */
    fun submit(allowed: Boolean) {
        launchFlow(requestState) {
            userApiProvider.observeVisibility(allowed)
        }
    }
}
