/*
 * Runs room creation in two steps. First the local cover file is uploaded under a tag tied to this
 * instance. On success the returned url is written into the request, and createLiveRoom posts it
 * through the repository into createLiveRoomLiveData. The uploading flag turns away a second
 * upload while one is running and is cleared in both callbacks. Loading is shown before the upload
 * and hidden on upload error. onCleared stops uploads with this tag and removes the stored task.
 */
package com.lannonex.live.ui.channel

import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.base.support.upload.UploadTask
import com.lannonex.live.data.model.room.RoomInfo
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.request.CreateLiveRoomRequest
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import error.report.reportError
import java.io.File
import javax.inject.Inject

@HiltViewModel
class ChannelCreateModel @Inject constructor(
        val liveRepository: LiveRepository
) : ApiViewModel() {

    val createLiveRoomLiveData by lazy { LoadingLiveData<RoomInfo>() }

    private var uploadTask: UploadTask<*>? = null

    /**
     * This is the class name plus this instance's hashCode, so both stopByTag calls target only
     * this model's uploads.
     */
    val uploadTag: String
        get() = ChannelCreateModel::class.java.simpleName + hashCode()

    private var uploading = false

    /**
     * Uploads the cover image first, then creates the room with the uploaded image url.
     */
    fun uploadImage(localFile: String, createLiveRoomRequest: CreateLiveRoomRequest) {
        // A call made during an upload is dropped, not queued, so its request is never sent.
        if (uploading) {
            return
        }
        logI("uploadImage() localFile:$localFile")
        // Any leftover upload with this tag is cancelled before a new one starts.
        UploadManager.stopByTag(uploadTag)
        uploading = true
        showLoading()
        uploadTask = UploadRequest.createFileRequest(
                File(localFile),
                OSSFileType.RoomHead.value,
                tag = uploadTag
        ).upload(object : UploadListener {
            override fun onSuccess(request: UploadRequest, result: UploadResult) {
                super.onSuccess(request, result)
                logI("uploadImage()2 success:" + result.url)
                uploading = false
                // This mutates the caller's request object, then sends it on.
                createLiveRoomRequest.profileImgUrl = result.url
                createLiveRoom(createLiveRoomRequest)
            }

            override fun onError(request: UploadRequest, throwable: UploadException) {
                super.onError(request, throwable)
                logE("uploadImage() failure:$throwable", save = true)
                uploading = false
                // A localized upload-error string is given as the default message for the report.
                reportError(throwable, defaultMessage = R.string.base_error_uploading.getString2())
                this@ChannelCreateModel.hideLoading()
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Stopping by tag and removing the saved task keeps the callbacks from running after the
        // model is gone.
        UploadManager.stopByTag(uploadTag)
        uploadTask?.let {
            UploadManager.removeTask(it)
        }
    }

    fun createLiveRoom(createLiveRoomRequest: CreateLiveRoomRequest) {
        // launchFlow feeds the repository result into createLiveRoomLiveData, which the screen
        // observes. Callers with no cover to upload can call this directly.
        launchFlow(createLiveRoomLiveData) {
            liveRepository.postCreateLiveRoom(createLiveRoomRequest)
        }
    }
}
