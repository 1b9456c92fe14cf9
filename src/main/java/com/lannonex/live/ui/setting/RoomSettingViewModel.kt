/*
 * Sends room setting changes to the repository. After the server accepts a change, it copies the
 * request's non-null fields into the room data service of the attached RoomContext. Results reach
 * observers through updateLiveData as either the request or a DataPackException. A cover upload
 * sends the local file first, then chains into a settings update carrying only the new URL.
 * setRoomContext should be called before any update: without it, requests carry a null id and
 * nothing is mirrored locally. onCleared detaches the context and stops this instance's tagged
 * uploads.
 */
package com.lannonex.live.ui.setting

import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomSettingRequest
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@HiltViewModel
class RoomSettingViewModel @Inject constructor(
    val liveRepository: LiveRepository,
    val roomRepository: RoomRepository
) : ApiViewModel() {

    /**
     * When null, updateRoomSettingWith builds a request with a null id and applySettingToService
     * returns without changes.
     */
    private var roomContext: RoomContext? = null

    /**
     * Guards against overlapping uploads; it is set before the upload starts and cleared in both
     * the success and the error callback.
     */
    var uploading: Boolean = false


    fun setRoomContext(context: RoomContext) {
        roomContext = context
    }

    /**
     * Combines the class's simple name with hashCode(), so each stopByTag call targets uploads
     * started under this same tag.
     */
    private val uploadTag get() = RoomSettingViewModel::class.java.simpleName + hashCode()

    val updateLiveData by lazy { OnceResultLiveData<RoomSettingRequest>() }

    private fun applySettingToService(request: RoomSettingRequest) {
        // Without a context or a room data service, the server update still counts as a success
        // but nothing is mirrored locally.
        val roomService = roomContext?.getRoomDataService() ?: return
        request.name?.also { roomService.roomName.value = it }
        request.intro?.also { roomService.intro.value = it }
        request.canPlayMusic?.also { roomService.canPlayMusic.value = it }
        request.profileImgUrl?.also { roomService.roomCover.value = it }
        request.notice?.also { roomService.notice.value = it }
    }

    /**
     * Calls made while an upload is running are dropped silently. stopByTag then stops any earlier
     * upload under this tag before the new one starts.
     */
    fun uploadRoomCover(localFile: String) {
        if (uploading) {
            return
        }
        logD("uploadImage() localFile:$localFile")
        UploadManager.stopByTag(uploadTag)
        uploading = true
        UploadRequest.createFileRequest(
            file = File(localFile),
            targetDirectory = OSSFileType.RoomHead.value,
            tag = uploadTag
        ).upload(object : UploadListener {
            override fun onSuccess(request: UploadRequest, result: UploadResult) {
                super.onSuccess(request, result)
                logD("uploadImage() success:${result.url}")
                uploading = false
                // On success, the uploaded URL becomes a settings request holding only the id and
                // profileImgUrl. Its outcome reaches updateLiveData through updateRoomSetting.
                updateRoomSettingWith {
                    it.profileImgUrl = result.url
                }
            }

            override fun onError(request: UploadRequest, throwable: UploadException) {
                super.onError(request, throwable)
                logE("uploadImage() failure:${throwable}", save = true)
                uploading = false
                // The original error is only logged; observers get a new UploadException with the
                // localized upload-error message.
                updateLiveData.onFailure(UploadException(R.string.base_error_uploading.getString2()))
            }
        })
    }

    fun updateRoomSetting(request: RoomSettingRequest) {
        launchWithSuccessFailure(
            {
                updateLiveData.onSuccess(it)
            },
            {
                // Pairs the failed request with its error, so an observer can tell which change
                // failed.
                updateLiveData.onFailure(com.lannonex.core.exceptions.DataPackException(request, it))
            }
        ) {
            roomRepository.postLiveRoomSite(request)
                .map {
                    // 更新完成后，直接修改房间信息
                    withContext(Dispatchers.Main) {
                        // Switches to Main before writing the room service values, then passes the
                        // request on as the emitted success value.
                        applySettingToService(request)
                    }
                    return@map request
                }
        }
    }

    fun updateRoomSettingWith(block: (RoomSettingRequest) -> Unit) {
        // Any fields the block leaves null are not sent as changes and are skipped by
        // applySettingToService.
        val request = RoomSettingRequest(id = roomContext?.roomId)
        block.invoke(request)
        updateRoomSetting(request)
    }

    override fun onCleared() {
        super.onCleared()
        roomContext = null
        // Stops any upload still running under this instance's tag once the view model is cleared.
        UploadManager.stopByTag(uploadTag)
    }
}
