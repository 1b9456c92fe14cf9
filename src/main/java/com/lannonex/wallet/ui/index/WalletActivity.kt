/*
 * Wallet screen routed at "/wallet/activity" that holds a two-page ViewPager2, with coins at
 * position 0 and points at position 1, linked to a TabLayout. The same positions drive the title
 * bar: its right action opens the coin or points record page for the current page, and each page
 * change swaps the title text. The route extras source and tab fill the @Autowired fields. source
 * is logged, and a tab value of "SILVER" opens the points page.
 */
package com.lannonex.wallet.ui.index

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.FragmentListStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.support.helper.navigation.H5Navigator
import com.lannonex.wallet.R
import com.garrilix.titlebar.setOnRightClickListener
import dagger.hilt.android.AndroidEntryPoint
import recharge.stats.RechargeStatsLogger
import wallet.ActivityIndexBinding
import com.lannonex.base.R as BaseR

@Route(path = "/wallet/activity")
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity<ActivityIndexBinding>() {

    val coinsFragment by lazy { CoinsFragment() }

    val integralFragment by lazy { IntegralFragment() }

    /**
     * The list order fixes the page positions; titles, the right-click branches and onPageSelected
     * all assume coins at 0 and points at 1.
     */
    val fragments by lazy { arrayListOf<Fragment>(coinsFragment, integralFragment) }

    val titles by lazy { arrayListOf<String>(getString(BaseR.string.base_gold_coin), getString(BaseR.string.base_integral)) }

    /**
     * Filled from the "/source" route extra and stays 0 when the extra is absent.
     */
    @Autowired(name = "/source")
    @JvmField
    var source: Int = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).titleBar(binding.titlebar).init()
    }

    /**
     * Empty unless "/tab" is passed; only the value "SILVER" has any effect.
     */
    @Autowired(name = "/tab")
    @JvmField
    var tab: String = ""

    override fun showLoadingMessage(id: Int?, message: CharSequence?) {
        super.showLoadingMessage(id, message)
        // Loading dialogs on this screen cannot be dismissed by the user.
        loadingDialog?.setCancelable(false)
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.titlebar.setOnRightClickListener {
            // Positions other than 0 and 1 do nothing.
            when (binding.viewPager.currentItem) {
                0 -> {
                    H5Navigator.jumpByPath("/coinrecord")
                }
                1 -> {
                    H5Navigator.jumpByPath("/scorerecord")
                }
            }
        }
        // ViewPager2's first child is its internal RecyclerView; turning off overscroll removes
        // the edge glow, and the safe cast skips this step if that child is not a RecyclerView.
        val recyclerView = binding.viewPager.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER
        binding.viewPager.adapter = FragmentListStateAdapter(this, fragments)
        // attach must come after the adapter is set, because TabLayoutMediator reads the adapter
        // to build the tabs.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            binding.titlebar.setTitle(R.string.wallet_index_transaction_record)
                        }
                        1 -> {
                            binding.titlebar.setTitle(R.string.wallet_index_pay_record)
                        }
                    }
                }
            },
        )
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        RechargeStatsLogger.logRechargeView(source)
        // Open the points tab directly when requested
        if (tab == "SILVER") {
            // Passing false jumps straight to the page without the scroll animation.
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // position indexes titles, so titles must always have as many entries as fragments.
        tab.text = titles[position]
    }

    override fun getLayoutResId() = R.layout.wallet_activity_index
}
