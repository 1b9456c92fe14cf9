/*
 * Describes an upload request by an id, a tag, an optional error and the task it creates, with a
 * factory for file requests.
 */
package com.lannonex.base.support.upload

import com.lannonex.base.support.upload.oss.FileUploadRequest
import logging.Loggable
import java.io.File

interface UploadRequest : Loggable {

    /**
     * 上传请求标识
     */
    fun getTaskId(): String

    /**
     * 上传标签（tag）
     */
    fun getTag(): String

    fun getError(): Exception?

    /**
     * 创建一个上传任务
     */
    fun createTask(): UploadTask<*>

    /**
     * 是否与另一个上传请求相同
     */
    fun isSameRequest(request: UploadRequest): Boolean {
        // Two requests count as the same when their task ids are equal; UploadManager relies on
        // this to reuse a task.
        return request.getTaskId() == getTaskId()
    }

    /**
     * UploadRequest工厂
     */
    companion object UploadRequestFactory {

        fun createFileRequest(
            file: File,
            targetDirectory: String,
            targetName: String? = null,
            tag: String? = null
        ): FileUploadRequest {
            return FileUploadRequest(file, targetDirectory, targetName, tag)
        }
    }
}
