/*
 * Carries a download failure's message and cause, plus the failed task when known.
 */
package com.lannonex.base.support.download

/**
 * 下载失败，带着失败的任务
 */
class DownloadException(
    message: String?,
    cause: Throwable? = null,
    private val task: DownloadTask? = null,
) : Exception(message, cause) {

    fun task(): DownloadTask? = task
}
