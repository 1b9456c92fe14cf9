/*
 * The signed-in user's own profile page. On prepare it gives the view model the user id. On
 * initialize it wires the header, tab and title bar clicks. Afterwards it observes the user info,
 * whether the audio tab is allowed and the currency balance, then asks for the tab data. The tabs
 * are built from the audio-tab result and their fragments are created from the same view model's
 * userId. Pull to refresh and onResume both go back to the view model for new data, and the user
 * info observer ends the refresh spinner.
 */
package com.lannonex.user.ui.details.me

import android.graphics.Typeface
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.drawer.DrawerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.helper.navigation.navigateToFragment
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.ui.details.core.UserDetailsViewModel
import com.lannonex.user.ui.details.core.UserDetailsViewPagerAdapter
import com.lannonex.utils.ktx.setThrottledClick
import com.lannonex.utils.ktx.formatTenThousand
import com.lannonex.utils.ktx.getString2
import com.lannonex.widget.tabTextView
import dagger.hilt.android.AndroidEntryPoint
import error.report.reportError
import user.databinding.UserDetailsFragmentMeBinding
import user.moment.UserMomentFragment

/**
 * 个人详情（自己的主页）
 */
@AndroidEntryPoint
@Route(path = "/user/details/me/fragment")
class MyDetailsFragment : Hilt_MyDetailsFragment<UserDetailsFragmentMeBinding>() {

    /**
     * This same instance is returned by getViewModel, so the base class and this page share one
     * view model.
     */
    private val myViewModel: MyDetailsViewModel by superViewModels()

    override fun getLayoutResId(): Int = R.layout.user_details_fragment_me

    override fun getViewModel(): UserDetailsViewModel = myViewModel

    override fun onPrepareData() {
        super.onPrepareData()
        // The own page always shows the signed-in user, whatever id the intent carries.
        myViewModel.setUserId(UserHelper.userId ?: intent?.getUserId() ?: "")
    }

    override fun onInitialize() {
        super.onInitialize()
        initHeaderClickListeners(binding.layoutHeader)
        initListeners()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Both success and failure end the refresh spinner, so a failed load does not leave it
        // spinning.
        myViewModel.getUserInfoResult().observe(viewLifecycleOwner, {
            binding.refreshLayout.finishRefresh()
            loadHeaderInfo(binding.layoutHeader, it, binding.ivCoverTwo)
            // A missing nickname leaves the title empty.
            binding.layoutTitlebar.tvTitle.text = it.uNickName.orEmpty()
        }, {
            binding.refreshLayout.finishRefresh()
            reportError(it)
        })
        // A failed check shows the page without the audio tab.
        myViewModel.getAudioTabResult().observe(viewLifecycleOwner, {
            initTabs(it)
        }, {
            initTabs(false)
        })
        myViewModel.getCurrencyBalance().observe(viewLifecycleOwner) {
            // A missing gold or score amount is shown as 0.
            binding.layoutTitlebar.tvGold.text = (it.gold ?: 0L).formatTenThousand("0")
            binding.layoutTitlebar.tvIntegral.text = (it.score ?: 0L).formatTenThousand("0")
        }
        // Called after the observers are registered, so its results reach the handlers above.
        myViewModel.loadTabData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; the view model decides whether a reload is needed.
        myViewModel.refreshIfStale()
    }

    /**
     * The tabs are built on the first result; later results only add or remove the audio tab.
     */
    fun initTabs(audioTabEnabled: Boolean) {
        // The "AUDIO" key must match the case in the fragment factory below.
        val audioTab = UserDetailsViewPagerAdapter.TabData("AUDIO", R.string.user_details_tab_audio.getString2())
        // A set adapter means the tabs already exist. Index 1 is the same slot the first build
        // uses, so the order is MOMENT, AUDIO, GIFT with audio and MOMENT, GIFT without.
        if (binding.viewPager.adapter != null) {
            if (audioTabEnabled) {
                addTab(binding.viewPager, 1, audioTab)
            } else {
                removeTab(binding.viewPager, 1, audioTab)
            }
            return
        }
        val tabs = mutableListOf(
            UserDetailsViewPagerAdapter.TabData("MOMENT", R.string.user_details_tab_moment.getString2()),
            UserDetailsViewPagerAdapter.TabData("GIFT", R.string.user_details_tab_gifts_wall.getString2()),
        )
        if (audioTabEnabled) {
            tabs.add(1, audioTab)
        }
        // Maps each tab type to its fragment. An unknown type gets an empty Fragment, and a null
        // router result throws through the !! operator.
        setupTabs(binding.viewPager, binding.tabLayout, tabs) {
            when (it?.tabType) {
                "MOMENT" -> UserMomentFragment.newInstance(myViewModel.userId)

                "AUDIO" -> "/user/details/fragment/user/audio".navigateToFragmentWithArgs("/key/id" to myViewModel.userId
                )!!

                "GIFT" -> "/user/details/fragment/gift".navigateToFragment()!!
                else -> Fragment()
            }
        }
        // Runs only after the tabs exist, so there is a tab to select.
        selectExpectedTab(binding.viewPager)
    }

    fun initListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Returns early when the tabs are not yet built or the position has no tab. A null
                // tab counts as position 0.
                val adapter = binding.viewPager.adapter as? UserDetailsViewPagerAdapter ?: return
                val tabData = adapter.tabs.getOrNull(tab?.position ?: 0) ?: return
                // The selected tab is bolded here and set back to normal in onTabUnselected.
                tab?.tabTextView()?.setTypeface(null, Typeface.BOLD)
                myViewModel.setTabType(tabData.tabType)
                // The statistics get a mutable copy of the page's parameters.
                myViewModel.reportTabStatistics(tabData, getStatisticalParams().toMutableMap())
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.tabTextView()?.setTypeface(null, Typeface.NORMAL)
            }
        })
        // A pull refreshes both the header, whose observer ends the spinner, and the current tab
        // data.
        binding.refreshLayout.setOnRefreshListener {
            myViewModel.sendRefreshAction()
            myViewModel.loadTabData()
        }
        // Back is only offered when the page is its own activity, not a tab of the main screen.
        binding.layoutTitlebar.icBack.visibility = if (isInUserDetailsActivity()) View.VISIBLE else View.GONE
        binding.layoutTitlebar.icBack.setThrottledClick {
            getHostActivity()?.onBackPressed()
        }
        binding.layoutTitlebar.tvTitle.setThrottledClick {
            // Tapping the title expands the collapsed app bar.
            expandAppBar(binding.appBarLayout)
        }
        binding.layoutTitlebar.icEdit.setThrottledClick {
            "/user/details/activity/modify/user/info".navigate()
        }
        // The main screen's side drawer holds the settings and the other menu items; the page
        // opened as its own screen has no drawer and goes to the settings.
        binding.layoutTitlebar.icMenu.setThrottledClick {
            val drawer = getHostActivity() as? DrawerView
            if (drawer != null) drawer.switchDrawer(true, getStatisticalParams()) else "/other/setting/activity".navigate()
        }
        binding.layoutTitlebar.layoutWealth.setThrottledClick {
            "/wallet/activity".navigate()
        }
        binding.ivRelease.setThrottledClick {
            "/moment/release/dynamics/activity".navigate()
        }
    }

    companion object {
        /**
         * The entry intent is stored in the fragment arguments under the "/intent" key, which
         * BaseDetailsFragment reads back in onCreate.
         */
        fun newInstance(enterIntent: UserDetailsIntent?): MyDetailsFragment = MyDetailsFragment().apply {
            arguments = bundleOf(
                "/intent" to enterIntent
            )
        }
    }
}
