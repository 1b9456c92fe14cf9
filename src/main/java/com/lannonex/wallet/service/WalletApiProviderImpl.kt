/*
 * Implements the wallet facade by delegating to the injected repository and the recharge stats
 * logger. Order events load order info in the background through a view-model engine and report
 * only successful orders, while balance updates go straight to the stats logger. Balance
 * observation returns the repository's flow unchanged. The repository is the only state, shared by
 * the single instance.
 */
package com.lannonex.wallet.service

import com.lannonex.base.core.net.ApiResultAnalyzer
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.wallet.OrderInfo
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import com.lannonex.wallet.data.WalletRepository
import logging.Loggable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import app.facade.WalletManager
import recharge.stats.RechargeStatsLogger

@Singleton
class WalletApiProviderImpl @Inject constructor(
        @JvmField val walletRepository: WalletRepository
) : WalletManager, Loggable {

    override fun logOrderEvent(orderId: String) {
        logI("logOrderEvent() orderId:$orderId", save = true)
        // Fetches the order info and reports successful orders to the recharge stats
        SuperViewModelEngine(ApiResultAnalyzer.instance).launchWithSuccessFailure({ info: OrderInfo ->
            logI("logOrderEvent() success orderId:$orderId info:${info}", save = true)
            // Orders whose isSuccess() returns false are logged but not reported to stats.
            if (info.isSuccess()) {
                RechargeStatsLogger.logOrderRecharge(info)
            }
        }, { error: Throwable ->
            logE("logOrderEvent() failure orderId:$orderId", error, save = true)
        }, null) {
            walletRepository.getOrderInfo(orderId)
        }
    }

    /**
     * Only reports the amount to stats; the repository and any stored balance are left untouched.
     */
    override fun updateBalance(productId: String, amount: Double) {
        RechargeStatsLogger.logAmountRecharge(productId, amount)
    }

    override fun observeBalance(currencyType: CurrencyType): Flow<Long> {
        return walletRepository.getBalance(currencyType)
    }


}
