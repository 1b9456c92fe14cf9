package com.lannonex.base.support.upload

/**
 * 上传进度监听
 */
interface UploadProgressListener {

    /**
     * 进行中
     */
    fun onProgress(request: UploadRequest, current: Long, total: Long) {
    }

}
