/*
 * Gives red-packet screens three observable states. Each one is filled by launchFlow from a single
 * call. Opening and posting a packet go through LiveRepository, and the gold balance comes from
 * WalletManager. A caller starts an action and then observes the matching LoadingLiveData.
 * Repeated calls feed the same state object again.
 */
package com.lannonex.live.ui.redpacket

import app.facade.WalletManager
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.live.data.model.redpacket.RedPacket
import com.lannonex.live.data.model.redpacket.RedPacketInfo
import com.lannonex.live.data.repository.LiveRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * RedPacketViewModel 类继承自 ApiViewModel，用于管理发送和拆红包的视图模型。
 *
 * @property liveRepository 用于访问直播相关的数据仓库。
 */
@HiltViewModel
class RedPacketViewModel @Inject constructor(
    private val liveRepository: LiveRepository,
    private val walletApiProvider: WalletManager
) : ApiViewModel() {

    val coinBalance = LoadingLiveData<Long>(false)

    /**
     * 发送红包的结果，使用 RedPacket 来表示发送结果。
     */
    val redPacketResult = LoadingLiveData<RedPacket>()

    /**
     * 拆红包的结果，使用 RedPacketInfo 来表示拆红包信息。
     */
    val redPacketInfoState = LoadingLiveData<RedPacketInfo>(false)

    /**
     * 拆红包的方法。
     *
     * @param packet 要拆的红包，类型为 RedPacket。
     */
    fun openRedPacket(packet: RedPacket) {
        launchFlow(redPacketInfoState) {
            // Only the packet's roomId and id are sent. The rest of the RedPacket is not used.
            liveRepository.openRedPacket(packet.roomId, packet.id)
        }
    }

    /**
     * 发送红包的方法。
     *
     * @param roomId 房间 ID。
     * @param isNormalType 是否为普通红包。
     * @param number 红包个数。
     * @param goldAmount 红包金币总额。
     * @param redPacketMessage 红包留言信息，可选。
     */
    fun postRedPacket(roomId: String?, isNormalType: Boolean, number: Int, goldAmount: Int, redPacketMessage: String? = null) {
        launchFlow(redPacketResult) {
            // All arguments are forwarded unchanged, with no checks here on number or goldAmount.
            // Any limits must be applied by the caller or by the repository.
            liveRepository.postRedPacket(roomId, isNormalType, number, goldAmount, redPacketMessage)
        }
    }

    /**
     * 获取用户的金币余额
     */
    fun fetchCoinBalance(){
        launchFlow(coinBalance){
            // Only the GOLD currency balance is requested, and it is delivered into coinBalance.
            walletApiProvider.observeBalance(CurrencyType.GOLD)
        }
    }
}
