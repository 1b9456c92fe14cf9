package com.lannonex.fenbevo.ui.main

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.keeplive.RoomKeepLiveForegroundService
import com.lannonex.base.support.event.IMEvent
import com.lannonex.base.support.event.room.RoomJoinLeaveEvent
import com.lannonex.base.support.helper.NoticeDialogHelper
import com.lannonex.base.support.helper.navigation.navigateToDialogFragment
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.ui.main.widget.MainTabLayoutAdapter
import com.lannonex.fenbevo.ui.main.widget.MainTabView
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.core.window.WindowTaskManager
import com.lannonex.utils.FragmentUtils
import com.lannonex.utils.ktx.setGrayscale
import com.lannonex.utils.ktx.showToast
import com.lannonex.widget.ScrollDelayHelper
import dagger.hilt.android.AndroidEntryPoint
import logging.Loggable
import app.link.LinkIntentHolder
import live.stats.ActiveDayTracker
import live.stats.LiveStatistics
import main.menu.MainMenuFragment
import app.binding2.MainActivityBinding
import app.ui.TitledFragmentPagerAdapter
import app.ui.drawer.DrawerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import notice.SystemNoticeRequest

@AndroidEntryPoint
@Route(path = "/app/main/activity", extras = 1)
class MainActivity : Hilt_MainActivity<MainActivityBinding>(), DrawerView {

    @get:JvmName("fragmentPathsDelegate")
    private val fragmentPaths by lazy {
        listOf(
            "/app/main/fragment/fm/home",
            "/moment/index/fragment",
            "/message/index/fragment",
            "/user/details/me/fragment"
        )
    }

    @get:JvmName("mainGlobalViewModelDelegate")
    private val mainGlobalViewModel by superGlobalViewModels<MainGlobalViewModel>()
    @get:JvmName("mainViewModelDelegate")
    private val mainViewModel by superViewModels<MainViewModel>()
    @get:JvmName("commonGlobalViewModelDelegate")
    private val commonGlobalViewModel by superGlobalViewModels<CommonGlobalViewModel>()

    /**
     * The same tag is given to the notice request and to showNotices, tying both to this activity
     * instance.
     */
    fun getDialogTag(): String {
        return hashCode().toString()
    }

    override fun getLayoutId(): Int = R.layout.app_main_activity

    override fun getTabCurrentItem(): Int {
        // Returns -1 once the activity is finishing or destroyed, so callers never read the tab
        // layout then.
        return if (!isFinishing && !isDestroyed) {
            binding.tabLayout.selectedTabPosition
        } else -1
    }

