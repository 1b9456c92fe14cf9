/*
 * Connects a GooglePayHelper billing client to the wallet backend and reports results to one
 * registered PayCallback. registerCallback starts the connection. startPurchase marks a purchase
 * as pending and asks for SKU details; when they arrive, createOrder2 creates a server order and
 * launches the billing flow. Each purchase that comes back is saved locally, confirmed on the
 * server, consumed through the helper and then removed from local storage, one purchase at a time.
 * The shared purchasePending flag decides whether code 3 failures are reported and whether a
 * success carries a message.
 */
package com.lannonex.wallet.support

import android.app.Activity
import androidx.annotation.StringRes
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.data.db.pay.LocalPurchase
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.statistical.core.OpenStatistical
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.lannonex.utils.ktx.launchMain
import com.lannonex.wallet.R
import com.lannonex.wallet.data.WalletRepository
import com.lannonex.wallet.data.model.RechargeOrderResponse
import logging.Loggable
import javax.inject.Inject
import recharge.stats.RechargeStatsLogger

class AppGooglePayService @Inject constructor(
    private val activity: Activity,
    private val walletRepository: WalletRepository,
    override val viewModelGear: ViewModelEngine = SuperViewModelEngine()
) : ViewModelEngine by viewModelGear, Loggable {

    /**
     * Set only by registerCallback and cleared by onCleared. Every call through it is null-safe,
     * so results that arrive after clearing are dropped.
     */
    private var payCallback: PayCallback? = null

    /**
     * 是否正在进行支付
     */
    private var purchasePending = false

    /**
     * 是否需要反馈支付回调
     */
    val isPurchasePending: Boolean
        get() = purchasePending

    /**
     * 是否已注册支付回调
     */
    private var callbackRegistered = false

    /**
     * 是否已注册支付回调
     */
    val isCallbackRegistered: Boolean
        get() = callbackRegistered

    fun queryOwnedPurchases() {
        payHelper?.queryPurchasesOwned({ list ->
            val tempList = ArrayList<Purchase>().apply {
                list?.forEach {
                    val accountId = it.accountIdentifiers?.obfuscatedAccountId

                    val userId = UserHelper.userId
                    if (userId?.isNotEmpty() == true && UserHelper.userId == accountId) {
                        this.add(it)
                    }
                }

            }

            if (tempList.isNotEmpty()) {
                tempList.forEach {
                    resumePurchase(it)
                }
            }
        })
    }

    /**
     * Replays every purchase saved locally for the current user, which is the empty string when no
     * user id is set. A missing orderNo is passed as the empty string.
     */
    fun loadOwnedPurchases() {
        launchCoroutine(block = {
            walletRepository.getLocalPurchases(UserHelper.userId ?: "")?.forEach {
                restoreOwnedPurchase(it.orderNo ?: "", it)
            }
        })
    }

    /**
     * Returns nothing here, so any result has to come back through the helper's listener.
     */
    fun getSkuDetailsList(productIdList: List<String>) {
        payHelper?.queryAllSkuDetails(productIdList)
    }

    /**
     * The local record is consumed and deleted only after the server confirms the purchase. If
     * confirmation fails, the record stays in storage, and the next loadOwnedPurchases retries it.
     * Arguments go in the same order consumePurchase uses: orderNo holds the profile id and
     * transactionId holds the Google orderId.
     */
    fun restoreOwnedPurchase(orderNo: String, localPurchase: LocalPurchase) {
        launchFlow(
            block = {
                walletRepository.consumeGoogleOrder(
                    localPurchase.productId,
                    orderNo,
                    localPurchase.transactionId,
                    localPurchase.receipt,
                    localPurchase.packageName,
                )
            },
            callBack = object : LoadingCallback<Any>() {
                override fun onSuccess(result: Any) {
                    super.onSuccess(result)
                    // The receipt holds the purchaseToken that consumePurchase stored.
                    payHelper?.consume(localPurchase.receipt)
                    launchCoroutine(block = {
                        try {
                            // A failed removal is only printed. The record stays and will be
                            // confirmed again on the next load.
                            walletRepository.removeLocalPurchase(
                                UserHelper.userId ?: "",
                                localPurchase.transactionId
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
                }

                // Only delegates to super; payCallback is not told about the failure.
                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                }
            })
    }

    /**
     * Does the same server confirmation and consume as consumePurchase, but saves no local record,
     * and payCallback hears nothing directly.
     */
    fun resumePurchase(purchase: Purchase) {
        logI("purchaseRequestResume orderId:${purchase.orderId} size:${purchase.skus.size}", logTag, true)
        // skus[0] is read below, so a purchase with no SKU is skipped.
        if (purchase.skus.isEmpty()) return
        val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
        // only resume purchases made by the signed-in user
        if (UserHelper.userId?.isNotEmpty() == true && UserHelper.userId == accountId) {
            launchFlow(block = {
                val productId = purchase.skus[0]
                walletRepository.consumeGoogleOrder(
                    productId,
                    purchase.accountIdentifiers?.obfuscatedProfileId ?: "",
                    purchase.orderId ?: "",
                    purchase.purchaseToken,
                    purchase.packageName,
                )
            }, callBack = object : LoadingCallback<Any>() {
                override fun onSuccess(result: Any) {
                    super.onSuccess(result)
                    payHelper?.consume(purchase.purchaseToken)
                }
            })
        }
    }

    /**
     * Created in init and set to null in onCleared. Every call uses ?., so calls made after
     * clearing do nothing.
     */
    private var payHelper: GooglePayHelper? = null

    /**
     * Must be declared above init: property initializers run in order, so the !! in init sees a
     * non-null listener.
     */
    private var payHelperListener: GooglePayHelper.PaymentListener? = object : GooglePayHelper.PaymentListener {
        override fun onConnected() {
            launchMain {
                payCallback?.onClientReady()
            }
        }

        // SKU details requested by startPurchase lead straight to server order creation.
        override fun onSkuDetailsReady(accountId: String, productId: String, details: SkuDetails) {
            createOrder2(accountId, productId, details)
        }

        override fun onSkuDetailsResult(detailsBeanList: List<SkuDetails>?) {
            payCallback?.onSkuDetailsLoaded(detailsBeanList)
        }

        override fun onPurchases(list: List<Purchase>) {
            logI("OnBillingClientUpdateListener onConsumeFinished", logTag, true)

            val userInfo = UserHelper.userInfo
            // The first-purchase event is logged only while isFirstCharge is false, and the flag
            // is then set to true. A null userInfo skips this step.
            if (userInfo?.isFirstCharge == false) {
                RechargeStatsLogger.logEvent("first_PURCHASE", OpenStatistical.combineFlags(2, 8))
                UserHelper.userInfo?.setFirstCharge(true)
            }

            // Starts the chain at index 0; each later purchase is handled from the previous one's
            // callback.
            if (list.isNotEmpty()) {
                consumePurchase(0, list)
            }
        }

        override fun onFailed(msg: String, code: Int?) {
            logE("OnBillingClientUpdateListener onFailed msg:$msg ,code:$code", logTag, true)
            // code 3 is only reported while a purchase is in progress
            if (!purchasePending && code == 3) return
            // Any other failure clears purchasePending and reaches payCallback.
            notifyFailure(msg)
        }

        override fun onConsumed() {
            logI("OnBillingClientUpdateListener onPurchased", logTag, true)
            notifySuccess()
        }
    }

    /**
     * payHelperListener is already initialized at this point, because it is declared above this
     * block.
     */
    init {
        payHelper = GooglePayHelper(activity, payHelperListener!!)
    }

    /**
     * On success, the server's orderNo (empty if null) goes to launchBillingFlow together with
     * accountId and the details. On failure, the exception message is reported, or a fallback
     * string if there is none.
     */
    fun createOrder2(accountId: String, productId: String, skuDetails: SkuDetails) {
        logI("createOrder() accountId:$accountId productId:$productId skuDetails:$skuDetails", logTag, true)

        launchFlow(block = {
            walletRepository.createGoogleOrder(productId)
        }, callBack = object : LoadingCallback<RechargeOrderResponse>() {
            override fun onSuccess(result: RechargeOrderResponse) {
                super.onSuccess(result)
                logI("createOrder() onSuccess", logTag, true)
                payHelper?.launchBillingFlow(
                    accountId,
                    result.orderNo ?: "",
                    skuDetails,
                    productId
                )
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                logE("createOrder() onFailure", throwable, logTag, true)

                notifyFailure(throwable.message ?: getString(R.string.wallet_connect_server_error))

            }
        })
    }

    /**
     * Handles purchases[position] and moves on to position + 1 only from its callbacks, so server
     * calls never overlap. With two purchases the order is 0 → confirm → 1 → confirm → 2, and
     * position 2 returns at the size check.
     */
    fun consumePurchase(position: Int, purchases: List<Purchase>) {
        logI("createPurchaseRequest position:$position", logTag, true)
        if (position >= purchases.size) return
        val purchase = purchases[position]

        // A purchase without a SKU is reported as a failure, but the chain still goes on to the
        // next one.
        if (purchase.skus.isEmpty()) {
            logI("createPurchaseRequest purchase.skus.size == 0", logTag, true)

            notifyFailure(getString(R.string.wallet_billing_sku_error))
            consumePurchase(position + 1, purchases)
            return
        }

        val productId = purchase.skus[0]

        // Holds exactly the values consumeGoogleOrder needs, so restoreOwnedPurchase can replay
        // the purchase later.
        val localPurchase = LocalPurchase().apply {
            userId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            transactionId = purchase.orderId ?: ""
            receipt = purchase.purchaseToken
            orderNo = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
            packageName = purchase.packageName
            this.productId = productId
            updateTime = System.currentTimeMillis()
        }

        // The record is saved before the server call, so a failed confirmation can be retried
        // later by loadOwnedPurchases. If saving throws, the error is only logged and confirmation
        // still proceeds.
        launchFlow(block = {
            try {
                walletRepository.saveLocalPurchase(localPurchase)
            } catch (e: Exception) {
                e.printStackTrace()
                logE("createPurchaseRequest insertPurchase Exception", e, logTag, true)
            }
            walletRepository.consumeGoogleOrder(
                productId,
                purchase.accountIdentifiers?.obfuscatedProfileId ?: "",
                purchase.orderId ?: "",
                purchase.purchaseToken,
                purchase.packageName,
            )
        }, callBack = object : LoadingCallback<Any>() {
            override fun onSuccess(result: Any) {
                super.onSuccess(result)
                payHelper?.consume(purchase.purchaseToken)
                // Deletion runs in its own coroutine, and the chain moves on without waiting for
                // it.
                launchCoroutine(block = {
                    try {
                        walletRepository.deleteLocalPurchase(localPurchase)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        logE("createPurchaseRequest deletePurchase Exception", e, logTag, true)
                    }
                })
                consumePurchase(position + 1, purchases)
            }

            override fun onFailure(throwable: Throwable) {
                // The local record stays for a later retry, and notifyFailure resets
                // purchasePending.
                super.onFailure(throwable)

                logE("createPurchaseRequest consumeGoogleOrder onFailure", throwable, logTag, true)
                notifyFailure(
                    throwable.message ?: getString(R.string.wallet_connect_server_error)
                )
                consumePurchase(position + 1, purchases)
            }
        })
    }

    /**
     * The message is sent only when startPurchase set the flag. A consume with no pending purchase
     * calls onSuccess(null).
     */
    fun notifySuccess() {
        val msg = if (purchasePending) {
            getString(R.string.wallet_index_payment_success)
        } else null

        purchasePending = false
        launchMain {
            payCallback?.onSuccess(msg)
        }
    }

    fun notifyFailure(msg: String) {
        purchasePending = false
        launchMain {
            payCallback?.onError(msg)
        }
    }

    /**
     * The flag is set before the query, so a code 3 failure during this flow is reported rather
     * than ignored.
     */
    fun startPurchase(accountId: String, productId: String) {
        purchasePending = true
        payHelper?.querySkuDetails(accountId, productId)
    }

    /**
     * Resets callbackRegistered, so registerCallback can store a new callback. payHelper is now
     * null, though, so no connection will start.
     */
    override fun onCleared() {
        super.onCleared()
        payCallback = null
        payHelperListener = null

        payHelper?.onCleared()
        payHelper = null

        purchasePending = false
        callbackRegistered = false
    }

    fun registerCallback(callback: PayCallback) {
        // Only the first registration takes effect; later calls are ignored until onCleared.
        if (callbackRegistered) return
        this.callbackRegistered = true

        this.payCallback = callback
        payHelper?.startConnection()
    }

    fun getString(@StringRes resId: Int) = activity.getString(resId)

    /**
     * Calls to onClientReady, onSuccess and onError are posted through launchMain.
     * onSkuDetailsLoaded is called directly, on whatever thread the listener runs on.
     */
    interface PayCallback {

        fun onClientReady()

        fun onSkuDetailsLoaded(detailsBeanList: List<SkuDetails>?)

        fun onSuccess(msg: String?)

        fun onError(msg: String)
    }
}
