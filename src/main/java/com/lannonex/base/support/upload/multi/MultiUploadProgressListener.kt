package com.lannonex.base.support.upload.multi

import com.lannonex.base.support.upload.UploadProgressListener
import com.lannonex.base.support.upload.UploadRequest

/**
 * 多文件上传进度监听器
 */
open class MultiUploadProgressListener : UploadProgressListener {
    /**
     * @param index 第几个文件
     */
    open fun onMultiProgress(currentRequest: UploadRequest, index:Int, size:Int, current: Long, total: Long) {
    }
}
