/*
 * Handles user registration and can first copy a third-party avatar to the app's own storage. It
 * chains download, compression and upload through nested callbacks, and each step starts the next
 * only on success. Any failure in that chain drops the avatar and registers anyway. Transfers
 * carry taskTag so onCleared can cancel them, and uploaded URLs are cached per source URL.
 */
package com.lannonex.user.ui.login

import android.net.Uri
import app.glide.ImageCompressEngine
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.request.account.UserRegisterRequest
import com.lannonex.utils.AppUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Loggable
import java.io.File
import javax.inject.Inject

@HiltViewModel
open class RegisterViewModel @Inject constructor(val accountRepository: AccountRepository) :
    ApiViewModel(), Loggable {

    /**
     * This is recomputed on each access, so the download, the upload and the cancel calls in
     * onCleared must all read this same tag.
     */
    private val taskTag
        get() = javaClass.simpleName + hashCode()

    /**
     * Maps a source avatar URL to its uploaded URL. For example, if source A was uploaded as B, a
     * retry with A sends B without any download.
     */
    private var avatarUrlCache = HashMap<String, String>()

    override fun onCleared() {
        super.onCleared()
        // Cancels any avatar download or upload still running under this ViewModel's tag.
        DownloadManager.cancelByTag(taskTag)
        UploadManager.stopTask(taskTag)
    }

    /**
     * 注册
     * 若需要上传头像，则先下载、压缩并上传头像，成功后再注册；任一步失败则丢弃头像直接注册
     */
    fun register(
        request: UserRegisterRequest,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
    ) {
        // A null or empty URL means there is no avatar to move, so the request goes straight to
        // the repository.
        if (request.headImgFileUrl.isNullOrEmpty()) {
            requestRegister(request, success, failure)
        } else {
            request.headImgFileUrl?.let {
                uploadAvatarAndRegister(request, it, success, failure)
            }
        }
    }

    private fun requestRegister(
        request: UserRegisterRequest,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
    ) {
        launchWithSuccessFailure(
            success,
            failure,
            null,
            block = { accountRepository.register(request) },
        )
    }

    private fun uploadAvatarAndRegister(
        request: UserRegisterRequest,
        avatarUrl: String,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
    ) {
        // A cached upload for this source URL skips the whole download, compress and upload chain.
        val headUrl = avatarUrlCache[avatarUrl]
        if (!headUrl.isNullOrEmpty()) {
            logI("uploadAvatarAndRegister 已经上传到我们的服务器成功 url:$headUrl", save = true)
            // This overwrites the source URL in the caller's request object with the uploaded one.
            request.headImgFileUrl = headUrl
            requestRegister(request, success, failure)
            return
        }

        // Shared fallback for download, compression and upload failures: it clears the avatar and
        // registers anyway, so the caller's failure callback sees only registration errors.
        fun uploadAvatarError(error: Throwable) {
            logE("uploadAvatarAndRegister 下载/上传失败：丢弃第三方头像，直接注册 url:$avatarUrl", save = true)
            request.headImgFileUrl = null
            requestRegister(request, success, failure)
        }
        logI("uploadAvatarAndRegister 开始下载头像 url:$avatarUrl", save = true)
        // The order is fixed: download, compress, upload, cache, then register.
        downloadAvatar(
            url = avatarUrl,
            onSuccess = { filePath ->
                logI("uploadAvatarAndRegister 开始压缩头像 filePath:$filePath", save = true)
                compressAndUpload(filePath, onSuccess = { uploadFile ->
                    logI("uploadAvatarAndRegister 开始上传头像 filePath:$uploadFile", save = true)
                    uploadHeadImage(uploadFile, onSuccess = { url ->
                        logI("uploadAvatarAndRegister 上传到我们的服务器成功 url:$url", save = true)
                        avatarUrlCache[avatarUrl] = url
                        request.headImgFileUrl = url
                        requestRegister(request, success, failure)
                    }, onError = ::uploadAvatarError)
                }, onFailure = {
                    logI("uploadAvatarAndRegister 压缩头像失败", save = true)
                    uploadAvatarError(NullPointerException())
                })
            },
            onError = ::uploadAvatarError,
        )
    }

    private fun downloadAvatar(
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Saves to a temp path derived from the URL, under taskTag so onCleared can cancel it.
        val downloadRequest =
            DownloadRequest.create(url, FilePaths.getTempFilePath(url), false, taskTag)

        DownloadManager.download(
            downloadRequest,
            AvatarDownloadCallback(failure = onError, success = onSuccess),
        )
    }

    private fun compressAndUpload(
        filePath: String,
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit,
    ) {
        val compressEngine = ImageCompressEngine(0)
        val uriList = ArrayList<Uri>()
        uriList.add(Uri.fromFile(File(filePath)))
        // Compresses the single downloaded file. A null result counts as failure; otherwise the
        // compressed file's path goes on to upload.
        compressEngine.onStartCompress(AppUtils.getApp(), uriList) { _, result ->
            if (result != null) {
                onSuccess(result)
            } else {
                onFailure()
            }
        }
    }

    private fun uploadHeadImage(
        filePath: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // Uploads as the head-image file type under taskTag, the same tag that onCleared stops.
        val request =
            UploadRequest.createFileRequest(File(filePath), OSSFileType.Head.value, tag = taskTag)
        request.upload(AvatarUploadCallback(onSuccess, onError))
    }
}
