/*
 * Wraps the wallet's remote calls and its on-device purchase records behind one injectable class.
 * Balance, score-exchange, price-list and order calls go to walletApi inside flowApi blocks and
 * are returned as Flows. Google purchases go through createGoogleOrder, then consumeGoogleOrder,
 * which sends the order number with the store's transaction id, receipt and package name for
 * verification. The LocalPurchase methods read and write per-user purchase records through
 * localPurchaseDao.
 */
package com.lannonex.wallet.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.db.pay.LocalPurchase
import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.base.data.model.wallet.OrderInfo
import com.lannonex.base.service.user.UserHelper
import com.lannonex.wallet.data.model.ExchangedResponse
import com.lannonex.wallet.data.model.RechargeItem
import com.lannonex.wallet.data.model.RechargeOrderResponse
import com.lannonex.wallet.data.request.Features
import com.lannonex.wallet.data.request.RechargeConsumeRequest
import com.lannonex.wallet.data.request.RechargeOrderRequest
import kotlinx.coroutines.flow.Flow
import payment.dao.PurchaseDao
import javax.inject.Inject

class WalletRepository @Inject constructor(
    private val walletApi: WalletApi,
    private val localPurchaseDao: PurchaseDao
) : ApiRepository() {

    suspend fun getScoreBalance(): Flow<Long> {
        // The currency is chosen by a literal code here; getBalance does the same with a code
        // taken from CurrencyType.
        return flowApi { walletApi.fetchCurrency("SCORE") }
    }

    suspend fun getCoinBalance(): Flow<Long> {
        return flowApi { walletApi.fetchCurrency("GOLD") }
    }

    suspend fun getExchanged(): Flow<ExchangedResponse> {
        return flowApi { walletApi.fetchScoreExchangeInfo() }
    }

    suspend fun getWxRechargeList(): Flow<ListData<RechargeItem>> {
        // The channel is sent as the PayChannel constant's name, so renaming a constant changes
        // the value the server receives.
        return flowApi { walletApi.fetchRechargeList(PayChannel.WX_APP.name) }
    }

    suspend fun getAliRechargeList(): Flow<ListData<RechargeItem>> {
        return flowApi { walletApi.fetchRechargeList(PayChannel.ALI_APP.name) }
    }

    suspend fun getGoogleRechargeList(): Flow<ListData<RechargeItem>> {
        return flowApi { walletApi.fetchRechargeList(PayChannel.GOOGLE.name) }
    }

    fun getOrderInfo(orderId: String): Flow<OrderInfo> {
        return flowApi { walletApi.queryPayerMaxOrder(orderId) }
    }

    /**
     * Non-suspending variant of the fixed balance calls, for any currency type.
     */
    fun getBalance(currencyType: CurrencyType): Flow<Long> {
        return flowApi { walletApi.fetchCurrency(currencyType.type) }
    }

    suspend fun createGoogleOrder(productId: String): Flow<RechargeOrderResponse> {
        // With no signed-in user the request is still built, carrying an empty user id instead of
        // failing.
        return flowApi {
            walletApi.createRechargeOrder(
                RechargeOrderRequest(
                    productId,
                    UserHelper.userId ?: "",
                    PayChannel.GOOGLE.name,
                    Features()
                )
            )
        }
    }

    suspend fun consumeGoogleOrder(
        productId: String,
        orderNo: String,
        transactionId: String,
        receipt: String,
        packageName: String
    ): Flow<Any> {
        // The request is built inside the flowApi block, so UserHelper.userId is read there rather
        // than when this method is called.
        return flowApi {
            val consumeRequest = RechargeConsumeRequest(
                productId,
                UserHelper.userId ?: "",
                PayChannel.GOOGLE.name,
                orderNo,
                transactionId,
                receipt,
                packageName
            )
            walletApi.verifyRechargeConsume(consumeRequest)
        }
    }

    /**
     * May return null as well as an empty list; callers must handle both.
     */
    suspend fun getLocalPurchases(userId: String): List<LocalPurchase>? {
        return localPurchaseDao.findByUser(userId)
    }

    suspend fun deleteLocalPurchase(purchase: LocalPurchase) {
        localPurchaseDao.delete(purchase)
    }

    /**
     * Deletes by user and transaction id, so no stored LocalPurchase object is needed, unlike
     * deleteLocalPurchase.
     */
    suspend fun removeLocalPurchase(userId: String, transactionId: String) {
        localPurchaseDao.deleteByTransaction(userId, transactionId)
    }

    suspend fun saveLocalPurchase(purchase: LocalPurchase) {
        localPurchaseDao.insert(purchase)
    }
}
