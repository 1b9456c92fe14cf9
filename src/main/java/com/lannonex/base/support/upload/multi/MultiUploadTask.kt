/*
 * Runs the child requests of a MultiUploadRequest one after another, creating and starting each
 * child's task only after the previous child reports success or error. Each child outcome is added
 * to the result or failure list and passed to notifySuccess or notifyError, then advance moves on
 * to the next index. After the last child, the task sets its final state, hands both lists to
 * every MultiUploadCallback and clears itself. Progress goes to all progress listeners, with extra
 * index data for MultiUploadProgressListener instances.
 */
package com.lannonex.base.support.upload.multi

import com.lannonex.base.support.upload.BaseUploadTask
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.base.support.upload.UploadTask

/**
 * 多文件上传任务
 */
internal class MultiUploadTask(request: MultiUploadRequest) : BaseUploadTask<MultiUploadRequest>(request) {

    /**上传结果列表*/
    private val resultList: ArrayList<UploadResult> by lazy { arrayListOf() }
    /**上传失败列表*/
    private val failureRequests: ArrayList<UploadRequest> by lazy { arrayListOf() }

    /**当前上传的task*/
    private var currentTask: UploadTask<*>? = null

    /**当前上传任务的下标*/
    private var currentIndex = 0

    override val logTag: String = "UPLOAD-MULTI-TASK"

    override fun start() {
        // The task starts only from state -1, so a repeated call returns at once and does not
        // restart the chain.
        if (state != -1) {
            return
        }
        updateState(2)

        // For an empty list, this method only records errorState -3, and no child task is created.
        if (request.requests.isEmpty()) {
            errorState = -3
            return
        }

        startCurrentRequest()
    }

    override fun getResult(): UploadResult {
        return UploadResult("")
    }

    private fun getCurrentRequest(): UploadRequest {
        return request.requests[currentIndex]
    }

    private fun startCurrentRequest() {
        currentTask = getCurrentRequest().createTask()
        currentTask?.addCallback(null, object : UploadListener {
            override fun onSuccess(request: UploadRequest, result: UploadResult) {
                if (isCanceled) {
                    return
                }
                resultList.add(result)

                notifySuccess(result)
                advance()
            }

            override fun onError(request: UploadRequest, throwable: UploadException) {
                if (isCanceled) {
                    return
                }
                // Uses getCurrentRequest rather than the listener's request parameter, so the
                // failure list holds the child at currentIndex.
                failureRequests.add(getCurrentRequest())
                notifyError(throwable)
                advance()
            }
        })

        currentTask?.start()
    }

    private fun advance() {
        // With three children, this is true once currentIndex is 2, which is after the third
        // outcome. The state becomes 0 if no child succeeded and 1 otherwise, even when some
        // children failed.
        if (currentIndex >= request.requests.size - 1) {
            logD("startNext() 任务都执行完毕")
            currentIndex = 0
            if (resultList.isEmpty()) {
                updateState(0)
            } else {
                updateState(1)
            }
            notifyCallbacks()
            onCleared()
        } else {
            currentIndex++
            startCurrentRequest()
        }
    }

    override fun uploadFailure(throwable: UploadException) {
        logE("uploadFailure() request:${request} ,callbacks:${callbacks.size}", throwable, logTag, true)
        updateState(0)
        notifyError(throwable)
        notifyCallbacks()
        onCleared()
    }

    override fun onProgress(current: Long, total: Long) {
        progressListeners.values.forEach {
            it.onProgress(request, current, total)

            if (it is MultiUploadProgressListener) {
                // Passes currentIndex as the index and the number of results collected so far as
                // size.
                it.onMultiProgress(request, currentIndex, resultList.size, current, total)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops whichever child task is current and drops the reference to it.
        currentTask?.stop()
        currentTask = null
    }

    private fun notifyCallbacks() {
        callbacks.values.forEach {
            if (it is MultiUploadCallback) {
                it.onComplete(resultList, failureRequests)
            }
        }
    }
}
