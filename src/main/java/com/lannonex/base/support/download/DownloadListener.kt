package com.lannonex.base.support.download

/**
 * 下载回调，全部在主线程调用；只需要实现关心的方法
 */
interface DownloadListener {

    /**
     * 下载进度
     * @param current 已下载的字节数
     * @param total 文件总字节数，未知时为 -1
     */
    fun onDownloadProgress(task: DownloadTask, current: Int, total: Int) {}

    /**
     * 下载完成，文件在 [DownloadTask.filePath]
     */
    fun onDownloadCompleted(task: DownloadTask) {}

    fun onDownloadError(exception: DownloadException) {}
}
