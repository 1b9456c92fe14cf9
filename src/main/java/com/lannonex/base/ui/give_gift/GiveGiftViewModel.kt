/*
 * Sends gifts from chat or room screens through the repository and keeps a gold balance in step
 * with each result. Both send methods store the request in pendingRequest, pick the backpack or
 * regular repository call by panel type, and map each emitted result through handleGiftResult
 * before handing the flow to launchFlow with the matching LiveData. handleGiftResult posts the
 * returned balance, or asks the wallet again when none comes back. Each LiveData is built lazily
 * on its first getter call.
 */
package com.lannonex.base.ui.give_gift

import app.facade.WalletManager
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.gift.GiftPanelType
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.data.model.gift.result.ChatGiveGiftResult
import com.lannonex.base.data.model.gift.result.RoomGiveGiftResult
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.service.gift.request.ChatGiveGiftRequest
import com.lannonex.base.service.gift.request.RoomGiveGiftRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class GiveGiftViewModel @Inject constructor(
    private val giftRepository: GiftRepository,
    private val walletApiProvider: WalletManager
) : ApiViewModel() {

    /**
     * Typed Any? because both chat and room requests are kept here; it is set before the call
     * starts and the shown code never clears it.
     */
    var pendingRequest: Any? = null


    private val chatGiveGiftLiveData = lazy { LoadingLiveData<ChatGiveGiftResult>() }
    fun getChatGiveGiftLiveData(): LoadingLiveData<ChatGiveGiftResult> = chatGiveGiftLiveData.value

    private val roomGiveGiftLiveData = lazy { LoadingLiveData<RoomGiveGiftResult>() }
    fun getRoomGiveGiftLiveData(): LoadingLiveData<RoomGiveGiftResult> = roomGiveGiftLiveData.value

    //  金币余额
    private val goldBalanceLiveData = lazy { LoadingLiveData<Long>(false) }
    fun getGoldBalanceLiveData(): LoadingLiveData<Long> = goldBalanceLiveData.value

    /**
     * @param useCache 是否使用缓存
     */
    fun refreshGoldBalance(useCache:Boolean = true) {
        // With useCache true, a non-null successValue skips the wallet query; passing false always
        // observes the balance again.
        if (useCache && getGoldBalanceLiveData().successValue != null) return
        //  刷新金币余额
        launchFlow(getGoldBalanceLiveData()) {
            walletApiProvider.observeBalance(CurrencyType.GOLD)
        }
    }

    /**
     * currencyType is not read. Any non-null balance is posted as the gold balance, e.g. 500 gives
     * onSuccess(500); a null balance triggers an uncached refresh.
     */
    fun updateGoldBalance(currencyType: String?, balance: Long?) {
        if (balance != null) {
            getGoldBalanceLiveData().onSuccess(balance)
        } else {
            refreshGoldBalance(false)
        }
    }

    /**
     * 聊天页赠送礼物
     */
    fun chatGiveGift(request: ChatGiveGiftRequest) {
        pendingRequest = request
        launchFlow(getChatGiveGiftLiveData()) {
            when (request.panelType) {
                //  背包面板
                GiftPanelType.BACKPACK_PANEL -> giftRepository.chatGiveBackpackGift(request)
                //  礼物面板
                else -> giftRepository.chatGiveGift(request)
            }.map {
                // The result passes through unchanged, so the balance update is a side effect on
                // every emission.
                handleGiftResult(it)
                it
            }
        }
    }

    fun roomGiveGift(request: RoomGiveGiftRequest) {
        pendingRequest = request
        launchFlow(getRoomGiveGiftLiveData()) {
            when (request.panelType) {
                //  背包面板
                GiftPanelType.BACKPACK_PANEL -> giftRepository.roomGiveBackpackGift(request)
                //  礼物面板
                else -> giftRepository.roomGiveGift(request)
            }.map {
                // Same as the chat path: balance updated per emission, result returned as-is.
                handleGiftResult(it)
                it
            }
        }
    }

    private fun handleGiftResult(result: BaseGiveGiftResult) {
        updateGoldBalance(result.currencyType, result.balancePrice)
    }

}
