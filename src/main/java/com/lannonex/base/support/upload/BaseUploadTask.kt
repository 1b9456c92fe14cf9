package com.lannonex.base.support.upload

import com.lannonex.base.R
import com.lannonex.utils.ktx.getString2
import java.util.concurrent.ConcurrentHashMap

/**
 * The state and listeners shared by the upload tasks: [state] is -1 before the start, 2 while
 * uploading, 1 after a success and 0 after a failure. A finished or cleared task leaves
 * [UploadManager], so the same request can be uploaded again.
 */
abstract class BaseUploadTask<T : UploadRequest>(override val request: T) : UploadTask<T> {

    private var taskId: String = request.getTaskId()

    override val id: String
        get() = taskId

    override fun setId(id: String) {
        taskId = id
    }

    var state: Int = -1
        protected set

    /** The code of the failure that ended the task, 0 while there is none. */
    var errorState: Int = 0

    override var isCanceled: Boolean = false
        protected set

    override val isRunning: Boolean
        get() = state == 2

    override val isSuccess: Boolean
        get() = state == 1

    protected val callbacks: ConcurrentHashMap<String, UploadListener> = ConcurrentHashMap()

    protected val progressListeners: ConcurrentHashMap<String, UploadProgressListener> =
        ConcurrentHashMap()

    protected fun updateState(state: Int) {
        this.state = state
    }

    override fun addCallback(listener: UploadListener) {
        addCallback(null, listener)
    }

    override fun addCallback(tag: String?, listener: UploadListener) {
        callbacks[tag ?: listener.hashCode().toString()] = listener
    }

    override fun addProgressListener(tag: String?, listener: UploadProgressListener) {
        progressListeners[tag ?: listener.hashCode().toString()] = listener
    }

    override fun stop() {
        logD("stop() task:$id")
        isCanceled = true
        onCleared()
    }

    /**
     * Takes off the listener under [tag]; the upload stops once no listener is left.
     */
    override fun stopByTag(tag: String) {
        callbacks.remove(tag)
        progressListeners.remove(tag)
        if (callbacks.isEmpty()) {
            stop()
        }
    }

    protected fun notifySuccess(result: UploadResult) {
        callbacks.values.forEach { it.onSuccess(request, result) }
    }

    protected fun notifyError(throwable: UploadException) {
        callbacks.values.forEach { it.onError(request, throwable) }
    }

    open fun onProgress(current: Long, total: Long) {
        progressListeners.values.forEach { it.onProgress(request, current, total) }
    }

    protected open fun uploadSuccess(result: UploadResult) {
        updateState(1)
        notifySuccess(result)
        onCleared()
    }

    protected open fun uploadFailure(throwable: UploadException) {
        logE("uploadFailure() request:$request", throwable, logTag, true)
        updateState(0)
        notifyError(throwable)
        onCleared()
    }

    /** Ends the task with the failure [code], shown in the failure message. */
    protected fun failWithCode(code: Int) {
        errorState = code
        uploadFailure(UploadException(getString2(R.string.base_upload_failure_format).format(code)))
    }

    protected open fun onCleared() {
        UploadManager.removeTask(this)
    }
}
