/*
 * Uploads a list of file paths one at a time, in order, and gathers a path-to-url map. Each
 * finished file is stored in an LRU record keyed by path, so a resumed or repeated file is not
 * uploaded again. Progress text goes to uploadProgressLiveData, and the final map or an error goes
 * to uploadResultLiveData. Callers set ossFileType and then call uploadFiles. After a failure,
 * resumeUpload restarts the chain at the stored currentIndex.
 */
package com.lannonex.base.support.upload

import android.util.LruCache
import androidx.annotation.CallSuper
import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.upload.oss.FileUploadRequest
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.ktx.getString2
import java.io.File

/**
 * 支持批量文件上传
 */
open class UploadFileViewModel : ApiViewModel() {

    /** 文件上传进度 */
    val uploadProgressLiveData: LoadingLiveData<String> by lazy { LoadingLiveData<String>() }

    /** 文件上传结果|失败结果 */
    val uploadResultLiveData: LoadingLiveData<LinkedHashMap<String, String>> by lazy {
        LoadingLiveData<LinkedHashMap<String, String>>()
    }

    /**
     * The format takes two arguments; updateProgress(3, 1, 40) passes "2/3" and "40%".
     */
    protected val progressFormat: String by lazy {
        getString2(R.string.base_upload_multi_image_format)
    }

    /**
     * Holds at most 150 path-to-url entries. A path evicted before collectUploadResults runs is
     * logged and left out of the result.
     */
    private val uploadFileRecord: LruCache<String, String> by lazy { LruCache(150) }

    /** 文件列表 */
    val uploadFileList: ArrayList<String> by lazy { arrayListOf() }

    /**
     * 断点：上次上传到第几个文件
     * */
    private var currentIndex: Int = 0

    /**
     * 上传文件的OSS类型
     * */
    var ossFileType: OSSFileType? = null

    // region UploadFile 功能区域
    private class UploadCallback(
        private val onUploaded: (url: String) -> Unit,
        private val model: UploadFileViewModel,
        private val filePath: String
    ) : UploadListener {
        /**
         * Hands the url to the chain callback, which records it and starts the next file.
         */
        override fun onSuccess(request: UploadRequest, result: UploadResult) {
            super.onSuccess(request, result)
            onUploaded(result.url)
        }

        /**
         * Routes the error to onUploadFileFailure, which does not advance the index, so the chain
         * stops at this file.
         */
        override fun onError(request: UploadRequest, throwable: UploadException) {
            super.onError(request, throwable)
            model.logE("uploadFile() failure:$throwable")
            model.onUploadFileFailure(filePath, throwable)
        }
    }

    open fun createUploadRequest(filePath: String, ossFileType: OSSFileType): FileUploadRequest {
        // The tag is the view model's hashCode, which lets stopByTag in uploadFileAt and onCleared
        // cancel this request.
        return UploadRequest.createFileRequest(File(filePath), ossFileType.value, tag = hashCode().toString())
    }

    /**
     * 文件上传完成
     * @param list key:文件路径 value:上传完成之后的url
     */
    open fun onUploadComplete(list: LinkedHashMap<String, String>) {
        logD("onUploadFileComplete() size:${list.size}")
        list.forEach { logD("onUploadFileComplete() it:$it") }
        // The progress stream is finished with a bare SuperException, through the same call used
        // for errors, before the map is posted.
        uploadProgressLiveData.onFailure(SuperException())
        uploadResultLiveData.onSuccess(list)
    }

    /**
     * 某一文件上传失败
     * @param filePath 要上传的文件地址
     * @param error 错误信息
     */
    @CallSuper
    open fun onUploadFileFailure(filePath: String, error: Throwable) {
        logE("onUploadFileFailure() filePath:$filePath ,error:$error")

        // The file list and currentIndex are left as they are, so resumeUpload retries from this
        // file.
        uploadProgressLiveData.onFailure(error)
        uploadResultLiveData.onFailure(error)
    }

    /**
     * 某一文件上传成功
     * @param filePath 要上传的文件地址
     * @param url 已上传完成返回的URL
     */
    @CallSuper
    open fun onUploadFileSuccess(filePath: String, url: String) {
        logD("onUploadFileSuccess() filePath:$filePath ,url:$url")
        // This record is what lets a repeated path skip its upload, and it is what
        // collectUploadResults reads.
        uploadFileRecord.put(filePath, url)
    }

