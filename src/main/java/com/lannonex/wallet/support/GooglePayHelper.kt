/*
 * Wraps the Play Billing client so that a screen can connect, look up in-app products, start a
 * purchase, read owned purchases and consume a purchase token. Every result goes back through the
 * single PaymentListener, or through a per-call callback in queryPurchasesOwned. The connected
 * flag and the lazily built billingClient are shared by all calls. Methods that need the service
 * go through runWhenConnected or connectThen, which connect first when needed and then run the
 * request. Purchase results come back through PurchasesUpdatedRelay into onPurchasesUpdated.
 */
package com.lannonex.wallet.support

import android.app.Activity
import androidx.annotation.StringRes
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.lannonex.utils.ClearListener
import com.lannonex.wallet.R
import logging.Loggable
import java.lang.ref.WeakReference

/**
 * Holds the activity only through a weak reference, so the helper does not keep a finished screen
 * alive; onCleared must be called to end the connection and drop the listener.
 */
class GooglePayHelper(activity: Activity, var listener: PaymentListener? = null) : ClearListener, Loggable {
    /**
     * Built before billingClient because the client's builder registers this relay as its
     * purchases listener.
     */
    private val purchasesListener = PurchasesUpdatedRelay(this)

    /**
     * Created on first use, so nothing talks to the billing service until a method here needs it.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(activity).setListener(purchasesListener).enablePendingPurchases().build()
    }

    /**
     * Set to true only on a setup result of OK and back to false on a service disconnect;
     * runWhenConnected and connectThen read it to decide whether to reconnect first.
     */
    private var connected: Boolean = false

    private val activityRef = WeakReference(activity)

    /**
     * Falls back to an empty string once the activity is gone, so a failure message then reads
     * only ": （code）", for example ": （6）".
     */
    private fun getString(@StringRes stringRes: Int): String {
        return activityRef.get()?.getString(stringRes) ?: ""
    }

    interface PaymentListener {
        /**
         * The code is passed only for setup failures and unhandled purchase-flow errors; the other
         * failure paths leave it null.
         */
        fun onFailed(msg: String, code: Int? = null)
        fun onConsumed()
        fun onConnected()
        fun onPurchases(purchases: List<Purchase>)
        /**
         * Carries accountId and productId back unchanged, so the caller can pass them on to
         * launchBillingFlow together with the details.
         */
        fun onSkuDetailsReady(
            accountId: String,
            productId: String,
            skuDetails: SkuDetails
        )

        fun onSkuDetailsResult(skuDetails: List<SkuDetails>?)
    }

    /**
     * The public entry point that reports success through onConnected; it does no other work after
     * connecting.
     */
    fun startConnection() {
        logI("startConnection()", save = true)
        startServiceConnect({
            listener?.onConnected()
        })
    }

