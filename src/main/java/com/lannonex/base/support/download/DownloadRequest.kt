package com.lannonex.base.support.download

import com.lannonex.base.support.helper.FilePaths
import java.io.File

/**
 * 下载请求
 * @param path 保存的文件路径；[isDir] 为 true 时是保存的文件夹
 * @param tag 任务分组，[DownloadManager.cancelByTag] 按它取消
 * @param fileName 保存在文件夹中的文件名，为空时由 url 生成
 * @param timeout 连接和读取的超时(毫秒)
 */
class DownloadRequest private constructor(
    val url: String,
    val path: String,
    val isDir: Boolean,
    val tag: String?,
    val fileName: String?,
    val timeout: Long,
) {

    /** 下载完成后文件所在的路径 */
    val filePath: String
        get() = if (isDir) File(path, fileName ?: FilePaths.buildFileName(url)).path else path

    companion object {

        const val DEFAULT_TIMEOUT = 30 * 1000L

        @JvmStatic
        @JvmOverloads
        fun create(
            url: String,
            path: String,
            isDir: Boolean,
            tag: String? = null,
            fileName: String? = null,
            timeout: Long = DEFAULT_TIMEOUT,
        ): DownloadRequest {
            return DownloadRequest(url, path, isDir, tag, fileName, timeout)
        }
    }
}
