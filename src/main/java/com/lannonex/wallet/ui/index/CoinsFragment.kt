/*
 * Shows the user's coin balance and a list of Google Play recharge products, with a web page
 * appended below the list. onInitialize wires the list and its click handling. onInitializeAfter
 * observes the activity-shared view model: product ids from the recharge list are sent to the pay
 * service for SKU details, and the pay service's callback builds the list's content. A row click
 * starts a purchase and stores its product id in selectedProductId. A successful purchase reads
 * that id back to log stats, then reloads the balance.
 */
package com.lannonex.wallet.ui.index

import android.view.WindowManager
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.SkuDetails
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.core.component.ClearableComponent
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.launchMain
import com.lannonex.utils.ktx.showToast
import com.lannonex.wallet.R
import com.lannonex.wallet.data.model.RechargeItem
import com.lannonex.wallet.support.AppGooglePayService
import app.facade.WebDialogFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import recharge.stats.RechargeStatsLogger
import wallet.FragmentCoinsBinding

@AndroidEntryPoint
class CoinsFragment: Hilt_CoinsFragment<FragmentCoinsBinding>() {

    @Inject
    lateinit var otherApiProvider: WebDialogFactory

    private val adapter by lazy { CoinsAdapter()}

    // the view model is shared with the hosting activity
    private val viewModel: WalletViewModel by superViewModels(ownerProducer = { requireActivity() })

    private fun setupViews() {
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        binding.recycler.adapter = adapter
        binding.balanceText.text = "0"
        // Clicks are ignored while a purchase is pending, so only one purchase runs at a time.
        // Only taps on rootLayout whose item is a RechargeItem start a purchase.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(payService.isPurchasePending) return@setOnItemChildClickListener
            when (view.id) {
                 R.id.rootLayout -> {
                     val item = adapter.data[position]
                     if(item != null && item is RechargeItem) {
                         showLoading(null)
                         // Kept so onSuccess can find the bought item. A later click overwrites
                         // it.
                         selectedProductId = item.productId
                         // A missing user id or product id is sent as an empty string.
                         payService.startPurchase(UserHelper.userId ?: "", item.productId ?: "")
                     }
                 }
             }
        }
        // 添加webview购买虚拟币
        webView = otherApiProvider.createWebView(binding.recycler.context)
        // The web view is added as a list footer and removed again in onDestroyView.
        adapter.addFooterView(webView)
        webView.loadUrl(H5Navigator.toH5Url("/buycoin"))
    }

    private var selectedProductId: String? = null

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
        viewModel.coinBalanceLiveData.observe(viewLifecycleOwner, {
            binding.balanceText.text = it.toString()
        }, {})
        viewModel.googleRechargeLiveData.observe(viewLifecycleOwner, {
            // Entries without a product id are dropped. SKU details are requested only when at
            // least one id remains.
            val productIdList = it.mapNotNull { it.productId }
            this@CoinsFragment.logI("googleRechargeLiveData productIdList:${productIdList?.size}", save = true)
            productIdList?.let {
                if(it.isNotEmpty()) {
                    payService.getSkuDetailsList(it)
                }
            }
        }, {})
        viewModel.loadGoogleRechargeList()
        payService.loadOwnedPurchases()
        payService.registerCallback(object : AppGooglePayService.PayCallback {
            override fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>?) {
                // launchMain is used because the adapter is updated from inside this callback.
                launchMain {
                    this@CoinsFragment.logI("onProductListSkuDetailFetch() skuDetailsList:${skuDetailsList?.size}", save = true)
                    // A null root node leaves the list empty, which clears any rows shown earlier.
                    val rootNode = viewModel.buildRechargeRootNode(skuDetailsList)
                    val nodeList = arrayListOf<BaseNode>()
                    rootNode?.let { nodeList.add(it) }
                    adapter.setNewInstance(nodeList)
                }
            }

            override fun onSuccess(msg: String?) {
                hideLoading(null)
                if (msg != null) {
                    showToast(msg)
                }
                // 发放成功
                val item = viewModel.googleRechargeLiveData.successValue?.find { it.productId == selectedProductId }
                if(item != null) {
                    RechargeStatsLogger.logItemRecharge(item)
                }
                viewModel.loadCoinBalance()
            }

            override fun onClientReady() {
                // Owned purchases are queried once the billing client reports it is ready.
                payService.queryOwnedPurchases()
            }

            override fun onError(msg: String) {
                hideLoading(null)
                showToast(msg)
            }
        })
    }

    override fun getLayoutResId() = R.layout.wallet_fragment_coins

    override fun onDestroy() {
        super.onDestroy()
        // The pay service is released with the fragment, not with its view.
        payService.onCleared()
    }

    override fun onDestroyView() {
        // The footer is detached and the web view cleared before super.onDestroyView. It is
        // cleared only when it implements ClearableComponent.
        adapter.removeFooterView(webView)
        (webView as? ClearableComponent)?.onCleared()
        super.onDestroyView()
    }

    /**
     * The service is created lazily on first use, so requireActivity must succeed at that point.
     */
    private val payService: AppGooglePayService by lazy {
        AppGooglePayService(requireActivity(), viewModel.getRepository())
    }

    override fun onInitialize() {
        super.onInitialize()
        setupViews()
    }

    lateinit var webView: WebView

    override fun onResume() {
        super.onResume()
        // The balance is refreshed on every resume, in addition to the refresh after a successful
        // purchase.
        viewModel.loadCoinBalance()
    }
}
