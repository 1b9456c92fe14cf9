package com.lannonex.base.support.download

/**
 * 一个下载任务：同一个文件路径的请求共用一个任务，各自的回调都会收到结果
 */
class DownloadTask(val downloadRequest: DownloadRequest) {

    enum class State { WAITING, RUNNING, COMPLETED, FAILED, CANCELED }

    @Volatile
    var state: State = State.WAITING
        internal set

    /** 下载完成后的文件路径 */
    val filePath: String
        get() = downloadRequest.filePath

    /** 回调，key 为回调的队列名 */
    internal val listeners = LinkedHashMap<String, DownloadListener>()

    val isFinished: Boolean
        get() = state == State.COMPLETED || state == State.FAILED || state == State.CANCELED
}
