/*
 * Saves a room's mic-seat mode through LiveRepository and reports the request through
 * micSettingState, which is passed to launchFlow. A checked box sends "ONLY_MANAGER" and an
 * unchecked one sends "FREE".
 */
package com.lannonex.live.ui.mic

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.live.data.model.micsetting.MicSettingRsp
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AudioRoomMicSettingViewModel @Inject constructor(val liveRepository: LiveRepository): ApiViewModel() {

    val micSettingState = LoadingLiveData<MicSettingRsp>()

    /**
     * 保存麦位状态设置
     * @param check 是否选中 true 选中, false 取消选中
     */
    fun saveSetting(roomId: String?, micModelType: String, check: Boolean) {
        val mode = if (check) "ONLY_MANAGER" else "FREE"//选中得话代表管理员麦，加锁，否则是免费麦
        launchFlow(micSettingState) { liveRepository.saveMicModeSetting(roomId, micModelType, mode) }
    }


}
