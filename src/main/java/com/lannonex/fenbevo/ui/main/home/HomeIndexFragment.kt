/*
 * Shows the home feed screen: a title bar with a logo, a search entry and a ticking zone clock
 * over a refreshable list with an official-room header. Setup runs in two steps, with onInitialize
 * building views and the adapter before onInitializeAfter subscribes to the view models and starts
 * the first loads. List results arrive as UiData states and drive the status view, the
 * pull-to-refresh header and the adapter. Each successful load saves a timestamp in MMKV, and
 * onResume checks it to decide whether to refresh quietly.
 */
package com.lannonex.fenbevo.ui.main.home

import android.os.Bundle
import com.lannonex.utils.ktx.getColor
import com.lannonex.utils.ktx.dp
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.enums.SkinTheme
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.base.R as BaseR
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.data.model.home.HomeSkinResource
import com.lannonex.fenbevo.ui.main.MainGlobalViewModel
import com.lannonex.fenbevo.ui.main.home.adapter.HomeFeedAdapter
import com.lannonex.fenbevo.ui.main.home.official.OfficialFragment
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.model.UiData
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.CancelableTimer
import com.lannonex.utils.ktx.countDown
import com.lannonex.utils.ktx.setMargins
import com.lannonex.utils.store.MMKVStore
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import app.binding2.HomeFragmentBinding
import app.locale.LocaleManager
import app.tracking.EventTracker
import app.ui.drawer.DrawerView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Also receives drawer tab callbacks, so reselecting the first tab scrolls the feed back to the
 * top.
 */
@AndroidEntryPoint
@Route(path = "/app/main/fragment/fm/index")
class HomeIndexFragment : HiltHomeIndexFragment<HomeFragmentBinding>(), DrawerView.DrawerListener {

    /**
     * Becomes true on the first onPause and is part of the condition shouldAutoRefresh checks, so
     * a quiet refresh can only happen after the screen has been left at least once.
     */
    @JvmField
    var paused = false

    private val homeViewModel by superViewModels<HomeIndexViewModel>()
    /**
     * Supplies the skin resource, which is read here in several places: onCreateView, the skin
     * observer and onResume.
     */
    private val mainGlobalViewModel by superGlobalViewModels<MainGlobalViewModel>()

