/*
 * Callbacks for upload success or failure; both default to doing nothing.
 */
package com.lannonex.base.support.upload

interface UploadListener {

    /**
     * 上传成功
     */
    fun onSuccess(request: UploadRequest, result: UploadResult) {
    }

    /**
     * 上传失败
     */
    fun onError(request: UploadRequest, throwable: UploadException) {
    }

}
