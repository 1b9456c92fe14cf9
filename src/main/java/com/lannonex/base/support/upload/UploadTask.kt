package com.lannonex.base.support.upload

import logging.Loggable

interface UploadTask<T : UploadRequest> : Loggable {
    /**
     * 任务标识
     */
    val id: String

    /**
     * 任务请求
     */
    val request: T

    fun getResult(): UploadResult?

    fun setId(id: String)

    /**
     * 是否开始上传
     */
    val isRunning: Boolean

    val isSuccess: Boolean

    val isCanceled: Boolean

    /**
     * 开始任务
     */
    fun start()

    /**
     * 停止任务
     */
    fun stop()

    /**
     * Takes no tag, so it cannot be replaced or removed by tag.
     */
    fun addCallback(listener: UploadListener)

    /**
     * 给请求添加带类型的回调
     * @param tag       唯一回调标志，相同标志会覆盖
     * @param listener  上传回调
     */
    fun addCallback(tag: String? = null, listener: UploadListener)

    /**
     * 停止
     */
    fun stopByTag(tag: String)

    /**
     * 添加进度监听器
     * @param tag       唯一回调标志，相同标志会覆盖
     * @param listener 上传进度监听器
     */
    fun addProgressListener(tag: String? = null, listener: UploadProgressListener)


}
