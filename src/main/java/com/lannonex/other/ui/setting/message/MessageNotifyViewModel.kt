/*
 * Sends and reads the check-in reminder switch through OtherRepository. Results come back as two
 * LoadingLiveData streams that start at false and are created on first access.
 */
package com.lannonex.other.ui.setting.message

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.other.data.OtherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MessageNotifyViewModel @Inject constructor(val otherRepository: OtherRepository) : ApiViewModel() {

    val remindLiveData: LoadingLiveData<Boolean> by lazy { LoadingLiveData(false) }

    val pushLiveData: LoadingLiveData<Boolean> by lazy { LoadingLiveData(false) }

    /**
     * 更新提醒开关状态
     * @param isRemind Boolean true 开启 false 关闭
     */
    fun updateRemind(isRemind: Boolean) {
        // On success it posts the requested value, not a server reply; failure = null gives no
        // failure handler here.
        launchWithSuccessFailure(success = { remindLiveData.onSuccess(isRemind) }, failure = null,
            block = { otherRepository.signInRemindSwitch(isRemind) })
    }

    fun getSignInPushSwitch() {
        launchFlow(pushLiveData) { otherRepository.getSignInPushSwitch() }
    }
}
