/*
 * Turns download completion into either a success callback with the saved file path or a failure
 * callback; registration uses it for the avatar download.
 */
package com.lannonex.user.ui.login

import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.utils.FileUtils2

class AvatarDownloadCallback(
    private val failure: (Throwable) -> Unit,
    private val success: (String) -> Unit,
) : DownloadListener {
    override fun onDownloadCompleted(task: DownloadTask) {
        super.onDownloadCompleted(task)
        val filePath = task.filePath
        // A completed task can still lack a usable file, so a null, empty or missing path counts
        // as failure.
        if (filePath != null && filePath.isNotEmpty() && FileUtils2.isFileExists(filePath)) {
            success(filePath)
        } else {
            failure(NullPointerException("file does not exist"))
        }
    }
}
