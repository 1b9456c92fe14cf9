/*
 * Shows the points tab of the wallet: the points balance, the total redeemed, a fixed rate line, a
 * minimum line and an embedded rules web page. Its data comes from a WalletViewModel scoped to the
 * host activity, so it shares state with the other wallet tab. onInitializeAfter observes that
 * view model's LiveData and starts the first loads. Both action buttons open web pages and set
 * needsRefresh, and the next onFragmentResume then reloads points, redeemed total and coin balance
 * once before clearing the flag.
 */
package com.lannonex.wallet.ui.index

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import com.lannonex.base.data.enums.user.UserPermissions
import com.lannonex.base.data.model.intent.WebViewIntent
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.SpannableTextBuilder
import com.lannonex.utils.ktx.replaceChildFragment
import com.lannonex.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import wallet.FragmentIntegralBinding
import com.lannonex.base.R as BaseR

/**
 * 积分
 */
@AndroidEntryPoint
class IntegralFragment : Hilt_IntegralFragment<FragmentIntegralBinding>() {

    /**
     * Scoped to the activity, so every fragment in the wallet activity that asks for
     * WalletViewModel this way sees the same instance and data.
     */
    private val viewModel by superViewModels<WalletViewModel>(ownerProducer = { requireActivity() })

    /**
     * Set by either click listener before it leaves for a web page, then read and cleared in
     * onFragmentResume, so each return from such a page triggers one reload.
     */
    private var needsRefresh: Boolean = false

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        viewModel.scoreBalanceLiveData.observe(viewLifecycleOwner, {
            binding.balanceText.text = it.toString()
        }, {})

        viewModel.exchangedLiveData.observe(viewLifecycleOwner, {
            // A null exchangeTotal shows as "0", the same as the placeholder set in setupTexts.
            binding.redeemedText.text = it.exchangeTotal?.toString() ?: "0"
        }, {})
        viewModel.loadScoreBalance()
        viewModel.loadExchanged()
    }

    override fun getLayoutResId() = R.layout.wallet_fragment_integral

    override fun onInitialize() {
        super.onInitialize()
        setupActions()
        setupTexts()
    }

    private fun setupActions() {
        // Each listener holds this fragment so it can flag a refresh after it navigates away.
        binding.withdrawText.setOnClickListener(WithdrawClickListener(clickTarget = binding.withdrawText, fragment = this))
        binding.exchangeText.setOnClickListener(ScoreExchangeClickListener(clickTarget = binding.exchangeText, fragment = this))

        // Exchange rules page embedded as a child web fragment
        val fragment = "/other/fragment/web".navigateToFragmentWithArgs("/other/web/key/intent/params" to WebViewIntent(
                url = H5Navigator.toH5Url("/exchangerule"),
                titleBarEnabled = false,
                loadingBarEnabled = false,
            ),
        )!!
        // The !! throws if the route gives back no fragment; otherwise the rules page is put into
        // fl_describe as a child fragment.
        replaceChildFragment(fragment, R.id.fl_describe)
    }

    private fun setupTexts() {
        // Placeholders that stay until the LiveData observers deliver real values.
        binding.balanceText.text = "0"
        binding.redeemedText.text = "0"

        // Builds runs of icon plus text: the points icon, " 3", " = ", the coin icon, " 1".
        SpannableTextBuilder(binding.valueText)
            .appendIcon(BaseR.drawable.base_integral_ic_22, null)
            .appendStyledText(" 3")
            .appendStyledText(" = ")
            .appendIcon(BaseR.drawable.base_gold_coin_ic_22, null)
            .appendStyledText(" 1")
            .show()

        SpannableTextBuilder(binding.minText)
            .appendIcon(BaseR.drawable.base_integral_ic_22, null)
            .appendStyledText(" 30")
            .show()

        // Checked only once, at setup, so the withdraw button's visibility does not follow later
        // permission changes.
        if (UserHelper.hasPermission(UserPermissions.ROLE_WITHDRAW_WHILELIST)) {
            binding.withdrawText.visibility = View.VISIBLE
        } else {
            binding.withdrawText.visibility = View.GONE
        }
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        if (needsRefresh) {
            // Cleared before loading, so later resumes without a new click skip the reloads.
            needsRefresh = false
            viewModel.loadScoreBalance()
            viewModel.loadExchanged()
            // Also reloads the coin balance held in the shared view model.
            viewModel.loadCoinBalance()
        }
    }

    private class ScoreExchangeClickListener(
        private val interval: Long = 800L,
        private val clickTarget: View,
        private val fragment: IntegralFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // With the default 800 ms interval, a click at 10,000 followed by one at 10,500
            // differs by 500 and is dropped; a click at 10,900 differs by 900 and goes through.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignore clicks that come faster than the interval
            if (elapsedRealtime - lastClickTime > interval || this is Checkable) {
                // Updated only for accepted clicks, so a burst of taps is measured from the last
                // accepted one.
                lastClickTime = elapsedRealtime
                H5Navigator.jumpByPath("/scoreexchange")
                fragment.needsRefresh = true
            }
        }
    }

    private class WithdrawClickListener(
        private val interval: Long = 800L,
        private val clickTarget: View,
        private val fragment: IntegralFragment,
    ) : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Ignore clicks that come faster than the interval
            if (elapsedRealtime - lastClickTime > interval || this is Checkable) {
                lastClickTime = elapsedRealtime
                // Same debounce as ScoreExchangeClickListener; this listener opens the withdraw
                // path with "FULL" passed to jumpByPath.
                H5Navigator.jumpByPath("/withdraw", "FULL")
                fragment.needsRefresh = true
            }
        }
    }
}