    /**
     * [fileTotalCount] 需要上传的文件数量
     * [currentIndex] 正在上传第几个文件(从0开始)
     */
    open fun updateProgress(fileTotalCount: Int, currentIndex: Int, progress: Int) {
        val progressString = String.format(
            progressFormat, "${currentIndex + 1}/${fileTotalCount}", "${progress}%"
        )
        // 更新进度
        uploadProgressLiveData.onSuccess(progressString)
    }

    /**
     * 继续上传
     */
    fun resumeUpload() {
        // Does nothing once collectUploadResults has cleared the list after a finished batch.
        if (uploadFileList.isEmpty()) return
        uploadFileAt(uploadFileList, currentIndex)
    }

    /**
     * 上传多文件，收集urlList
     * @param fileList 要上传的文件文件列表
     */
    fun uploadFiles(fileList: List<String>) {
        // An empty list is reported on the result stream only. A missing type goes through
        // onUploadFileFailure, which reports on both streams.
        if (fileList.isEmpty()) {
            logE("updateFile() 上传失败：fileList为空")
            uploadResultLiveData.onFailure(NullPointerException())
            return
        }

        if (ossFileType == null) {
            logE("updateFile() 上传失败：ossFileType为空")
            onUploadFileFailure(fileList.first(), NullPointerException())
            return
        }

        uploadFileList.clear()
        // The list is kept in the view model so that resumeUpload and collectUploadResults can use
        // it after this call returns.
        uploadFileList.addAll(fileList)
        uploadFileAt(fileList, 0)
    }

    /**
     * 从[index]开始依次上传[fileList]中的文件，全部完成后汇总结果
     */
    private fun uploadFileAt(fileList: List<String>, index: Int) {
        // Running past the last index means every file went through, so the results are collected.
        if (index >= fileList.size) {
            logD("动态发布图片上传完毕，准备请求接口", save = true)
            collectUploadResults()
            return
        }

        // The index is stored before the upload starts, so a failure leaves the resume point on
        // this file.
        this.currentIndex = index

        // Cancels any earlier request with this model's tag, so only one upload from this model
        // runs at a time.
        UploadManager.stopByTag(hashCode().toString())
        val filePath = fileList[index]
        if (ossFileType == null) {
            logE("uploadFile() 上传失败：ossFileType为空")
            onUploadFileFailure(filePath, NullPointerException())
            return
        }

        val cache = uploadFileRecord.get(filePath)
        // The chain continues from inside this callback: it records the url and then calls
        // uploadFileAt with the next index.
        val uploadSuccess: (String) -> Unit = {
            logD("uploadFile() uploadSuccess:$it")
            onUploadFileSuccess(filePath, it)
            uploadFileAt(fileList, index + 1)
        }
        // A path already in the record reports 100% and moves on without a new upload.
        if (!cache.isNullOrEmpty()) {
            logD("updateFile() 该文件之前已经上传过,file:$filePath,url:$cache")
            updateProgress(fileList.size, index, 100)
            uploadSuccess(cache)
            return
        }
        updateProgress(fileList.size, index, 0)
        createUploadRequest(filePath, ossFileType!!)
            .upload(UploadCallback(uploadSuccess, this@UploadFileViewModel, filePath))
            .addProgressListener(null, object : UploadProgressListener {
                override fun onProgress(
                    request: UploadRequest, currentBytes: Long, totalBytes: Long
                ) {
                    super.onProgress(request, currentBytes, totalBytes)
                    // Skips the update when totalBytes is zero, which avoids dividing by zero. For
                    // example, 512 of 2048 bytes gives 25.
                    if (totalBytes == 0L) return
                    val progress = currentBytes * 100.0f / totalBytes
                    updateProgress(fileList.size, index, progress.toInt())
                }
            })
    }

    private fun collectUploadResults() {
        // Builds the map in the order of uploadFileList, so the url order matches the input order.
        val result = LinkedHashMap<String, String>().apply {
            uploadFileList.forEach {
                val cache = uploadFileRecord.get(it)
                if (!cache.isNullOrEmpty()) {
                    put(it, cache)
                } else {
                    logE("uploadFileComplete() 异常数据：$it")
                }
            }
        }
        // Clearing the list turns any later resumeUpload into a no-op until uploadFiles is called
        // again.
        uploadFileList.clear()
        onUploadComplete(result)
    }
    // endregion

    // region 其它

    override fun onCleared() {
        super.onCleared()
        // Drops the cached urls and cancels any upload still running under this model's tag.
        clearFileRecord()
        UploadManager.stopByTag(hashCode().toString())
    }

    private fun clearFileRecord() {
        uploadFileRecord.evictAll()
    }
    // endregion
}
