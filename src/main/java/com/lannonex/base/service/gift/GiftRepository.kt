/*
 * Wraps GiftService endpoints in Flows through flowApi, and sends every gift-giving result through
 * notifyGiveGiftResult, which posts a spend event and logs the result before handing it on
 * unchanged. It also handles preloading gift animation files. preloadGiftResource lists the files
 * still missing, downloadGift fetches one, and markGiftPreloaded records its URL in an MMKV string
 * set that isGiftPreloaded reads. The shown code never marks a URL by itself, so a caller must
 * call markGiftPreloaded after a download, or the URL keeps coming back from preloadGiftResource.
 */
package com.lannonex.base.service.gift

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.gift.BackpackGiftItemBean
import com.lannonex.base.data.model.gift.GiftBean
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.gift.GiftResource
import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.data.model.gift.result.ChatGiveGiftResult
import com.lannonex.base.data.model.gift.result.RoomGiveGiftResult
import com.lannonex.base.service.gift.request.ChatGiveGiftRequest
import com.lannonex.base.service.gift.request.RoomGiveGiftRequest
import com.lannonex.base.support.download.DownloadListener
import com.lannonex.base.support.download.DownloadManager
import com.lannonex.base.support.download.DownloadRequest
import com.lannonex.base.support.event.wallet.expenditure.GiveAwayGiftEvent
import com.lannonex.base.support.helper.FilePaths
import com.lannonex.utils.store.MMKVStore
import app.legacy.PageResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.tracking.EventTracker
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class GiftRepository @Inject constructor(
    private val giftApis: GiftService
) : ApiRepository() {

    companion object {
        /**
         * One key names the MMKV set of preloaded URLs and is also passed to
         * DownloadRequest.create and cancelByTag.
         */
        const val PREFS_KEY = "DownloadRequest:gift-mp4"
    }

    fun getUserGiftList(userId: String): Flow<ListData<GiftBean>> {
        return flowApi { giftApis.getUserGifts(userId) }
    }

    fun getGiftPanel(giftPanelType: GiftPanelType): Flow<PageResult<GiftItemBean>> {
        return flowApi {
            giftApis.getGiftPanel(giftPanelType.name)
        }
    }

    fun roomGiveGift(request: RoomGiveGiftRequest): Flow<RoomGiveGiftResult> {
        return flowApi {
            giftApis.giveGiftNew(request)
        }.map {
            // notifyGiveGiftResult returns the same instance it receives, so this cast only
            // restores the type that giveGiftNew produced.
            return@map notifyGiveGiftResult(it) as RoomGiveGiftResult
        }
    }

    fun chatGiveGift(request: ChatGiveGiftRequest): Flow<ChatGiveGiftResult> {
        return flowApi {
            giftApis.giveGiftInChat(request)
        }.map {
            return@map notifyGiveGiftResult(it) as ChatGiveGiftResult
        }
    }

    fun roomGiveBackpackGift(request: RoomGiveGiftRequest): Flow<RoomGiveGiftResult> {
        return flowApi {
            giftApis.givePackageGift(request)
        }.map {
            notifyGiveGiftResult(it) as RoomGiveGiftResult
        }
    }

    fun chatGiveBackpackGift(request: ChatGiveGiftRequest): Flow<ChatGiveGiftResult> {
        return flowApi {
            giftApis.givePackageGiftInChat(request)
        }.map {
            notifyGiveGiftResult(it) as ChatGiveGiftResult
        }
    }

    /**
     * The event is posted before the tracker logs, and the result object is returned untouched so
     * the give-gift flows can keep emitting it.
     */
    fun notifyGiveGiftResult(result: BaseGiveGiftResult): BaseGiveGiftResult {
        // A result without currencyTypeEnum is reported as a GOLD spend.
        EventBus.getDefault().post(
            GiveAwayGiftEvent(
                result.currencyTypeEnum ?: CurrencyType.GOLD
            )
        )
        EventTracker.logGiveGiftResult(result)
        return result
    }

    /**
     * 预下载gift接口
     */
    fun preloadGiftResource(): Flow<List<GiftResource>> {
        // Of the returned resources, only MP4, MP4_VAP and SVGA entries with a non-empty URL are
        // kept, and then any URL already in the preloaded set is dropped. For example, with an MP4
        // entry, an SVGA entry with no URL and an already recorded MP4_VAP entry, only the first
        // is emitted.
        return flowApi {
            giftApis.getDownloadInAdvanceResources()
        }.map { result ->
            result.listNoNull.filter { res ->
                (res.type == GiftFileType.MP4.name || res.type == GiftFileType.MP4_VAP.name || res.type == GiftFileType.SVGA.name)
                        && !res.url.isNullOrEmpty()
            }.filter {
                // 是否已经下载到本地了
                !isGiftPreloaded(it.url ?: "")
            }
        }
    }

    fun downloadGift(gift: GiftResource, listener: DownloadListener) {
        // If the URL is null, the method returns without calling the listener.
        val url = gift.url ?: return
        val request = DownloadRequest.create(
            url,
            FilePaths.getGiftFilePath(url),
            false,
            PREFS_KEY,
            null,
            10 * 1000L
        )
        DownloadManager.download(request, listener)
    }

    fun isGiftPreloaded(url: String): Boolean {
        // A missing MMKV instance or a key that was never written both give an empty list, so the
        // result is false.
        val result = MMKVStore.getMMKV(null)?.decodeStringSet(PREFS_KEY, emptySet())?.toMutableList() ?: ArrayList()
        return result.contains(url)
    }

    fun markGiftPreloaded(url: String) {
        // This is a read-modify-write on the whole set; adding a URL twice collapses in toSet, and
        // nothing is saved when getMMKV returns null.
        val result = MMKVStore.getMMKV(null)?.decodeStringSet(PREFS_KEY, emptySet())?.toMutableList() ?: ArrayList()
        result.add(url)
        MMKVStore.getMMKV(null)?.encode(PREFS_KEY, result.toSet())
    }

    fun cancelGiftDownload() {
        DownloadManager.cancelByTag(PREFS_KEY)
    }

    fun getBackpackGiftPanel(): Flow<PageResult<BackpackGiftItemBean>> {
        return flowApi {
            giftApis.getBackpackPage("GIFT", 1, 100000)
        }.map { pageResult ->
            pageResult.transformationForItem { result ->
                val attach = result.attach ?: return@transformationForItem null
                return@transformationForItem BackpackGiftItemBean(attach, result.id, result.number)
            }
        }
    }
}