    /**
     * Holds the running clock timer, so that updateRefreshTime can cancel it before starting a new
     * one and only one timer ticks at a time.
     */
    private var debounceJob: CancelableTimer? = null
    /**
     * This is created in onInitialize for each new view, because viewLifecycleOwner throws before
     * the view exists and changes whenever the view is recreated.
     */
    private lateinit var feedAdapter: HomeFeedAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the cached skin before inflation so a known background shows at once, without
        // waiting for the observer in onInitializeAfter.
        val backgroundDrawable = mainGlobalViewModel.skinResourceLiveData.value?.backgroundDrawable
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            backgroundDrawable?.let {
                findViewById<View>(R.id.iv_head_bg).background = backgroundDrawable
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.titleBar.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
            // The title bar is 58dp plus the status bar height, so its content sits below the
            // system bar.
            height = 58.dp + ImmersionBar.getStatusBarHeight(this@HomeIndexFragment)
        }
        binding.logo.setOnClickListener(ScrollTopClickListener(interval = 800, targetView = binding.logo, fragment = this))
        binding.searchLayout.setOnClickListener(SearchClickListener(interval = 800, targetView = binding.searchLayout))
        binding.refreshLayout.setOnRefreshListener {
            handleRefresh(it)
        }
        // Refresh starts disabled and is turned on only once a first load result arrives, whether
        // failed, empty or finished.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.statusView.setOnRetryClickListener(object : StatusController.BaseOnRetryClickListener() {
            override fun onClick(statusView: StatusController, status: Status) {
                homeViewModel.loadModuleFeed(false)
            }
        })
        // English gets 96dp at the end instead of 70dp, which leaves more room for the trailing
        // title bar content next to the search box.
        if (LocaleManager.getLocale() == Locale.ENGLISH) {
            binding.searchLayout.setMargins(133.dp, 0, 96.dp, 0)
        } else {
            binding.searchLayout.setMargins(133.dp, 0, 70.dp, 0)
        }
        binding.feedRecycler.setItemViewCacheSize(5)
        // Keeps up to 20 recycled views of item view type 5 in the pool.
        binding.feedRecycler.recycledViewPool.setMaxRecycledViews(5, 20)
        binding.feedRecycler.layoutManager = LinearLayoutManager(binding.root.context)
        (binding.feedRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        feedAdapter = HomeFeedAdapter(viewLifecycleOwner)
        binding.feedRecycler.adapter = feedAdapter
        feedAdapter.addHeaderView(LayoutInflater.from(binding.root.context).inflate(R.layout.app_home_official_room, binding.feedRecycler, false))
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        homeViewModel.timeZoneList.observeResult {
            updateRefreshTime()
        }
        mainGlobalViewModel.skinResourceLiveData.observe(viewLifecycleOwner) {
            onSkinChanged(it)
        }
        launchOnLifecycle(Lifecycle.State.CREATED) {
            homeViewModel.feedList.collect {
                handleUiData(it)
            }
        }
        launchOnLifecycle(Lifecycle.State.CREATED) {
            homeViewModel.feedItem.collect {
                handleRefreshStatus(it)
            }
        }

        // The loading state stays visible until handleUiData gets its first result.
        binding.statusView.showLoading()

        feedAdapter.setOnReloadListener {
            // Posting defers the scroll sequence until after the current layout pass, so itemCount
            // reflects the list as bound.
            binding.feedRecycler.post {
                lifecycleScope.launch {
                    // 第一步：滑动到底部（最后一项）
                    binding.feedRecycler.smoothScrollToPosition(feedAdapter.itemCount - 1)
                    delay(200)
                    // 第二步：快速滑回顶部
                    binding.feedRecycler.scrollToPosition(0)
                    delay(100)
                    // 第三步：再刷新一次数据
                    homeViewModel.loadModuleFeed(false)
                }
            }
        }

        homeViewModel.loadZoneTimeList()
        mainGlobalViewModel.requestHomeSkin()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        EventTracker.logEvent("live_view")
        // Only refreshes module info, and only when a feed was already loaded and
        // shouldAutoRefresh agrees.
        if (homeViewModel.isModuleFeedLoaded() && shouldAutoRefresh()) {
            refreshFeed(false)
        }

        val skinTheme = mainGlobalViewModel.skinResourceLiveData.value?.skinTheme
        // A null skin counts as not LIGHT, so the status bar keeps light icons.
        ImmersionBar.with(this).statusBarDarkFont(skinTheme == SkinTheme.LIGHT).init()
    }

    override fun onTabReselected(mainView: DrawerView, position: Int) {
        if (position == 0) {
            scrollToTop()
        }
    }

    override fun onTabSelected(mainView: DrawerView, position: Int) {
    }

    fun shouldInterceptBack(): Boolean {
        return false
    }

    /**
     * Pull-to-refresh entry point; it reloads the feed, the zone times and the skin together. The
     * RefreshLayout argument is not read.
     */
    fun handleRefresh(it: RefreshLayout) {
        refreshFeed(true)
        homeViewModel.loadZoneTimeList()
        mainGlobalViewModel.requestHomeSkin()
    }

    fun onSkinChanged(resource: HomeSkinResource) {
        applySkinTheme(resource)
    }

    /**
     * A LIGHT skin uses dark text and the black logo. Every other theme, including an unset one,
     * uses white text and the default logo.
     */
    fun applySkinTheme(resource: HomeSkinResource) {
        val backgroundDrawable = resource.backgroundDrawable
        val skinTheme = resource.skinTheme
        binding.headBg.background = backgroundDrawable
        if (skinTheme == SkinTheme.LIGHT) {
            binding.timeText.setTextColor(BaseR.color.base_color_000000_90.getColor())
            binding.locationText.setTextColor(BaseR.color.base_color_000000_40.getColor())
            binding.logo.setImageResource(R.drawable.app_main_fm_logo_black)
        } else {
            binding.logo.setImageResource(R.drawable.app_main_fm_logo)
            binding.timeText.setTextColor(BaseR.color.base_color_ffffff_90.getColor())
            binding.locationText.setTextColor(BaseR.color.base_color_ffffff_60.getColor())
        }
    }

    override fun getCurrentIndex(): Int = 0

    /**
     * With refresh true, loadModuleFeed receives true only if modules already exist. With refresh
     * false, only the module info is reloaded.
     */
    fun refreshFeed(refresh: Boolean) {
        if (refresh) {
            homeViewModel.loadModuleFeed(!homeViewModel.hasNoModules())
        } else {
            homeViewModel.refreshModuleInfo()
        }
    }

    fun updateRefreshTime() {
        debounceJob?.cancel()
        // A null or empty zone list blanks the time text and starts no timer. The location text
        // keeps its last value.
        if (homeViewModel.timeZoneList.successValue.isNullOrEmpty()) {
            binding.timeText.text = ""
        } else {
            // Ticks every 1000 ms for as long as the view lifecycle lasts. The zone string is
            // split on spaces: the first token becomes the location and the second becomes the
            // time, so "A B" shows "B" as time and "A" as location.
            debounceJob = viewLifecycleOwner.countDown(true, 1_000) {
                binding.timeText.text = homeViewModel.currentZoneTime()?.split(" ")?.get(1)
                binding.locationText.text = homeViewModel.currentZoneTime()?.split(" ")?.get(0)
            }
        }
    }

    fun scrollToTop() {
        binding.feedRecycler.scrollToPosition(0)
    }

    override fun getLayoutResId(): Int = R.layout.app_home_fragment

    /**
     * Maps list load states to UI changes. Any state not listed here, such as loading, is ignored.
     */
    private suspend fun handleUiData(data: UiData<List<FeedData>>) {
        when (data.loadStatus) {
            LoadStatus.LoadFailed -> {
                showErrorState()
                binding.refreshLayout.setEnableRefresh(true)
            }
            LoadStatus.RefreshFailed -> {
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.setEnableRefresh(true)
            }
            LoadStatus.RefreshFinish -> {
                data.value?.let { list ->
                    feedAdapter.setFeedData(list.toList()) {
                        getOfficialFragment()?.setModuleInfo(it.info, true)
                    }
                }
                scrollToTop()
                onRefreshFinished()
                // The 300 ms pause lets the scroll and binding settle before the adapter is told
                // that the list changed.
                delay(300)
                feedAdapter.onListUpdated()
            }
            LoadStatus.Finish -> {
                data.value?.let { list ->
                    feedAdapter.setFeedData(list.toList()) {
                        getOfficialFragment()?.setModuleInfo(it.info, true)
                    }
                }
                // Waits 200 ms before hiding the status view, then another 300 ms before
                // onListLoaded, so the first load takes about 500 ms to fully finish.
                delay(200)
                onRefreshFinished()
                delay(300)
                feedAdapter.onListLoaded()
            }
            LoadStatus.LoadMoreFinish -> {
                data.value?.let { list ->
                    feedAdapter.appendFeedData(list)
                }
                delay(300)
                feedAdapter.onListUpdated()
            }

            LoadStatus.Empty -> {
                showEmptyState()
            }
            else -> {
            }
        }
    }

    /**
     * Handles refreshes of a single feed item. Unlike handleUiData, it never touches the status
     * view.
     */
    private suspend fun handleRefreshStatus(data: UiData<FeedData>) {
        when (data.loadStatus) {
            LoadStatus.Refresh -> {
                // Shows the refresh header animation only, without calling the refresh listener,
                // so handleRefresh is not triggered again.
                binding.refreshLayout.autoRefreshAnimationOnly()
            }
            LoadStatus.RefreshFinish -> {
                data.value?.let { feed ->
                    feedAdapter.updateFeedData(feed) {
                        getOfficialFragment()?.setModuleInfo(feed.info, true)
                    }
                }
                // Records the success time that shouldAutoRefresh measures against.
                MMKVStore.put(KEY_LAST_REFRESH_SUCCESS_TIME, System.currentTimeMillis())
                binding.refreshLayout.finishRefresh()
            }
            LoadStatus.RefreshFailed -> {
                binding.refreshLayout.finishRefresh(false)
            }
            else -> {
            }
        }
    }

    private fun showErrorState() {
        binding.refreshLayout.finishRefresh(false)
        binding.statusView.visibility = View.VISIBLE
        binding.statusView.showError()
    }

    /**
     * Shows the empty state but still completes the refresh as a success and enables
     * pull-to-refresh, so the user can try again.
     */
    fun showEmptyState() {
        binding.statusView.visibility = View.VISIBLE
        binding.statusView.showEmpty()
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.setEnableRefresh(true)
    }

    fun onRefreshFinished() {
        binding.statusView.showContent()
        binding.statusView.visibility = View.GONE
        // Saves the same timestamp as a single-item refresh, so either kind of success resets the
        // auto-refresh window.
        MMKVStore.put(KEY_LAST_REFRESH_SUCCESS_TIME, System.currentTimeMillis())
        binding.refreshLayout.finishRefresh(true)
        binding.refreshLayout.setEnableRefresh(true)
    }

    private fun shouldAutoRefresh(): Boolean {
        // When no time is stored, the default is now, so the elapsed time is about 0 and no
        // auto-refresh happens.
        val lastSuccessTime = MMKVStore.get(KEY_LAST_REFRESH_SUCCESS_TIME, System.currentTimeMillis())
        // The window is 120 seconds. For example, a success 150,000 ms ago gives 150 ≥ 120 and
        // passes, while 90,000 ms gives 90 and fails.
        val isTimeReached = (System.currentTimeMillis() - lastSuccessTime) / 1000 >= 2 * 60
        return paused && isTimeReached
    }

    fun getOfficialFragment(): OfficialFragment? {
        // Returns null when the fl_official container holds no fragment or holds a fragment of
        // another type.
        return childFragmentManager.findFragmentById(R.id.fl_official) as? OfficialFragment
    }

    companion object {
        /**
         * Key of the MMKV entry that stores the last successful refresh time in epoch
         * milliseconds.
         */
        private const val KEY_LAST_REFRESH_SUCCESS_TIME = "key_last_refresh_success_time"
    }

    /**
     * Debounces logo taps. lastClickTime starts at 0, so the first tap after boot always passes.
     * Taps at 10,000 and 10,500 ms differ by 500, which is not over 800, so the second is dropped,
     * while a tap at 10,900 would pass.
     */
    private class ScrollTopClickListener(val interval: Long, val targetView: View, private val fragment: HomeIndexFragment) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                // Only accepted taps move the timestamp, so dropped taps do not extend the quiet
                // period.
                this@ScrollTopClickListener.lastClickTime = currentTime
                fragment.scrollToTop()
            }
        }
    }

    /**
     * Applies the same 800 ms debounce as the logo listener. An accepted tap logs the search click
     * and opens the search screen with source type 1.
     */
    private class SearchClickListener(val interval: Long, val targetView: View) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                this@SearchClickListener.lastClickTime = currentTime
                EventTracker.trackSearchClick(1, 1)
                navigateWithArgs("/app/search/activity", "/app/key/search/source_type" to 1)
            }
        }
    }
}
