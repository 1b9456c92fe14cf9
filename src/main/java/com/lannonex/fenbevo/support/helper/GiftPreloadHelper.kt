/*
 * Keeps a queue of gift resources and downloads them one after another while the device is on
 * Wi-Fi. start fills pendingGifts and begins with the first gift. Each completion or error
 * callback removes that gift by URL and launches the next one, so downloads chain through the
 * listener. Network callbacks track networkType, cancel downloads when off Wi-Fi and resume the
 * queue when Wi-Fi returns. Reads and edits of the list synchronize on the helper, and onCleared
 * empties it, cancels downloads and unregisters the observer.
 */
package com.lannonex.fenbevo.support.helper

import com.lannonex.base.data.model.gift.GiftResource
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.support.download.DownloadException
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadTask
import com.lannonex.base.support.utils.netdector.NetStateChangeReceiver
import com.lannonex.base.support.utils.netdector.NetworkType
import com.lannonex.core.component.ClearableComponent
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import network.NetworkIpCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GiftPreloadHelper(
viewModelEngine: ViewModelEngine,
private val giftRepository: GiftRepository
) : ViewModelEngine by viewModelEngine, NetworkIpCallback, DownloadListener, ClearableComponent {

    /**
     * Null until start's flow emits; the head is the gift currently being downloaded. Volatile so
     * the reassignment in start is visible to callback threads.
     */
    @Volatile
    var pendingGifts: MutableList<GiftResource>? = null

    /**
     * Registered at construction and removed in onCleared.
     */
    init {
        NetStateChangeReceiver.addObserver(this)
    }

    /**
     * Starts as no network, so start downloads nothing until a Wi-Fi report arrives.
     */
    private var networkType = NetworkType.NETWORK_NO

    override fun onDownloadCompleted(task: DownloadTask) {
        super.onDownloadCompleted(task)
        giftRepository.markGiftPreloaded(task.downloadRequest.url)
        nextTask(task.downloadRequest.url)
    }

    override fun onDownloadError(exception: DownloadException) {
        super.onDownloadError(exception)
        // Without a task URL the queue does not advance; with one, the failed gift is dropped, not
        // retried.
        exception.task()?.downloadRequest?.url?.let {
            nextTask(it)
        }
    }

    override fun onDownloadProgress(task: DownloadTask, current: Int, total: Int) {
        super.onDownloadProgress(task, current, total)
    }

    // Drops the gift that just finished from the queue and starts downloading the next one.
    @Synchronized
    private fun nextTask(lastTaskUrl: String?) {
        launchCoroutine(loading = null, context = Dispatchers.IO) {
            flow<Unit> {
                // Example: with the queue [A, B, C], A finishing removes A and returns B for
                // download.
                val nextGift = synchronized(this@GiftPreloadHelper) {
                    pendingGifts?.let { preloadGifts ->
                        lastTaskUrl?.let { url -> preloadGifts.remove(preloadGifts.firstOrNull { it.url == url }) }
                        preloadGifts.firstOrNull()
                    }
                }
                // Downloading happens outside the lock, so the lock is not held during the
                // repository call.
                nextGift?.let { giftRepository.downloadGift(it, this@GiftPreloadHelper) }
            }.catch {}.collect()
        }
    }

    override fun onNetworkLost() {
        networkType = NetworkType.NETWORK_NO
        giftRepository.cancelGiftDownload()
    }

    override fun onNetworkChanged(type: NetworkType?) {
        type ?: return
        if (type.name == NetworkType.NETWORK_WIFI.name) {
            // isWifi still sees the previous type here, so only a switch into Wi-Fi resumes the
            // queue. A null URL keeps the head, which restarts the interrupted gift.
            if (!pendingGifts.isNullOrEmpty() && !isWifi()) {
                nextTask(null)
            }
        } else {
            // Any non-Wi-Fi type cancels the download but keeps the queue.
            giftRepository.cancelGiftDownload()
        }
        networkType = type
    }

    private fun isNoNetwork(): Boolean {
        return networkType.name == NetworkType.NETWORK_NO.name
    }

    private fun isWifi(): Boolean {
        return networkType.name == NetworkType.NETWORK_WIFI.name
    }

    override fun onCleared() {
        // Cleared under the lock so a running nextTask sees an empty list.
        synchronized(this) { pendingGifts?.clear() }
        giftRepository.cancelGiftDownload()
        NetStateChangeReceiver.removeObserver(this)
    }

    // Loads the gift list and, on Wi-Fi, starts downloading the first gift.
    fun start() {
        launchFlow(loading = null) {
            giftRepository.preloadGiftResource().map {
                // Replaces any earlier queue.
                pendingGifts = it.toMutableList()
                // Off Wi-Fi, the list waits for onNetworkChanged.
                if (isWifi()) {
                    synchronized(this@GiftPreloadHelper) { pendingGifts?.firstOrNull() }?.let { firstGift -> giftRepository.downloadGift(firstGift, this@GiftPreloadHelper) }
                }
            }.flowOn(Dispatchers.IO)
        }
    }

}
