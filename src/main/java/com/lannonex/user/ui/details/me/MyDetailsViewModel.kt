/*
 * Holds the state for the current user's own details screen and loads it through UserRepository
 * using launchFlow. loadTabData checks whether the audio tab should be enabled, then requests user
 * info. requestUserInfo first shows any cached user info, then fetches fresh data and posts the
 * currency balance to its own LiveData along the way. refreshIfStale uses lastRequestTime to skip
 * reloads that come close together, and updateSignature sends the new signature.
 */
package com.lannonex.user.ui.details.me

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.model.user.info.UserCurrencyBalance
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.user.ui.details.core.UserDetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@HiltViewModel
class MyDetailsViewModel @Inject constructor(
    private val userRepository: UserRepository
) : UserDetailsViewModel() {

    /**
     * Holds the elapsedRealtime stamp of the latest user-info request; setting it to 0 makes the
     * next refreshIfStale reload.
     */
    private var lastRequestTime: Long = 0
    private var tabType: String? = null  //当前tab名称

    private val userInfoResult = LoadingLiveData<UserService.UserInfo>(false)

    override fun getUserInfo(): UserService.UserInfo? {
        return userInfoResult.successValue
    }

    fun getCurrencyBalance() = currencyBalance
    private val currencyBalance = MutableLiveData<UserCurrencyBalance>()
    fun getLastRequestTime() = lastRequestTime

    fun getTabType() = tabType



    fun getAudioTabResult(): LoadingLiveData<Boolean> = audioTabResult
    private val audioTabResult = LoadingLiveData<Boolean>(false)

    fun getSignatureResult(): LoadingLiveData<String> = signatureResult.value
    /**
     * The LiveData is created only on the first getSignatureResult call.
     */
    private val signatureResult = lazy { LoadingLiveData<String>() }

    fun getUserInfoResult(): LoadingLiveData<UserService.UserInfo> = userInfoResult

    fun requestAudioTabEnabled() {
        launchFlow(getAudioTabResult()) {
            userRepository.getUserAudioList(userId).map {
                // A null or empty list gives false, so the tab is enabled only when at least one
                // audio item exists.
                !(it.isNullOrEmpty())
            }
        }
    }

    fun loadTabData() {
        if (tabType != "AUDIO") {
            requestAudioTabEnabled()
        }
        requestUserInfo()
    }

    /**
     * 拉取用户详情
     */
    fun requestUserInfo() {
        lastRequestTime = SystemClock.elapsedRealtime()
        // Uses the cached UserHelper.userInfo only when nothing has loaded yet, so an existing
        // value is never replaced by cache.
        if (userInfoResult.value == null) {
            UserHelper.userInfo?.let {
                userInfoResult.onSuccess(it)
            }
        }

        launchFlow(userInfoResult) {
            userRepository.requestUserInfo()
                    .map {
                        // The balance is posted as a side effect, and the user info passes through
                        // unchanged.
                        currencyBalance.postValue(it.currencyBalance)
                        it
                    }
        }
    }

    fun setLastRequestTime(time: Long) {
        lastRequestTime = time
    }

    fun setTabType(type: String?) {
        tabType = type
    }

    fun refreshIfStale() {
        // For example, a request at 10000 ms followed by a call at 11500 ms gives a difference of
        // 1500, so it returns; a call at 12000 ms reloads.
        if (SystemClock.elapsedRealtime() - lastRequestTime < 2000) return  // 2秒内不刷新
        loadTabData()
    }

    fun updateSignature(signature: String) {
        launchFlow(
            object : CallbackHolder<Any> {
                override fun onSuccess(result: Any) {
                    // Reports the signature that was sent and ignores the result value.
                    getSignatureResult().onSuccess(signature)
                }

                override fun onFailure(throwable: Throwable) {
                    getSignatureResult().onFailure(throwable)
                }
            }
        ) {
            userRepository.updateInfo(
                UpdateInfoRequest(
                    signature = signature
                )
            )
        }
    }
}
