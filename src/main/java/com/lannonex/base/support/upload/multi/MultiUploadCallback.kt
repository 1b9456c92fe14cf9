package com.lannonex.base.support.upload.multi

import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult

/**
 * 多文件上传回调
 */
interface MultiUploadCallback : UploadListener {
    /**
     * 上传完成（成功或失败）
     * @param resultList 上传成功的结果列表
     * @param failureRequests 上传失败的请求列表
     */
    fun onComplete(resultList: List<UploadResult>, failureRequests: List<UploadRequest>) {

    }
}
