/*
 * Collects local and Agora log files on request and uploads them as one batch. startLogUpload
 * picks files by log type, saveAndUpload stores the request in MMKV, sets the uploading flag and
 * starts MultiUploadRequest, and UploadResultCallback clears the flag and posts success or error.
 * The stored request is removed only after a fully successful batch, so resumePendingUpload can
 * replay it.
 */
package com.lannonex.base.support.helper

import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.im.data.model.LogCollectMessageData
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.base.support.upload.multi.MultiUploadCallback
import com.lannonex.base.support.upload.multi.MultiUploadRequest
import com.lannonex.base.support.upload.oss.FileUploadRequest
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.json.GsonUtils
import com.lannonex.utils.store.MMKVStore
import app.date.DateUtils2
import app.livedata.VersionedLiveData
import logging.Loggable
import java.io.File
import java.io.FilenameFilter
import java.util.Calendar
import java.util.Date

object LogUploadHelper : Loggable {
    
    class UploadResultCallback : MultiUploadCallback {

        /**
         * One failed request keeps the stored request and posts the error state.
         */
        override fun onComplete(resultList: List<UploadResult>, failureRequests: List<UploadRequest>) {
            super.onComplete(resultList, failureRequests)
            logD("upload()-onComplete() resultList:${resultList.size} ,failureRequests:${failureRequests.size}")
            uploading = false
            if (failureRequests.isEmpty()) {
                // 成功后从缓存里清除记录
                MMKVStore.remove("key_collect_log_intent")
                getStateLiveData().postValue(STATE_SUCCESS)
            } else {
                getStateLiveData().postValue(STATE_ERROR)
            }
        }
    }

    @Volatile
    private var uploading = false

    private val stateLiveData = lazy {
        VersionedLiveData(STATE_IDLE)
    }

    fun getStateLiveData(): VersionedLiveData<Int> {
        return stateLiveData.value
    }

    val uploadState: Int get() = getStateLiveData().value ?: STATE_IDLE

    /**
     * 尝试恢复未完成的日志上传任务。
     * 
     * 从缓存中读取上次的收集意图，若存在有效数据则重新开启上传。
     */
    fun resumePendingUpload() {
        val intentStr = MMKVStore.get("key_collect_log_intent", "")
        // Empty means nothing is pending; a string that fails to parse is ignored and stays
        // stored.
        if (intentStr.isEmpty()) return
        val intent = parseCollectMessage(intentStr) ?: return
        startLogUpload(intent)
    }

    /**
     * 处理接收到的日志收集指令。
     * 
     * 根据指令中的参数（如天数、日志类型）检索本地文件 
     * 并启动上传任务。
     * 
     * @param intent 日志收集意图
     */
    @Synchronized
    fun startLogUpload(intent: LogCollectMessageData) {
        // Either the flag or the posted state blocks a second batch; @Synchronized keeps this
        // check and saveAndUpload's flag set in one step.
        if (uploading || uploadState == STATE_UPLOADING) {
            logI("onAction() 已有任务正在执行", save = true)
            return
        }

        val fileUploadRequests = mutableListOf<UploadRequest>()

        // A null list or only unknown types yields no requests; AGORA adds RTC and RTM files under
        // separate subdirectories.
        intent.getLogTypes()?.forEach { logType ->
            when (logType) {
                "AGORA" -> {
                    fileUploadRequests.addAll(buildUploadRequests(collectAgoraLogs(true, false), "agora/rtc"))
                    fileUploadRequests.addAll(buildUploadRequests(collectAgoraLogs(false, true), "agora/rtm"))
                }
                "LOCAL" -> {
                    // Days are capped at 30, so 45 gives today plus the 29 days before; 0 or less
                    // lists every log file.
                    fileUploadRequests.addAll(buildUploadRequests(listLogFiles(intent.getLastFewDays().coerceAtMost(30))))
                }
            }
        }
        // Returning here leaves any stored request untouched, unlike the empty case in
        // saveAndUpload.
        if (fileUploadRequests.isEmpty()) return

        saveAndUpload(intent, fileUploadRequests)
    }

