/*
 * Runs AppGooglePayService with BillingClient and the backend in SignedInApp.StandIns, where the
 * purchase comes back unpaid. A callback records each event in order. The test waits for the
 * client to be ready, starts a purchase of the one offered product, and waits for an error or a
 * success. It then checks that only "ready" and "error" were heard, nothing is pending, one UNPAID
 * order exists for the user and the coin balance is unchanged. BillingClient.reset runs after each
 * test, before the backend stops.
 */
package com.lannonex.wallet.support

import androidx.activity.ComponentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.lannonex.wallet.data.WalletApi
import com.lannonex.wallet.data.WalletRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.dao.PurchaseDao
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store

/** Recharging coins through Play Billing, which answers unpaid here: an order is made, nothing is credited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApp::class)
class AppGooglePayServiceTest {

    private val standIns = SignedInApp.StandIns()
    private val backend get() = standIns.backend

    @After
    fun stop() {
        BillingClient.reset()
        standIns.stop()
    }

    @Test
    fun anUnpaidPurchaseReportsAnErrorAndCreditsNoCoins() {
        val me = standIns.signIn("ann")
        // Offers the one product the purchase asks for, in the JSON form SkuDetails is built from.
        BillingClient.offerProduct(SkuDetails("""{"productId":"coins_100","type":"inapp","price":"$0.99"}"""))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val wallet = WalletRepository(standIns.api(WalletApi::class.java), SignedInApp.empty(PurchaseDao::class.java))
        val pay = AppGooglePayService(activity, wallet)
        val heard = ArrayList<String>()
        pay.registerCallback(object : AppGooglePayService.PayCallback {
            override fun onClientReady() { heard.add("ready") }
            override fun onSkuDetailsLoaded(detailsBeanList: List<SkuDetails>?) {}
            override fun onSuccess(msg: String?) { heard.add("paid") }
            override fun onError(msg: String) { heard.add("error") }
        })
        // startPurchase is called only after onClientReady has been heard.
        await("the billing client") { "ready" in heard }

        pay.startPurchase(me, "coins_100")
        await("the end of the purchase") { "error" in heard || "paid" in heard }

        // Comparing the exact list also proves that "ready" came once and that "paid" never came.
        assertEquals(listOf("ready", "error"), heard)
        assertFalse(pay.isPurchasePending)
        // single() fails unless exactly one order record exists.
        val order = backend.store.records("order").single()
        assertEquals(me, order["login"])
        assertEquals("UNPAID", order["status"])
        // first() reads one balance emission; it must still equal Store.START_BALANCE.
        assertEquals(Store.START_BALANCE, runBlocking { wallet.getCoinBalance().first() })
    }
}
