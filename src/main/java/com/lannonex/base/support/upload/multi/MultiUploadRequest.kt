/*
 * Bundles a list of single upload requests into one composite request, which the upload manager
 * runs as a MultiUploadTask. The companion builds one either from ready requests or by mapping
 * local files through a caller-supplied builder. The task id joins the child ids, the tag falls
 * back to the hash code when none is given, and an empty list is reported through getError.
 */
package com.lannonex.base.support.upload.multi

import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadTask
import com.lannonex.base.support.upload.oss.FileUploadRequest
import com.lannonex.core.exceptions.SuperException
import java.io.File

/**
 * 多文件上传请求
 */
class MultiUploadRequest(
    /**请求列表*/
    val requests: List<UploadRequest>,
    /**标签*/
    private val rawTag: String? = null
) : UploadRequest {

    companion object Factory {
        /**
         * 创建上传请求
         */
        fun create(requestList: List<UploadRequest>, tag: String?): MultiUploadRequest {
            return MultiUploadRequest(requestList, tag)
        }

        inline fun createFromFiles(
            localFiles: List<File>,
            tag: String?,
            builder: (File) -> FileUploadRequest
        ): MultiUploadRequest {
            return MultiUploadRequest(localFiles.map { builder(it) }, tag)
        }
    }

    override fun getTaskId(): String {
        // Uses the default ", " separator, so two children with ids a and b give "a, b".
        return requests.joinToString { it.getTaskId() }
    }

    override fun createTask(): UploadTask<*> {
        return MultiUploadTask(this)
    }

    /**
     * 开始上传
     * @param callback 上传监听回调
     */
    fun upload3(callback: MultiUploadCallback) {
        logD("upload()")
        UploadManager.upload2(this, callback)
    }

    override fun getTag(): String {
        return rawTag ?: hashCode().toString()
    }

    override fun getError(): Exception? {
        if (requests.isEmpty()) {
            return SuperException("没有找到有效的请求")
        }
        return null
    }

    override fun toString(): String {
        return "MultiUploadRequest#${hashCode()}{list:${requests.size},tag:$rawTag}"
    }
}
