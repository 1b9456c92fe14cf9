/*
 * Uploads the file described by an OSSUploadRequest to OSS. Calling start checks the request,
 * collects the token flow for the object key, and builds the file URL from each token. It then
 * builds a put request and an OSS client from that same token and starts an asynchronous put. The
 * SDK callback passes success or failure through launchMain to uploadSuccess or uploadFailure, and
 * both are ignored once isCanceled is set. The two fields are shared between start, the callback
 * and cancellation. fileUrl must be set before the put so that getResult can report it on success.
 * putTask is kept so that stop and onCleared can cancel the put.
 */
package com.lannonex.base.support.upload.oss

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lannonex.base.support.upload.BaseUploadTask
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.launchMain
import com.lannonex.utils.ktx.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

class OSSUploadTask(request: OSSUploadRequest) : BaseUploadTask<OSSUploadRequest>(request) {

    /**
     * Stays null until a token is collected, so until then getResult returns null.
     */
    private var fileUrl: String? = null

    /**
     * Handle of the running put, set by uploadObject and reset to null by cancelPutTask.
     */
    private var putTask: OSSAsyncTask<PutObjectResult>? = null

    /**
     * Cancels only a put that has not completed, and logs any exception from cancel instead of
     * rethrowing it. It always clears putTask afterwards, so a second call does nothing.
     */
    private fun cancelPutTask() {
        val task = putTask
        if (task == null) return
        try {
            if (!task.isCompleted) {
                putTask?.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logE("cancelOSSTask()", e, save = true)
        }
        putTask = null
    }

    override val logTag: String = "UPLOAD-TASK"

    /**
     * Returns as soon as the put is started, not when it finishes. The outcome arrives only
     * through the callback below, and progress is forwarded to onProgress.
     */
    private suspend fun uploadObject(client: OSSClient, putObjectRequest: PutObjectRequest) {
        logD("upload() objectKey:${request.getObjectKey()}", save = true)
        logD("upload() uploadFilePath:${putObjectRequest.uploadFilePath}", save = true)
        putObjectRequest.setProgressCallback { _, currentSize, totalSize ->
            onProgress(currentSize, totalSize)
        }
        putTask = client.asyncPutObject(
            putObjectRequest,
            object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    // A success that arrives after cancellation is dropped, so a canceled task
                    // never reports a result.
                    if (isCanceled) return
                    launchMain {
                        // the result is the file URL built when the token arrived
                        val uploadResult = this@OSSUploadTask.getResult()
                        // A missing fileUrl means no token was collected, so the upload fails with
                        // code -2 instead of succeeding.
                        if (uploadResult == null) {
                            logW("uploadSuccess() 结果为空", save = true)
                            failWithCode(-2)
                            return@launchMain
                        }
                        uploadSuccess(uploadResult)
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?,
                ) {
                    // Ignored after cancellation, as in onSuccess.
                    if (isCanceled) return
                    logW(
                        "文件上传 onFailure() request:$request ,clientException:$clientException ,serviceException:$serviceException",
                        save = true
                    )
                    launchMain {
                        // Prefers the service error over the client error. When both are null, it
                        // wraps a generic SuperException so that uploadFailure always receives a
                        // cause.
                        uploadFailure(
                            UploadException(
                                serviceException ?: clientException
                                ?: SuperException("unknown exception")
                            )
                        )
                    }
                }

            })
    }

    /**
     * Example: a token url "x/a" with file suffix ".jpg" gives fileUrl "x/a.jpg", which is
     * returned here as UploadResult("x/a.jpg").
     */
    override fun getResult(): UploadResult? {
        return fileUrl?.let { UploadResult(it) }
    }

    /**
     * After the base cleanup, also cancels any put still running, so the SDK upload does not
     * outlive the task.
     */
    override fun onCleared() {
        super.onCleared()
        cancelPutTask()
    }

    override fun start() {
        // Continues only when state is -1. Because updateState(2) follows immediately, a second
        // call returns here.
        if (state != -1) return
        updateState(2)

        // A request that reports an error fails at once, before any token is fetched.
        val e = request.getError()
        if (e != null) {
            logW("start() 参数异常request:${request.toString()}", save = true)
            uploadFailure(UploadException(e))
            return
        }

        launchSafely {
            try {
                val objectKey = request.getObjectKey()
                val tokens = AliOSSClient.getInstance().fetchToken(objectKey)
                tokens
                    .catch {
                        logE("start()-getToken() objectKey:$objectKey", it, save = true)
                        withContext(Dispatchers.Main) { uploadFailure(UploadException(it)) }
                    }
                    .collect { token ->
                        fileUrl = "${token.url}${request.getFileSuffix()}"
                        logI("start() fileUrl:${fileUrl}", save = true)
                        // The put request and the OSS client come from the same token as fileUrl.
                        val putRequest = request.buildPutRequest(token)
                        val ossClient = AliOSSClient.getInstance().createOSSClient(token)
                        uploadObject(ossClient, putRequest)
                    }
            } catch (e: Exception) {
                // Handles exceptions from fetching the token or from building the request or
                // client, and reports them as a failure on the main dispatcher.
                e.printStackTrace()
                logE("start()", e, save = true)
                withContext(Dispatchers.Main) { uploadFailure(UploadException(e)) }
            }
        }
    }

    /**
     * After the base stop, also cancels an in-flight put and clears its handle.
     */
    override fun stop() {
        super.stop()
        cancelPutTask()
    }

}