    /**
     * The menu fragment is created on the first call only, so userStatisticalParams is used just
     * that once. A null argument toggles the drawer.
     */
    override fun switchDrawer(openOrClose: Boolean?, userStatisticalParams: Map<String, Any>?) {
        var fragment = findMenuFragment()
        if (fragment == null) {
            fragment = MainMenuFragment.newInstance(userStatisticalParams)
            FragmentUtils.replaceAll(supportFragmentManager, fragment, R.id.layout_menu)
        }
        when (openOrClose) {
            true -> binding.drawerLayout.openDrawer(Gravity.END)
            false -> binding.drawerLayout.closeDrawer(Gravity.END)
            else -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END)
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END)
                }
            }
        }
    }

    fun findMenuFragment(): MainMenuFragment? {
        return supportFragmentManager.fragments.filterIsInstance(MainMenuFragment::class.java).firstOrNull()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        getCommonGlobalViewModel().getGlobalSetting().observe(this, {
            // A missing homeAsh counts as false, so no grayscale.
            window.decorView.setGrayscale(it.homeAsh == true)
        })
        observeResult(getMainViewModel().getDialogListLiveData(), {
            NoticeDialogHelper.showNotices(this, it, getDialogTag())
            // show is called for SYSTEM_NOTICE whether the list loads or fails. This is the same
            // key the request in requestSystemNotice uses.
            WindowTaskManager.show("SYSTEM_NOTICE")
        }) {
            WindowTaskManager.show("SYSTEM_NOTICE")
        }
        mainViewModel.refreshPlatformUserInfo()
        mainViewModel.initData()
        commonGlobalViewModel.refreshSettingIfAbsent()
        commonGlobalViewModel.versionUpdateHandler.checkVersion2(false)
        mainViewModel.getUnreadCountLiveData().observe(this, {
            // Index 2 is the message page in fragmentPaths.
            setItemCount(2, it)
        })
    }


    private var lastBackPressTime: Long = 0

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()

        // A second press within 2000 ms of the last recorded press exits. Otherwise the press is
        // recorded and a hint is shown. With presses at 10000 and 11500 ms the gap is 1500 ms, so
        // the app exits; with 10000 and 12500 ms the gap is 2500 ms, so the timer restarts.
        // Because the field starts at 0, the first press always shows the hint.
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime
            showToast(R.string.app_exit_hint)
        } else {
            super.onBackPressed()
            // Logs are flushed after the exit is handed to the base class, so entries from the
            // last session are written out.
            Loggable.flush()
        }
    }

    fun getTabView(index: Int): MainTabView? {
        return binding.tabLayout.getTabAt(index)?.customView as? MainTabView
    }

    private val tabShownTimes = HashMap<Int, Long>()

    override fun onResume() {
        super.onResume()
        // Stores when the current tab became visible. onPause and onTabUnselected report leaving
        // the tab with this start time, which is null if none was recorded.
        tabShownTimes[binding.tabLayout.selectedTabPosition] = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        LiveStatistics.trackLeaveMainTab(
            binding.tabLayout.selectedTabPosition,
            tabShownTimes[binding.tabLayout.selectedTabPosition]
        )
    }

    fun handlePendingLink() {
        val linkIntent = LinkIntentHolder.getLinkIntent()
        Loggable.logI(this@MainActivity, "handlerPendingLink() intent:" + linkIntent, save = true)
        // The link is cleared before it is started, so each stored link opens only once, even
        // though onNewIntent also calls this.
        LinkIntentHolder.clearLinkIntent2()
        if (linkIntent != null) {
            startActivity(linkIntent.toActivityIntent(this, false))
        }
    }

    fun setupListeners() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.fragments.forEach {
                    if (it is DrawerView.DrawerListener) {
                        it.onTabSelected(this@MainActivity, tab.position)
                    }
                }
                tabShownTimes[tab.position] = System.currentTimeMillis()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                LiveStatistics.trackLeaveMainTab(
                    binding.tabLayout.selectedTabPosition,
                    tabShownTimes[binding.tabLayout.selectedTabPosition]
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                supportFragmentManager.fragments.forEach {
                    if (it is DrawerView.DrawerListener) {
                        it.onTabReselected(this@MainActivity, tab.position)
                    }
                }
            }
        })

        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                findMenuFragment()?.refreshMenuVisibility(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                findMenuFragment()?.refreshMenuVisibility(false)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    /**
     * Tab fragments already held by the FragmentManager are removed before the adapter builds new
     * ones. This keeps two copies of a page from living side by side.
     */
    fun setupViewPager() {

        // 移除老的Fragment
        supportFragmentManager.fragments
            .filter { it is DrawerView.DrawerListener }
            .forEach { FragmentUtils.remove(supportFragmentManager, it) }

        // One title per path, all empty. The two lists must stay the same length.
        val pagerAdapter = TitledFragmentPagerAdapter(
            supportFragmentManager, fragmentPaths, listOf("", "", "", "")
        )
        binding.viewPager.adapter = pagerAdapter
        // The limit equals the page count, so all four pages stay alive while tabs switch.
        binding.viewPager.offscreenPageLimit = fragmentPaths.size
        binding.tabLayout.bindViewPager(binding.viewPager, MainTabLayoutAdapter())
        ScrollDelayHelper.attachTo(binding.tabLayout)
        binding.viewPager.setCurrentItem(0, false)
    }

    fun selectTabFromIntent(intent: Intent?) {
        // A null intent or a missing extra gives -1.
        val currentItem = intent?.getIntExtra("/key/tab/position", -1) ?: -1
        if (currentItem != -1) {
            binding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    override fun getItemCount(position: Int): Int {
        return getTabView(position)?.redCount ?: 0
    }

    override fun setItemCount(position: Int, count: Int?) {
        if (isFinishing || isDestroyed) {
            return
        }
        Loggable.logD(this, "updateTabRedCount() position:$position, count:$count")
        getTabView(position)?.setRedPoint(count)
    }

    fun requestSystemNotice() {
        SystemNoticeRequest(1000, "SYSTEM_NOTICE", getDialogTag()).send()
    }

    fun showUserInfoDialog(onDismiss: () -> Unit) {
        Loggable.logI(this@MainActivity, "showUserInfoDialog()", save = true)
        val fragment = "/user/register/fragment/dialog/improve_user_info".navigateToDialogFragment()
        // If navigation returns no fragment, onDismiss is never called, so the link is not handled
        // and loading is not set back to true.
        fragment?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                Loggable.logI(this@MainActivity, "showUserInfoDialog() onDestroy()", save = true)
                onDismiss()
            }
        })
        fragment?.show(
            supportFragmentManager,
            "REGISTER_FRAGMENT_DIALOG_IMPROVE_INFO"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMEvent(event: IMEvent) {
        getCommonGlobalViewModel().onIMEvent(event)
    }

    override fun onInitialize() {
        super.onInitialize()

        // Loading stays false until the pending link has been handled. For a new user that happens
        // only when the info dialog is destroyed.
        getMainGlobalViewModel().loadingState.postValue(false)

        setupViewPager()
        setupListeners()
        requestSystemNotice()
        if (intent.getBooleanExtra("/key/new/user", false)) {
            showUserInfoDialog {
                handlePendingLink()
                getMainGlobalViewModel().loadingState.postValue(true)
            }
        } else {
            handlePendingLink()
            getMainGlobalViewModel().loadingState.postValue(true)
        }
        ActiveDayTracker().onActive()
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handlePendingLink()
        selectTabFromIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomStateEvent(event: RoomJoinLeaveEvent) {
        // A null room means no room is joined, so the keep-alive foreground service is stopped.
        if (event.room == null) {
            RoomKeepLiveForegroundService.stop(this)
        }
    }

    fun getFragmentPaths(): List<String> {
        return fragmentPaths
    }

    fun getMainGlobalViewModel(): MainGlobalViewModel {
        return mainGlobalViewModel
    }

    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    fun getCommonGlobalViewModel(): CommonGlobalViewModel {
        return commonGlobalViewModel
    }
}
