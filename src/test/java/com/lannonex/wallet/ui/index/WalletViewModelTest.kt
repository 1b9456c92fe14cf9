/*
 * Tests WalletViewModel with java.lang.reflect.Proxy objects standing in for WalletApi and
 * PurchaseDao. Proxies from unused() throw on any call, so the tests of applyGooglePrices and
 * buildRechargeRootNode also show that these methods make no request. The last test uses a proxy
 * API that logs each method name with its first String argument. It answers the two expected calls
 * with JSON parsed by Gson into the response types, and any other call fails the test.
 */
package com.lannonex.wallet.ui.index

import android.os.Looper
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.wallet.data.model.ExchangedResponse
import com.google.gson.reflect.TypeToken
import com.lannonex.wallet.data.WalletApi
import com.lannonex.wallet.data.WalletRepository
import com.lannonex.wallet.data.model.RechargeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.dao.PurchaseDao
import stubs.backend.SignedInApp.Companion.await
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletViewModelTest {

    /** A service that no request reaches: applying prices is local work. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as T

    /**
     * Shared by the first three tests; any call into its api or DAO throws an AssertionError.
     */
    private val viewModel = WalletViewModel(WalletRepository(unused<WalletApi>(), unused<PurchaseDao>()))

    /**
     * Builds SkuDetails from JSON with a product id, type "inapp" and a price.
     */
    private fun sku(id: String, price: String) =
        SkuDetails("""{"productId":"$id","type":"inapp","price":"$price"}""")

    @Test
    fun onlyItemsOnSaleStayAndTheyShowTheStorePrice() {
        val items = arrayListOf(
            RechargeItem(productId = "coins_100"),
            RechargeItem(productId = "coins_500"),
            RechargeItem(productId = "retired"),
        )
        // The SKUs come in reverse order, yet the result keeps the items' order and drops
        // "retired", which has no SKU.
        val priced = viewModel.applyGooglePrices(items, listOf(sku("coins_500", "$4.99"), sku("coins_100", "$0.99")))

        assertEquals(listOf("coins_100", "coins_500"), priced.map { it.productId })
        assertEquals(listOf("$0.99", "$4.99"), priced.map { it.googlePrice })
    }

    @Test
    fun withoutStoreDetailsEveryItemStaysUnpriced() {
        val items = arrayListOf(RechargeItem(productId = "coins_100"))
        // With a null SKU list no item is dropped, and googlePrice stays null.
        val priced = viewModel.applyGooglePrices(items, null)
        assertEquals(1, priced.size)
        assertEquals(null, priced[0].googlePrice)
    }

    @Test
    fun noRootNodeBeforeTheRechargeListHasLoaded() {
        // Before any recharge list has loaded, the root node is null even when SKUs are given.
        assertEquals(null, viewModel.buildRechargeRootNode(listOf(sku("coins_100", "$0.99"))))
    }

    @Test
    fun theGoogleRechargeListAndThePointsExchangeRateLoadFromTheWallet() {
        val asked = ArrayList<Any?>()
        val api = Proxy.newProxyInstance(WalletApi::class.java.classLoader, arrayOf(WalletApi::class.java)) { _, method, args ->
            asked.add(method.name to args?.firstOrNull { it is String })
            when (method.name) {
                "fetchRechargeList" -> Gson().fromJson<BaseListResponse<RechargeItem>>(
                    """{"status":200,"data":[{"productId":"coins_100","goldNum":100,"reward":5}]}""",
                    object : TypeToken<BaseListResponse<RechargeItem>>() {}.type
                )
                "fetchScoreExchangeInfo" -> Gson().fromJson<BaseResponse<ExchangedResponse>>(
                    """{"status":200,"data":{"exchangeTotal":300,"exchangeGoldRatio":10,"exchangeMinNumber":100}}""",
                    object : TypeToken<BaseResponse<ExchangedResponse>>() {}.type
                )
                else -> throw AssertionError("unexpected call " + method.name)
            }
        } as WalletApi
        val wallet = WalletViewModel(WalletRepository(api, unused<PurchaseDao>()))

        // Each load is awaited before the next one starts, so the calls are logged in a fixed
        // order.
        wallet.loadGoogleRechargeList()
        await("the recharge list") { wallet.googleRechargeLiveData.successValue != null }
        wallet.loadExchanged()
        await("the exchange rate") { wallet.exchangedLiveData.successValue != null }

        // The recharge list is asked for with "GOOGLE"; the exchange info call passes no String
        // argument.
        assertEquals(listOf<Any?>("fetchRechargeList" to "GOOGLE", "fetchScoreExchangeInfo" to null), asked)
        val items = wallet.googleRechargeLiveData.successValue?.getList()
        assertEquals(listOf("coins_100"), items?.map { it.productId })
        // 100 goldNum plus 5 reward gives 105.
        assertEquals(105L, items?.single()?.totalGold)
        // Built from exchangeTotal 300, exchangeGoldRatio 10 and exchangeMinNumber 100 in the
        // answered JSON.
        assertEquals(ExchangedResponse(300, 10, 100), wallet.exchangedLiveData.successValue)
    }
}