    /**
     * Any Gson exception yields null, which callers treat as no request.
     */
    fun parseCollectMessage(data: String): LogCollectMessageData? {
        return try {
            GsonUtils.getGson().fromJson(data, LogCollectMessageData::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun saveAndUpload(intent: LogCollectMessageData, fileUploadRequests: List<UploadRequest>) {
        // Public, so it clears the stored request itself for an empty list; otherwise the request
        // is stored before the upload starts.
        if (fileUploadRequests.isEmpty()) {
            MMKVStore.remove("key_collect_log_intent")
            return
        }

        val intentStr = serializeCollectMessage(intent)
        // Failed serialization stores an empty string, which resumePendingUpload treats as nothing
        // pending.
        MMKVStore.put("key_collect_log_intent", intentStr ?: "")

        logD("upload() fileUploadRequests:${fileUploadRequests.size}")
        uploading = true
        getStateLiveData().postValue(STATE_UPLOADING)
        MultiUploadRequest(fileUploadRequests, "LOG").upload3(UploadResultCallback())
    }

    fun serializeCollectMessage(intent: LogCollectMessageData): String? {
        return try {
            GsonUtils.getGson().toJson(intent)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * 根据最近几天的日期筛选日志文件。
     * 
     * @param lastFewDays 回溯天数，小于 1 时返回全部日志文件
     * @return 匹配的日志文件列表
     */
    fun listLogFiles(lastFewDays: Int): List<File> {
        if (lastFewDays < 1) {
            // No date filter: every name in the log directory containing lowercase log, or an
            // empty list if the directory cannot be listed.
            return File(FilePaths.getLogDir()).listFiles(FilenameFilter { dir, name -> isLogFile(dir, name) })?.toList() ?: emptyList()
        }

        val fileNames = mutableListOf<String>()

        // One name per day back from today: lastFewDays 3 gives today, yesterday and the day
        // before.
        var i = 0
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = Date()
        fileNames.add(buildLogFileName(dateCalendar.time))
        while (i < lastFewDays - 1) {
            dateCalendar.add(Calendar.DATE, -1)
            fileNames.add(buildLogFileName(dateCalendar.time))
            i++
        }
        val files = mutableListOf<File>()
        // Days without a file are skipped, so fewer than lastFewDays files may come back.
        fileNames.forEach {
            val file = File(FilePaths.getLogDir(), it)
            if (FileUtils2.isFileExists(file)) {
                files.add(file)
            }
        }
        return files
    }

    // 按日期生成日志文件名，如 LOG_20240101.xlog
    fun buildLogFileName(date: Date): String {
        return "LOG_${DateUtils2.formatWith("yyyyMMdd", date)}.xlog"
    }

    fun isLogFile(dir: File, name: String): Boolean {
        // Case-sensitive substring test: names ending in .xlog match through that suffix, not the
        // uppercase LOG prefix.
        return name.contains("log")
    }

    /**
     * 根据参数收集声网日志文件。
     * 
     * @param needRtc 是否包含 RTC 日志
     * @param needRtm 是否包含 RTM 日志
     * @return 声网日志列表
     */
    fun collectAgoraLogs(needRtc: Boolean, needRtm: Boolean): List<File> {
        val list = mutableListOf<File>()
        if (needRtc) {
            val rtcFiles = FileUtils2.listFilesInDir(FilePaths.getAgoraRtcDir())
            // Null or empty listings are skipped, so a missing directory adds nothing.
            if (!rtcFiles.isNullOrEmpty()) {
                list.addAll(rtcFiles)
            }
        }
        if (needRtm) {
            val rtmFiles = FileUtils2.listFilesInDir(FilePaths.getAgoraRtmDir())
            if (!rtmFiles.isNullOrEmpty()) {
                list.addAll(rtmFiles)
            }
        }
        return list
    }

    /**
     * 将检索到的日志文件包装为上传请求。
     * 
     * @param files 原始文件列表
     * @param targetDirectory 服务器存储子目录
     * @return 上传请求对象列表
     */
    fun buildUploadRequests(files: List<File>, targetDirectory: String? = null): List<UploadRequest> {
        // The OSS path comes from the current user id, the file and the optional subdirectory; the
        // MD5 is computed here for each file before upload.
        return files.map { file ->
            FileUploadRequest(
                file,
                OSSFileType.Log(UserHelper.userId, file, targetDirectory).value,
                FileUtils2.getFileMd5(file)
            )
        }
    }

    private const val STATE_IDLE = 0
    private const val STATE_UPLOADING = 1
    private const val STATE_SUCCESS = 2
    private const val STATE_ERROR = -1
}