    /**
     * Each call registers a new state listener. onReady runs only on OK, and onFailure runs before
     * listener.onFailed on any other setup result.
     */
    private fun startServiceConnect(onReady: () -> Unit, onFailure: (() -> Unit)? = null) {
        logI("startServiceConnect()", save = true)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                logI(
                    "onBillingSetupFinished() billingResult:$billingResult responseCode:${billingResult.responseCode}",
                    save = true
                )
                // BILLING_UNAVAILABLE gets its own message text, and all other non-OK codes share
                // the server-error text; both pass the raw code along.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        connected = true
                        onReady()
                    }
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        onFailure?.invoke()
                        listener?.onFailed(
                            getString(R.string.wallet_billing_unavailable) + ": （${billingResult.responseCode}）",
                            billingResult.responseCode
                        )
                    }
                    else -> {
                        onFailure?.invoke()
                        listener?.onFailed(
                            getString(R.string.wallet_connect_server_error) + ": （${billingResult.responseCode}）",
                            billingResult.responseCode
                        )
                    }
                }
            }

            // Clearing the flag makes the next runWhenConnected or connectThen call reconnect
            // before it runs its action.
            override fun onBillingServiceDisconnected() {
                logI("onBillingServiceDisconnected()", save = true)
                connected = false
            }
        })
    }

    /**
     * 查询订单
     */
    fun queryOwnedPurchases() {
        // Does not check the connection state first; it relies on the client being connected
        // already, as it is when reached from onPurchasesUpdated.
        logI("purchasesOwned()", save = true)
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, list ->
            logI(
                "purchasesOwned() queryPurchasesAsync billingResult:$billingResult purchases:${list.size}",
                save = true
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // An OK result with no purchases is reported as a failure, not as an empty list.
                if (list.isNotEmpty()) {
                    listener?.onPurchases(list)
                } else {
                    listener?.onFailed(getString(R.string.wallet_billing_sku_error) + ": （${billingResult.responseCode}）")
                }
            } else {
                listener?.onFailed(getString(R.string.wallet_index_payment_error) + ": （${billingResult.responseCode}）")
            }
        }
    }

    /**
     * 查询已拥有的订单，结果交给回调
     */
    fun queryPurchasesOwned(callback: (List<Purchase>?) -> Unit, onFailure: ((String) -> Unit)? = null) {
        // Unlike queryOwnedPurchases, it reports an empty result as callback(null). Errors go only
        // to onFailure, and nothing is reported when that is null.
        logI("queryPurchasesOwned()", save = true)
        billingClient.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, purchases ->
            logI(
                "queryPurchasesOwned() queryPurchasesAsync billingResult:$billingResult purchases:${purchases.size}",
                save = true
            )
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (purchases.isNotEmpty()) {
                    callback(purchases)
                } else {
                    callback(null)
                }
            } else {
                onFailure?.invoke(getString(R.string.wallet_index_payment_error) + ": （${billingResult.responseCode}）")
            }
        }
    }

    /**
     * 查询商品信息
     */
    fun querySkuDetails(accountId: String, productId: String) {
        logI("querySkuDetailsAsync() accountId:$accountId productId:$productId", save = true)
        // When not connected, the query is sent only after a successful setup; a failed setup
        // reaches the caller only through listener.onFailed.
        runWhenConnected {
            val skuDetailsParams =
                SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                    .setSkusList(listOf(productId)).build()
            logI("querySkuDetailsAsync() querySkuDetailsAsync", save = true)
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                logI(
                    "querySkuDetailsAsync() onSkuDetailsResponse billingResult:$billingResult responseCode:${billingResult.responseCode} skuDetailsList:${skuDetailsList?.size}",
                    save = true
                )
                // Covers both a null list and an empty one, for example an unknown productId, and
                // reports the response code with the sku-error text.
                if (skuDetailsList.isNullOrEmpty()) {
                    listener?.onFailed(getString(R.string.wallet_billing_sku_error) + ": （${billingResult.responseCode}）")
                    return@querySkuDetailsAsync
                }
                // Only one id was requested, so the first entry is taken as the product's details.
                listener?.onSkuDetailsReady(accountId, productId, skuDetailsList[0])
            }
        }
    }


    /**
     * 唤起支付
     */
    fun launchBillingFlow(
        accountId: String,
        orderNo: String,
        skuDetails: SkuDetails,
        productId: String
    ) {
        logI(
            "launchBillingFlow() accountId:$accountId orderNo:$orderNo skuDetails:$skuDetails productId:$productId",
            save = true
        )
        // The flow's own outcome does not come back here; it arrives later through the purchases
        // listener in onPurchasesUpdated.
        runWhenConnected {
            logI("launchBillingFlow() run", save = true)
            // Attaches accountId and orderNo to the purchase so that they travel with it, then
            // sets the details of the product being bought.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setObfuscatedAccountId(accountId)
                .setObfuscatedProfileId(orderNo)
                .setSkuDetails(skuDetails)
                .build()
            // If the activity has already been released, the flow is skipped silently and no
            // callback fires.
            activityRef.get()?.let {
                billingClient.launchBillingFlow(it, billingFlowParams)
            }
        }
    }

    /**
     * 订单消费
     */
    fun consume(purchaseToken: String) {
        logI("consume() purchaseToken:$purchaseToken", save = true)
        // Consuming a token lets the same in-app product be bought again; success is reported only
        // as onConsumed, without the token.
        runWhenConnected {
            logI("consume() run", save = true)
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
            billingClient.consumeAsync(consumeParams) { billingResult, _ ->
                logI("consume() consumeAsync billingResult:$billingResult", save = true)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    listener?.onConsumed()
                } else {
                    listener?.onFailed(getString(R.string.wallet_index_payment_error) + ": （${billingResult.responseCode}）")
                }
            }
        }
    }

    /**
     * Passes no failure handler, so a failed setup is reported only through listener.onFailed.
     */
    private fun runWhenConnected(action: () -> Unit) {
        if (connected) {
            action.invoke()
        } else {
            startServiceConnect(action)
        }
    }

    /**
     * Forwards purchase updates to the private onPurchasesUpdated of its helper, so that the
     * helper does not have to implement PurchasesUpdatedListener itself.
     */
    private class PurchasesUpdatedRelay(private val helper: GooglePayHelper) :
        PurchasesUpdatedListener {
        override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
            helper.onPurchasesUpdated(billingResult, purchases)
        }
    }

    /**
     * The connection is ended only if the client reports ready. The listener and activity are then
     * dropped, so later results reach no one.
     */
    override fun onCleared() {
        super.onCleared()
        logI("onCleared()", save = true)
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
        listener = null
        activityRef.clear()
    }

    /**
     * 商品付款回调
     */
    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Receives the result of every purchase flow started by launchBillingFlow.
        logI("purchasesUpdated() billingResult:$billingResult purchases:${purchases?.size}", save = true)
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null && purchases.isNotEmpty()) {
                    listener?.onPurchases(purchases)
                } else {
                    listener?.onFailed(getString(R.string.wallet_billing_sku_error) + ": （${billingResult.responseCode}）")
                }
            }
            // A cancel is reported as a failure with the cancel text and no code attached.
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                listener?.onFailed(getString(R.string.wallet_user_cancel))
            }
            // Instead of failing, it looks up the owned purchases and hands them to onPurchases,
            // so the caller can consume the purchase that is still pending.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                queryOwnedPurchases()
            }
            else -> {
                listener?.onFailed(
                    getString(R.string.wallet_index_payment_error) + ": （${billingResult.responseCode}）",
                    billingResult.responseCode
                )
            }
        }
    }

    /**
     * 查询商品列表详情
     */
    fun queryAllSkuDetails(productIdList: List<String>) {
        logI("queryAllSkuDetailsAsync() productIdList:${productIdList.size}", save = true)
        // Uses connectThen so that a failed setup also reports onSkuDetailsResult(null). The
        // caller therefore always gets a details result, whether or not the connection worked.
        connectThen(action = {
            val skuDetailsParams = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.INAPP)
                .setSkusList(productIdList).build()
            logI("queryAllSkuDetailsAsync() run", save = true)
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                logI(
                    "queryAllSkuDetailsAsync() onSkuDetailsResponse billingResult:$billingResult responseCode:${billingResult.responseCode} skuDetailsList:${skuDetailsList?.size}",
                    save = true
                )
                // On an empty or null list, the null result is sent before onFailed, so list
                // consumers are notified even if they ignore failures.
                if (skuDetailsList.isNullOrEmpty()) {
                    listener?.onSkuDetailsResult(null)
                    listener?.onFailed(getString(R.string.wallet_billing_sku_error) + ": （${billingResult.responseCode}）")
                    return@querySkuDetailsAsync
                }
                listener?.onSkuDetailsResult(skuDetailsList)
            }
        }, onFailure = {
            logI("queryAllSkuDetailsAsync() failed", save = true)
            listener?.onSkuDetailsResult(null)
        })
    }

    /**
     * 确保连接至 Google
     */
    private fun connectThen(action: () -> Unit, onFailure: (() -> Unit)? = null) {
        // The same check as runWhenConnected, except that it also passes onFailure through to
        // startServiceConnect.
        if (connected) {
            action.invoke()
        } else {
            startServiceConnect(action, onFailure)
        }
    }

}
