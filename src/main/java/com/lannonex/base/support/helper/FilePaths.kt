/*
 * Builds absolute paths for the app's cache, download, temp, log, web and Agora folders and for
 * files inside them. Each path starts from a FileUtils root for the context from
 * AppUtils.getApp(). Folder getters add a fixed subfolder to that root, and several of them prefer
 * an external root but fall back to an internal one when it is null or empty. File names come from
 * buildFileName, so the same URL always maps to the same name.
 */
package com.lannonex.base.support.helper

import com.lannonex.utils.AppUtils
import com.lannonex.utils.CryptoUtils
import com.lannonex.utils.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FilePaths {

    /**
     * 获取下载的文件路径
     *
     * @param url 根据文件的url生成路径
     *
     */
    fun getDownloadFilePath(url: String): String {
        // Only the name depends on the URL; the folder follows getCacheRootDir, so it can be
        // external or internal cache depending on availability.
        return FileUtils.join(getDownloadDir(), buildFileName(url))
    }

    fun getExternalDownloadFilePath(url: String): String {
        return FileUtils.join(getExternalDownloadDir(), buildFileName(url))
    }

    fun getTempFilePath(url: String): String {
        return FileUtils.join(getTempDir(), buildFileName(url))
    }

    fun getGiftFilePath(url: String): String {
        // The nested join gives <files root>/download/gift/<name>, which is in the files area
        // rather than the cache.
        return FileUtils.join(FileUtils.join(getFilesDownloadDir(), "gift"), buildFileName(url))
    }

    fun getSignedFileName(filePath: String, sign: String): String {
        // The sign is placed before the path prior to hashing, so one path with different signs
        // gives different names; the extension still comes from filePath alone.
        return CryptoUtils.md5(sign + filePath) + getFileExtension(filePath).orEmpty()
    }

    fun buildFileName(url: String): String {
        return CryptoUtils.md5(url) + getFileExtension(url).orEmpty()
    }

    /**
     * Agora RTC 文件夹
     */
    fun getAgoraRtcDir(): String {
        return FileUtils.join(getStorageRootDir(), "agora" + File.separator + "rtc")
    }

    /**
     * Agora RTM 文件夹
     */
    fun getAgoraRtmDir(): String {
        return FileUtils.join(getStorageRootDir(), "agora" + File.separator + "rtm")
    }

    fun getCacheRootDir(): String {
        val external = FileUtils.getExternalCacheRoot(AppUtils.getApp())
        if (!external.isNullOrEmpty()) {
            return external
        }

        return FileUtils.getInternalRoot(AppUtils.getApp())
    }

    fun getDownloadDir(): String {
        return FileUtils.join(getCacheRootDir(), "download")
    }

    fun getExternalDownloadDir(): String {
        val external = FileUtils.getExternalFilesRoot(AppUtils.getApp())
        if (!external.isNullOrEmpty()) {
            // The external files root is returned as is, while the fallback adds a download
            // subfolder.
            return external
        }
        return FileUtils.join(getFilesRootDir(), "download")
    }

    fun getStorageRootDir(): String {
        val external = FileUtils.getExternalStorageRoot(AppUtils.getApp())
        if (!external.isNullOrEmpty()) {
            return external
        }

        return FileUtils.getFilesRoot(AppUtils.getApp())
    }

    fun getTempDir(): String {
        return FileUtils.join(getCacheRootDir(), "temp")
    }

    fun getHttpCacheDir(): String {
        return FileUtils.join(getInternalRootDir(), "http")
    }

    fun getInternalRootDir(): String {
        return FileUtils.getInternalRoot(AppUtils.getApp())
    }

    /**
     * 可以在此文件夹下自行扩展子文件夹
     */
    fun getFilesDownloadDir(): String {
        return FileUtils.join(getFilesRootDir(), "download")
    }

    fun getFilesRootDir(): String {
        return FileUtils.getFilesRoot(AppUtils.getApp())
    }

    fun getInternalTempDir(): String {
        return FileUtils.join(getInternalRootDir(), "temp")
    }

    fun getLogCacheDir(): String {
        return FileUtils.join(getFilesRootDir(), "log" + File.separator + "cache")
    }

    fun getLogDir(): String {
        return FileUtils.join(getFilesRootDir(), "log" + File.separator + "log")
    }

    @Deprecated("旧版版日志存储")
    fun getLegacyLogFilePath(): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val fileName = "$date.log"
        // Makes one file per calendar day, named like yyyy-MM-dd.log; the US locale keeps the
        // digits ASCII whatever the device locale is.
        return File(AppUtils.getApp().getExternalFilesDir("log"), fileName).absolutePath
    }

    fun getNinePatchDir(): String {
        return FileUtils.join(getFilesDownloadDir(), "nine_patch")
    }

    fun getFileExtension(path: String): String? {
        if (path.isEmpty()) {
            return null
        }
        val queryStart = path.indexOf('?').let { if (it >= 0) it else path.length }
        // Both searches stop before the query. When queryStart is 0, the start index is -1, both
        // searches return -1, and the result is null.
        val lastDotIndex = path.lastIndexOf('.', queryStart - 1)
        val lastSlashIndex = path.lastIndexOf('/', queryStart - 1)
        return if (lastDotIndex >= 0 && lastDotIndex > lastSlashIndex) {
            // The query is left out, so ".png?v=2.1" becomes ".png".
            path.substring(lastDotIndex, queryStart)
        } else {
            null
        }
    }

    fun getWebDir(): String {
        return FileUtils.join(getInternalRootDir(), "web")
    }

}
