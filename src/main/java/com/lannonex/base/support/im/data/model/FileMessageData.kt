package com.lannonex.base.support.im.data.model

import com.lannonex.base.R
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.ktx.getString2

abstract class FileMessageData (localFilePath: String) : AttachMessageData {

    /** FileMessage local file path **/
    val localFilePath: String? = localFilePath

    /** FileMessage file name **/
    var fileName: String? = FileUtils2.getFileName(localFilePath)
        /**
         * fileName and fileSize are read once, at construction, from the file as it was then.
         */
        private set

    /** FileMessage file size **/
    var fileSize: Long? = FileUtils2.getFileLength(localFilePath)
        private set

    abstract val url: String?

    override fun format(): String? {
        return getString2(R.string.base_message_format_file)
    }

    /**
     * Returns the localFilePath if there is the identical file in the local file path. Otherwise, returns the url.
     */
    fun getUrlPriorityLocal(): String? {
        localFilePath?.let {
            val currentSize = FileUtils2.getFileLength(it)
            // A length differing from the recorded fileSize means the local file was changed or
            // replaced, so it is not used.
            if (currentSize == fileSize && FileUtils2.isFileExists(it)) {
                return localFilePath
            }
        }
        // Fall back to the subclass's url, which may itself be null.
        return url
    }

    override fun toString(): String =
        "FileMessageData{" +
                "fileName:$fileName" +
                ", fileSize:$fileSize" +
                ", localFilePath:$localFilePath" +
                "}"
}
