package com.lannonex.wallet.support

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.wallet.R
import com.lannonex.wallet.data.WalletApi
import com.lannonex.wallet.data.WalletRepository
import com.lannonex.wallet.data.model.RechargeOrderResponse
import com.lannonex.wallet.data.request.RechargeOrderRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.dao.PurchaseDao
import java.lang.reflect.Proxy

/** A recharge through the billing stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppGooglePayServiceTest {

    private val calls = ArrayList<String>()

    private val api = Proxy.newProxyInstance(
        WalletApi::class.java.classLoader, arrayOf(WalletApi::class.java)
    ) { _, method, args ->
        calls.add(method.name)
        when (method.name) {
            "createRechargeOrder" -> {
                assertEquals("coins_100", (args[0] as RechargeOrderRequest).productId)
                Gson().fromJson<BaseResponse<RechargeOrderResponse>>(
                    """{"status":200,"data":{"orderNo":"order-1"}}""",
                    object : TypeToken<BaseResponse<RechargeOrderResponse>>() {}.type
                )
            }
            else -> throw AssertionError("unexpected call " + method.name)
        }
    } as WalletApi

    private val dao = Proxy.newProxyInstance(
        PurchaseDao::class.java.classLoader, arrayOf(PurchaseDao::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as PurchaseDao

    @After
    fun forgetOffers() = BillingClient.reset()

    @Test
    fun aRechargeThatBillingLeavesUnpaidEndsInAnErrorAndConsumesNothing() {
        BillingClient.offerProduct(SkuDetails("""{"productId":"coins_100","type":"inapp","price":"$0.99"}"""))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = AppGooglePayService(activity, WalletRepository(api, dao))
        val errors = ArrayList<String>()
        val successes = ArrayList<String?>()
        service.registerCallback(object : AppGooglePayService.PayCallback {
            override fun onClientReady() {}
            override fun onSkuDetailsLoaded(detailsBeanList: List<SkuDetails>?) {}
            override fun onSuccess(msg: String?) { successes.add(msg) }
            override fun onError(msg: String) { errors.add(msg) }
        })

        service.startPurchase("user-1", "coins_100")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("createRechargeOrder"), calls)
        assertEquals(listOf(activity.getString(R.string.wallet_user_cancel)), errors)
        assertTrue(successes.isEmpty())
        assertTrue(!service.isPurchasePending)
    }
}
