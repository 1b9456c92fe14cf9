/*
 * Stores a list of banners in MMKV, downloads their images to local files, and returns the first
 * banner that can be shown now. updateAdvertising2 saves the list and starts downloads through
 * cacheBanner. getCachedBanner later reads the same key and returns only a banner whose image is
 * already on disk. Each download is tagged with the class name plus this instance's hashCode, so
 * onCleared cancels only the downloads this instance started.
 */
package com.lannonex.fenbevo.support.helper

import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.BannerListData
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.core.component.ClearableComponent
import com.lannonex.utils.FileUtils2
import com.lannonex.utils.store.MMKVStore
import logging.Loggable

class AdvertisingViewModel : Loggable, ClearableComponent {

    val listKey: String = "key_advertising_list"

    suspend fun getCachedBanner(): BannerBean? {
        return try {
            // Logged-out users get no banner, and storage is not read.
            if (!UserHelper.isLoggedIn()) return null
            val data =
                MMKVStore.getMMKV(null)
                    ?.decodeParcelable(listKey, BannerListData::class.java)
            val list = data?.list
            // Returns the first effective banner whose image file already exists and writes that
            // path into its localFilePath. A banner whose download has not finished is skipped.
            list?.firstOrNull {
                it.isEffective() && getLocalPath(it).let { path ->
                    FileUtils2.isFileExists(path).apply { if (this) it.localFilePath = path }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    suspend fun updateAdvertising2(list: List<BannerBean>) {
        try {
            // 遇到空元素时直接结束
            val data = BannerListData(list.filter { it?.isEffective() ?: return })
            MMKVStore.getMMKV(null)?.encode(listKey, data)

            // 遍历全部准备下载
            data.list?.filter { it.isEffective() }?.forEach { cacheBanner(it) }
        } catch (e: Exception) {
            logE("updateAdvertising()", e, save = true)
        }
    }

    fun getLocalPath(data: BannerBean): String? {
        return FilePaths.getDownloadFilePath(data.imgUrl ?: return null)
    }

    fun cacheBanner(bean: BannerBean) {
        val url = bean.imgUrl ?: return
        val localPath = getLocalPath(bean) ?: return
        // An image already on disk is not fetched again.
        if (FileUtils2.isFileExists(localPath)) return
        val task = DownloadRequest.create(url, localPath, false, AdvertisingViewModel::class.java.simpleName + hashCode())
        DownloadManager
            .download(task, object : DownloadListener {})
    }

    override fun onCleared() {
        super.onCleared()

        DownloadManager.cancelByTag(AdvertisingViewModel::class.java.simpleName + hashCode())
    }
}
