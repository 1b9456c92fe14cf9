/*
 * Backs profile editing: it sends profile updates through the repository, and it uploads a new
 * avatar file and submits the uploaded URL as an update. updateUserInfo reports its loading,
 * success and failure through requestState, and uploadAvatar calls it from the upload's success
 * callback.
 */
package com.lannonex.user.ui.info.modify

import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import error.report.reportError
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
open class ModifyUserInfoViewModel @Inject constructor(val repository: UserRepository) : ApiViewModel() {

    val requestState = LoadingLiveData<UpdateInfoRequest>()

    fun updateUserInfo(request: UpdateInfoRequest) {
        launchFlow(
            requestState,
        ) {
            // On success the flow emits the request that was sent, not the repository's result, so
            // observers of requestState can see which fields were submitted.
            repository.updateInfo(request).map { request }
        }
    }

    /**
     * Combines the class name with this instance's hashCode, so each view model instance tags its
     * uploads with its own value.
     */
    val uploadTag: String
        get() = "${this::class.java.simpleName}${this.hashCode()}"

    fun uploadAvatar(localFile: String) {
        logI("uploadAvatar() localFile:$localFile")
        // Stops any earlier upload under this instance's tag before the new one starts.
        UploadManager.stopByTag(uploadTag)
        UploadRequest.createFileRequest(
            file = File(localFile),
            targetDirectory = OSSFileType.Head.value,
            tag = uploadTag,
        ).upload(object : UploadListener {
            override fun onSuccess(request: UploadRequest, result: UploadResult) {
                super.onSuccess(request, result)
                logI("uploadImage() success:${result.url}")
                // Passes only headImgFileUrl, taken from the finished upload's URL.
                updateUserInfo(
                    UpdateInfoRequest(
                        headImgFileUrl = result.url,
                    ),
                )
            }

            override fun onError(request: UploadRequest, throwable: UploadException) {
                super.onError(request, throwable)
                reportError(throwable, defaultMessage = R.string.base_error_uploading.getString2())
                logE("uploadImage() failure:$throwable", save = true)
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any upload still running under this tag once the view model is cleared.
        UploadManager.stopByTag(uploadTag)
    }
}
