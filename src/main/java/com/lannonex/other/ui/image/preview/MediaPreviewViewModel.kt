/*
 * Downloads an image by URL and stores it in the device photo album. downloadImage fetches the
 * file to a temp path under the SAVE_LABELS tag, which onCleared cancels, and on completion
 * saveAlbum runs saveImageFile in a coroutine. saveImageFile reads the real format from the file
 * header and renames the temp file with a matching extension. On API 29+ it then inserts a
 * MediaStore row and writes through writeImageToUri; below that it writes into the album directory
 * with saveBitmapToFile and asks the media scanner to index the file. GIFs are copied byte for
 * byte by saveGifToStream, and other formats are decoded and re-encoded at quality 100.
 */
package com.lannonex.other.ui.image.preview

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.luck.picture.lib.utils.ToastUtils
import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.core.loading.LoadingHelper
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.utils.AppUtils
import com.lannonex.utils.CryptoUtils
import com.lannonex.utils.FileUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class MediaPreviewViewModel : ApiViewModel() {

    /**
     * 动图保存本地
     */
    fun saveGifToStream(sourceFile: File?, os: OutputStream?): Boolean {
        // Copies the file into os unchanged and returns true only when the whole file was written.
        // Whenever the input opens, os is flushed and closed here, so callers must not write to it
        // afterwards; it is left open if the source cannot be opened.
        if (sourceFile == null || os == null) {
            return false
        }
        var inputStream: InputStream? = null
        // only set once the input is open, so a failed open leaves os untouched
        var outputStream: OutputStream? = null
        var result = false
        try {
            inputStream = FileInputStream(sourceFile.path)
            outputStream = os
            val buffer = ByteArray(BUFFER_SIZE)
            var len: Int
            // read returns -1 at end of file, and len carries the count actually read, so a short
            // last chunk is written without stale buffer bytes.
            while (inputStream.read(buffer).also { len = it } != -1) {
                os.write(buffer, 0, len)
            }
            result = true
        } catch (e: Exception) {
            logI("图片(GIF)保存本地失败，I/O异常")
        } finally {
            try {
                inputStream?.close()
                outputStream?.flush()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun saveImage(url: String) {
        downloadImage(url)
    }

    /**
     * 保存图片文件
     */
    fun saveImageFile(mContext: Context?, file: File?, includeTimeTitle: String?): String? {
        // Returns null for a missing context or file, an empty string when nothing was saved, and
        // otherwise the album path; saveAlbum treats both null and empty as failure.
        var filePath = ""
        if (mContext == null || file == null) {
            return null
        }
        var title = includeTimeTitle
        // With no title the file's own name is used, and the extension below is appended to it.
        if (TextUtils.isEmpty(title)) {
            title = file.name
        }

        //更改文件名
        var fileType: String
        var newFile: File? = null
        var newFileName = ""
        val parser: ImageHeaderParser = DefaultImageHeaderParser()
        try {
            // The format is read from the file's header bytes rather than its name, and use closes
            // the stream before the rename below.
            val imageType: ImageHeaderParser.ImageType = FileInputStream(file).use { parser.getType(it) }
            if (imageType == ImageHeaderParser.ImageType.PNG || imageType == ImageHeaderParser.ImageType.PNG_A) {
                fileType = "image/png"
                newFileName = "$title.png"
                newFile = File(file.parentFile, newFileName)
                file.renameTo(newFile)
            } else if (imageType == ImageHeaderParser.ImageType.JPEG) {
                fileType = "image/jpeg"
                newFileName = "$title.jpeg"
                newFile = File(file.parentFile, newFileName)
                file.renameTo(newFile)
            } else if (imageType == ImageHeaderParser.ImageType.GIF) {
                fileType = "image/gif"
                newFileName = "$title.gif"
                newFile = File(file.parentFile, newFileName)
                file.renameTo(newFile)
            } else {
                newFile = file
                fileType = ""
                newFileName = title!!
            }
        } catch (e: IOException) {
            logI("IO异常了")
            e.printStackTrace()
            fileType = ""
        }

        // newFile stays null only when reading the header threw, since every branch above assigns
        // it.
        if (newFile == null) {
            logI("新的文件是空的")
            return ""
        }

        logI("新的文件名字" + newFile.absolutePath)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = mContext.contentResolver
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, title)
                values.put(MediaStore.Images.Media.DESCRIPTION, title)
                values.put(MediaStore.Images.Media.MIME_TYPE, fileType)
                val dir = FileUtils.getAlbumDir()
                values.put(MediaStore.Images.Media.RELATIVE_PATH, dir)
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)

                // insert creates the MediaStore entry and may return null. In that case
                // writeImageToUri returns false and filePath stays empty.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (writeImageToUri(mContext, newFile, uri, fileType)) {
                    filePath = dir + newFileName

            }

        } else {
            // < 29
            val saveFile = File(FileUtils.getAlbumDir(), newFileName)
            // Below API 29 the image is written straight to a file in the album directory, which
            // is created first if missing.
            val uri = Uri.fromFile(saveFile)
            val picDirectory = File(FileUtils.getAlbumDir())
            if (!picDirectory.exists()) {
                val mkdirs = picDirectory.mkdirs()
                if (!mkdirs) {
                    return ""
                }
            }

            if (saveBitmapToFile(newFile, saveFile, fileType)) {
                filePath = FileUtils.getAlbumDir() + File.separator + newFileName
            }
            // The scan broadcast is sent whenever the target file exists, even if writing reported
            // failure.
            if (saveFile.exists()) {
                mContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            }

        }
        return filePath
    }

    fun saveBitmapToFile(sourceFile: File?, outputFile: File?, fileType: String?): Boolean {
        if (sourceFile == null || outputFile == null) {
            return false
        }
        // fos is opened before any decoding, so an unwritable target returns false at once. The
        // finally block flushes and closes it on every return path, even when saveGifToStream may
        // already have closed it.
        val fos: FileOutputStream
        try {
            fos = FileOutputStream(outputFile)
        } catch (e: java.lang.Exception) {
            logI("图片保存file失败 ，IO异常了")
            return false
        }
        try {
            if ("image/gif" == fileType) {
                return saveGifToStream(sourceFile, fos)
            } else {
                // If BitmapFactory cannot decode the source, it returns null and this method
                // returns false, leaving an empty outputFile on disk.
                val bitmap = BitmapFactory.decodeFile(sourceFile.absolutePath) ?: return false
                if ("image/jpeg" == fileType) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }
                return true
            }
        } catch (e: Exception) {
            logI("图片保存file失败 ，IO异常了")
            return false
        } finally {
            try {
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    fun writeImageToUri(
        mContext: Context?,
        file: File?,
        uri: Uri?,
        mimeType: String?,
    ): Boolean {
        if (mContext == null || uri == null || file == null) {
            return false
        }
        var outputStream: OutputStream? = null
        var result = false
        try {
            // openOutputStream may return null. The GIF branch then gets false from
            // saveGifToStream, and the bitmap branch returns false.
            outputStream = mContext.contentResolver.openOutputStream(uri)
            if ("image/gif" == mimeType) {
                result = saveGifToStream(file, outputStream)
            } else {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (bitmap == null || outputStream == null) {
                    return false
                }
                if ("image/jpeg" == mimeType) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                result = true
            }
        } catch (e: FileNotFoundException) {
            logI("图片保存本地失败，IO异常了")
        } finally {
            try {
                outputStream?.flush()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }


    override fun onCleared() {
        super.onCleared()

        // Cancels any download still running for this model, matched by the tag passed in
        // downloadImage.
        DownloadManager.cancelByTag(SAVE_LABELS)
    }

    // 图片下载
    fun downloadImage(url: String) {
        // The loading dialog shown here is dismissed in both the completed callback and the error
        // callback.
        LoadingHelper.LoadingDialogController.show(ProjectHelper.getStableActivity())
        DownloadManager.download(DownloadRequest.create(url, FilePaths.getTempFilePath(url), false, SAVE_LABELS), object : DownloadListener {
            override fun onDownloadProgress(task: DownloadTask, completeSize: Int, totalSize: Int) {
                super.onDownloadProgress(task, completeSize, totalSize)
            }

            override fun onDownloadCompleted(task: DownloadTask) {
                super.onDownloadCompleted(task)
                logI("图片下载成功")
                LoadingHelper.LoadingDialogController.dismiss(ProjectHelper.getStableActivity())
                val tempFilePath = task.filePath
                // Saving starts only after the loading dialog is dismissed, and the file work runs
                // in saveAlbum's coroutine.
                saveAlbum(tempFilePath,url)
            }

            override fun onDownloadError(exception: DownloadException) {
                super.onDownloadError(exception)
                // 失败
                LoadingHelper.LoadingDialogController.dismiss(ProjectHelper.getStableActivity())
                ToastUtils.showToast(AppUtils.getApp(), R.string.base_permission_save_photos_failure.getString2())
            }
        })
    }

    /**
     * 保存照片到相册
     */
    fun saveAlbum(filePath: String?, imageUrl: String?) {
        launchCoroutine {
            // A null filePath becomes an empty path and a null URL an empty string. The title
            // passed on is CryptoUtils.md5 of the URL.
            val path = saveImageFile(AppUtils.getApp(), File(filePath ?: ""), CryptoUtils.md5(imageUrl ?: ""))
            logI("保存的图片完整路径${path}")
            // The success toast appears only for a non-empty path, so a failed save shows no
            // message.
            if (!path.isNullOrEmpty()) {
                showToast(R.string.base_saved_success.getString2())
            }
        }
    }

    companion object {
        /**
         * Chunk size for the byte copy in saveGifToStream.
         */
        private const val BUFFER_SIZE =  4 * 361
        private const val SAVE_LABELS = "SaveImageToAlbum"
    }
}
