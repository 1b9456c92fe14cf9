/*
 * Manages a user's photo album: it loads photo lists, sets the cover, saves the sort order,
 * deletes photos, and uploads local images before registering their URLs. Each repository call
 * runs through launchFlow, which reports into its own LoadingLiveData for the UI to observe.
 * Uploads run one at a time. setUploadImages resets the state and starts at index 0, and each
 * success calls uploadPhoto with the next index. Once the index passes the last path, the
 * collected URLs go to addPhoto. Every upload uses a tag made from hashCode, so stopByTag can
 * cancel the running task.
 */
package com.lannonex.user.ui.album

import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadProgressListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.album.AlbumItem
import com.lannonex.user.data.model.album.UploadAlbumResult
import com.lannonex.utils.ktx.ResourceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.map
import java.io.File
import javax.inject.Inject

@HiltViewModel
class AlbumViewModel @Inject constructor(val userRepository: UserRepository) : ApiViewModel() {

    val coverLiveData by lazy { LoadingLiveData<Any?>() }

    val deleteLiveData by lazy { LoadingLiveData<Any?>() }

    fun getIndexListData(userId: String) {
        launchFlow(listLiveData) {
            // Both the page size and take(3) are 3, so the preview shows at most three photos even
            // if the response holds more.
            userRepository.getAlbumPhotoList(userId, 3, null).map {
                it.listNoNull.take(3)
            }
        }
    }

    fun getListData(userId: String) {
        launchFlow(listLiveData) {
            // Asks for up to 100 photos and passes listNoNull through untrimmed.
            userRepository.getAlbumPhotoList(userId, 100, null).map {
                it.listNoNull
            }
        }
    }

    /**
     * getIndexListData and getListData both write here, so observers see whichever call finished
     * last.
     */
    val listLiveData by lazy { LoadingLiveData<List<AlbumItem>>(false) }

    val progressFormat by lazy { ResourceUtils.getString(R.string.base_upload_multi_image_format) }
    val sortLiveData by lazy { LoadingLiveData<Any?>() }
    val uploadProgressLiveData by lazy { LoadingLiveData<String?>() }
    /**
     * Paths and URLs stay in the same order because only one upload runs at a time and each URL is
     * appended on its own success.
     */
    private val uploadImagePaths by lazy { arrayListOf<String>() }
    private val uploadPhotoUrls by lazy { arrayListOf<String>() }

    /**
     * Holds the index of the image being uploaded, so startUpload can resume from it after a
     * failure.
     */
    private var uploadIndex: Int = 0

    /**
     * With 4 paths, index 1 and progress 50 give the arguments "2/4" and "50%" for progressFormat.
     */
    fun updateProgress(index: Int, progress: Int) {
        uploadProgressLiveData.onSuccess(
            String.format(
                progressFormat,
                "${index + 1}/${uploadImagePaths.size}",
                "$progress%"
            )
        )
    }

    fun startUpload() {
        // Restarts at uploadIndex rather than 0, so images already uploaded are not sent again.
        if (uploadImagePaths.isEmpty()) return
        uploadPhoto(uploadIndex)
    }

    fun updateCover(id: String, isCover: Boolean) {
        launchFlow(coverLiveData) {
            userRepository.updateAlbumCover(id, isCover)
        }
    }

    fun updateSort(list: List<String>) {
        launchFlow(sortLiveData) {
            userRepository.updateAlbumPhotoSort(list)
        }
    }

    // Images are uploaded one after another; each success starts the next, and after the last one the URLs are submitted.
    fun uploadPhoto(index: Int) {
        logI("uploadPhoto $index")
        uploadIndex = index
        if (index >= uploadImagePaths.size) {
            // A null value signals that the progress text is finished before the URLs are
            // submitted.
            uploadProgressLiveData.onSuccess(null)
            addPhoto(uploadPhotoUrls)
            return
        }
        updateProgress(index, 0)
        // Cancels any earlier task with this view model's tag so two uploads never overlap.
        UploadManager.stopByTag(hashCode().toString())
        UploadRequest
            .createFileRequest(
                file = File(uploadImagePaths[index]),
                targetDirectory = OSSFileType.UserPhotoWall.value,
                tag = hashCode().toString(),
            )
            .upload(object : UploadListener {
                override fun onSuccess(request: UploadRequest, result: UploadResult) {
                    super.onSuccess(request, result)
                    logI("uploadPhoto ${result.url}")
                    uploadPhotoUrls.add(result.url)
                    uploadPhoto(index + 1)
                }

                override fun onError(request: UploadRequest, throwable: UploadException) {
                    super.onError(request, throwable)
                    logE("uploadPhoto $throwable")
                    // An error ends the chain and keeps uploadIndex at the failed image, ready for
                    // startUpload to retry; URLs already collected are kept.
                    addPhotoLiveData.onFailure(throwable)
                }
            })
            .addProgressListener(null, object : UploadProgressListener {
                override fun onProgress(request: UploadRequest, progress: Long, total: Long) {
                    super.onProgress(request, progress, total)
                    // Skips updates when total is zero to avoid dividing by zero; 512 of 2048
                    // gives 25.
                    if (total != 0L) {
                        val proScale = (progress * 100f / total).toInt()
                        updateProgress(index, proScale)
                    }
                }
            })
    }

    fun setUploadImages(list: List<String>) {
        // Clears the URLs from earlier batches so addPhoto only sends this batch.
        uploadPhotoUrls.clear()
        uploadImagePaths.clear()
        uploadImagePaths.addAll(list)
        if (uploadImagePaths.isEmpty()) return

        uploadPhoto(0)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any running upload so its callbacks do not go on starting further uploads after
        // the view model is cleared.
        UploadManager.stopByTag(hashCode().toString())
    }

    fun addPhoto(list: List<String>) {
        launchFlow(addPhotoLiveData) {
            userRepository.addAlbumPhoto(list)
        }
    }

    fun deletePhoto(id: String) {
        launchFlow(deleteLiveData) {
            // The repository takes a list, so the single id is wrapped in one.
            userRepository.deleteAlbumPhoto(listOf(id))
        }
    }

    val addPhotoLiveData by lazy { LoadingLiveData<UploadAlbumResult>() }
}
