package cc

import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.utils.Clearable

/**
 * Fetches the file of a player source that names only a url; [onCleared] drops the download
 * started last, so its callback no longer fires.
 */
interface PlayerDownloader : Clearable {

    fun startDownload(url: String, listener: DownloadListener)

    /** Downloads into the gift files through [DownloadManager]. */
    class DefaultDownloader : PlayerDownloader {
        private var url: String? = null
        private var listener: DownloadListener? = null

        override fun startDownload(url: String, listener: DownloadListener) {
            onCleared()
            this.url = url
            this.listener = listener
            DownloadManager.download(DownloadRequest.create(url, FilePaths.getGiftFilePath(url), false), listener)
        }

        override fun onCleared() {
            val url = url ?: return
            val listener = listener ?: return
            DownloadManager.cancel(url, listener)
            this.url = null
            this.listener = null
        }
    }
}
