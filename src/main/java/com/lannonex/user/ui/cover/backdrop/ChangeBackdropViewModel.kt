/*
 * Handles the upload-and-save flow behind the cover screen. The upload itself comes from
 * UploadFileViewModel, with the file type set to the photo-wall category. updateUserCover then
 * saves the result through the repository and reports its state via changeCoverLiveData.
 */
package com.lannonex.user.ui.cover.backdrop

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadFileViewModel
import com.lannonex.user.data.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChangeBackdropViewModel @Inject constructor(
    var userRepository: UserRepository,
) : UploadFileViewModel() {
    init {
        ossFileType = OSSFileType.UserPhotoWall
    }

    val changeCoverLiveData by lazy { LoadingLiveData<Any?>() }

    fun updateUserCover(url: ArrayList<String>?) {
        launchFlow(
            callBack = changeCoverLiveData,
            block = {
                // 如果是多张，这里只取第一张
                userRepository.changeCover(url?.firstOrNull() ?: "")
            }
        )
    }
}
