/*
 * ContentProvider used for startup work: onCreate sets up XLog file and console logging and gives
 * the printer to LogWriter, while every data method returns null or 0.
 */
package com.lannonex.base.support.helper

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.lannonex.utils.log.XLog
import logging.LogWriter
import logger.XLogPrinter

class AppInitProvider : ContentProvider() {
    companion object {
        // 不同进程下initialized为false，初始化逻辑会执行多次
        @JvmField
        var initialized: Boolean = false
    }

    override fun onCreate(): Boolean {
        // The flag is a static field, so each process starts with it false and runs the setup
        // once.
        if (initialized) return true
        initialized = true

        initLogger()
        return true
    }

    fun initLogger() {
        val logConfigBuilder = XLog.Builder()
        logConfigBuilder.setCacheDir(FilePaths.getLogCacheDir())
        logConfigBuilder.setLogDir(FilePaths.getLogDir())
        // Sets a 15-day retention and the LOG name prefix for written files.
        logConfigBuilder.setMaxAliveDays(15)
        logConfigBuilder.setConsoleLogEnabled(true)
        logConfigBuilder.setNamePrefix("LOG")

        logConfigBuilder.setLogModel(XLog.LogModel.Async)
        logConfigBuilder.setCompressEnabled(false)

        LogWriter.setPrinter(XLogPrinter(logConfigBuilder))
        // Debug logging is on only when ProjectHelper reports a dev environment.
        LogWriter.setDebug(ProjectHelper.isDevEnvironment())
    }

    /**
     * The provider serves no data: queries return null and changes report 0 rows.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }
}
