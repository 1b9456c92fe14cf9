package com.lannonex.base.support.upload.oss

import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.lannonex.base.R
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadTask
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.FileUtils
import com.lannonex.utils.ktx.getString2
import java.io.File

/**
 * 文件上传Request
 *
 * @property tag [UploadRequest.getTag]
 */
open class FileUploadRequest(
    /** 文件 */
    val file: File,
    /** 存放目录 */
    val targetDirectory: String,
    /**
     * 存放名称
     * 如果为空，默认生成名称
     */
    val targetName: String? = null,
    /** [UploadRequest.getTag] */
    private val tag: String? = null,
) : OSSUploadRequest {

    /**
     * Built from file path, directory and name, so two requests for the same triple get the same
     * id.
     */
    private val taskId: String by lazy {
        "${file.absoluteFile}-$targetDirectory-$targetName"
    }

    override fun buildPutRequest(token: AliOSSToken): PutObjectRequest {
        // The object name is token.objectName joined with the name from getFileSuffix().
        val request = PutObjectRequest(
            token.bucketName,
            FileUtils.join(token.objectName, getFileSuffix()),
            file.absolutePath
        )
        val metadata = ObjectMetadata()
        // 上传后对象公共可读
        metadata.setHeader("x-oss-object-acl", "public-read")
        request.metadata = metadata
        return request
    }

    override fun getTaskId(): String {
        return taskId
    }

    override fun createTask(): UploadTask<*> {
        return OSSUploadTask(this)
    }

    fun upload(callback: UploadListener): UploadTask<*> {
        return UploadManager.upload2(this, callback)
    }

    override fun getTag(): String {
        // Without an explicit tag, hashCode() is used, so each instance keeps its own tag.
        return tag ?: hashCode().toString()
    }

    /**
     * 上传文件名
     *
     * 如果为空，默认生成名称
     */
    override fun getFileSuffix(): String {
        // A null user id is passed as an empty string when the signed name is generated.
        return targetName
            ?: FilePaths.getSignedFileName(file.absolutePath, UserHelper.userId ?: "")
    }

    /**
     * This is only the directory, not the final object name.
     */
    override fun getObjectKey(): String {
        return targetDirectory
    }

    override fun getError(): Exception? {
        // A missing file gives code -5 and an empty directory gives -6. Null means the request is
        // valid.
        if (!file.exists()) {
            return SuperException(getString2(R.string.base_upload_failure_format).format(-5))
        }
        if (targetDirectory.isEmpty()) {
            return SuperException(getString2(R.string.base_upload_failure_format).format(-6))
        }
        return null
    }

    override fun toString(): String {
        return "FileUploadRequest#${hashCode()}{" +
                "file:${file.absolutePath}," +
                "targetDirectory:$targetDirectory," +
                "targetName:$targetName," +
                "tag:$tag" +
                "}"
    }
}
