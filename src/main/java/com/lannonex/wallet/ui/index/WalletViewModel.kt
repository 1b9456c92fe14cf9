/*
 * Holds the wallet screen's state. Each load method runs one repository call through launchFlow
 * into its own LoadingLiveData. The purchase methods run repository writes through launchCoroutine
 * and publish no result. The Google recharge list stored in googleRechargeLiveData is later
 * filtered and priced against billing SkuDetails by applyGooglePrices, and buildRechargeRootNode
 * wraps the result in a one-child tree node. Those later steps yield null until
 * loadGoogleRechargeList has produced a successful value, so it must be called first.
 */
package com.lannonex.wallet.ui.index

import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.db.pay.LocalPurchase
import com.lannonex.utils.StringUtils
import com.lannonex.utils.ktx.getString3
import com.lannonex.wallet.R
import com.lannonex.wallet.data.WalletRepository
import com.lannonex.wallet.data.model.ExchangedResponse
import com.lannonex.wallet.data.model.RechargeItem
import com.lannonex.wallet.data.model.RechargeRootNode
import com.lannonex.wallet.data.model.RechargeSecondNode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val repository: WalletRepository
) : ApiViewModel() {

    val coinBalanceLiveData by lazy { LoadingLiveData<Long>() }
    val scoreBalanceLiveData by lazy { LoadingLiveData<Long>() }
    val exchangedLiveData by lazy { LoadingLiveData<ExchangedResponse>(false) }
    val googleRechargeLiveData by lazy { LoadingLiveData<ListData<RechargeItem>>() }


    fun loadCoinBalance() {
        launchFlow(coinBalanceLiveData) {
            repository.getCoinBalance()
        }
    }


    fun loadExchanged() {
        launchFlow(exchangedLiveData) {
            repository.getExchanged()
        }
    }


    fun loadGoogleRechargeList() {
        launchFlow(googleRechargeLiveData) {
            repository.getGoogleRechargeList()
        }
    }


    /**
     * Returns null when there is no success value or its list is null; otherwise whatever list
     * getList returns is edited in place by applyGooglePrices.
     */
    fun getGooglePurchaseItems(skuDetailsList: List<SkuDetails>?): ArrayList<RechargeItem>? {
        return googleRechargeLiveData.successValue?.getList()?.let { rechargeItemList ->
            applyGooglePrices(rechargeItemList, skuDetailsList)
        }
    }


    fun buildRechargeRootNode(skuDetailsList: List<SkuDetails>?): RechargeRootNode? {
        val rechargeItemList = getGooglePurchaseItems(skuDetailsList)
        // Null covers both "not loaded yet" and "no recharge item matched a SKU", so callers
        // cannot tell these apart.
        if (rechargeItemList.isNullOrEmpty()) {
            return null
        }

        val secondNodeList = arrayListOf<BaseNode>()
        secondNodeList.add(RechargeSecondNode(rechargeItemList))
        val rootNode = RechargeRootNode(
            StringUtils.getString3(
                R.string.wallet_index_coins_google_purchase
            ), secondNodeList
        )
        return rootNode
    }


    fun loadScoreBalance() {
        launchFlow(scoreBalanceLiveData) {
            repository.getScoreBalance()
        }
    }

    fun getRepository(): WalletRepository {
        return repository;
    }


    /**
     * 插入purchase
     */
    fun insertPurchase(purchase: LocalPurchase) {
        launchCoroutine {
            repository.saveLocalPurchase(purchase)
        }
    }


    /**
     * Keeps only items whose productId equals some SkuDetails.sku, then copies that SKU's price
     * into googlePrice, and returns the same list it was given. For example, items A, B and C with
     * SKUs A and C leave A and C priced and drop B. A null or empty SKU list returns every item
     * unchanged and unpriced.
     */
    fun applyGooglePrices(
        rechargeItemList: ArrayList<RechargeItem>, skuDetailsList: List<SkuDetails>?
    ): ArrayList<RechargeItem> {
        try {
            if (skuDetailsList.isNullOrEmpty()) {
                return rechargeItemList
            }
            val productIds: ArrayList<String> = arrayListOf()
            skuDetailsList.forEach {
                productIds.add(it.sku)
            }
            val invalidRechargeList = arrayListOf<RechargeItem>()
            rechargeItemList.forEach {
                if (!productIds.contains(it.productId)) {
                    invalidRechargeList.add(it)
                }
            }
            // Unmatched items are gathered first and removed afterwards, because removing inside
            // forEach would throw ConcurrentModificationException.
            rechargeItemList.removeAll(invalidRechargeList)

            rechargeItemList.forEach {
                // When several SkuDetails share a sku, the first one in the list supplies the
                // price.
                val skuDetails = skuDetailsList.firstOrNull { item -> item.sku == it.productId }
                skuDetails?.let { item ->
                    it.googlePrice = item.price
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rechargeItemList
    }


    /**
     * 删除purchase
     */
    fun deleteByUserIdAndId(userId: String, transactionId: String) {
        launchCoroutine {
            repository.removeLocalPurchase(userId, transactionId)
        }
    }

    /**
     * 删除purchase
     */
    fun deletePurchase(purchase: LocalPurchase) {
        launchCoroutine {
            repository.deleteLocalPurchase(purchase)
        }
    }

    /**
     * 查询purchase
     */
    fun findListByUser(userId: String) {
        launchCoroutine {
            val list = repository.getLocalPurchases(userId)
            // The query result only goes to the log as a count, with 0 when the list is null.
            logD((list?.size ?: 0).toString(), "WalletViewModel")
        }
    }

}
