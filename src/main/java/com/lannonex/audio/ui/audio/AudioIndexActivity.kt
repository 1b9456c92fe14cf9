/*
 * Lists one audio module's items in tabs, one page per classify label loaded through the view
 * model, with an "all" tab put first. onInitialize sets the title, the filter button and the retry
 * handler. onInitializeAfter observes the label LiveData and then starts the load. Each result
 * rebuilds the pager and switches the status view between empty and content, while an error shows
 * the error state and a toast. The filter button opens a dialog carrying the module, the labels,
 * the selected tab and the current page's position. Its confirmation comes back as an
 * AudioFilterSureEvent, which selects the matching tab and passes a language to the current page.
 * selectedTab is shared by the page listener, getCurrentFragment and the dialog arguments.
 */
package com.lannonex.audio.ui.audio

import analytics.AnalyticsTracker
import com.lannonex.utils.ktx.getString2
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.reflect.TabTitleRenderer
import app.ui.TrackingPagerAdapter
import audio.binding.IndexActivityBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.audio.R
import com.lannonex.audio.support.event.AudioFilterSureEvent
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.audio.AudioLanguageLabelBean
import com.lannonex.base.support.helper.navigation.navigateToDialogFragmentWithArgs
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.showToast
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/audio/index/activity")
@AndroidEntryPoint
class AudioIndexActivity : Hilt_AudioIndexActivity<IndexActivityBinding>() {

    /**
     * Filled by ARouter from the route extra with this key; every use falls back to "" when it is
     * null.
     */
    @JvmField
    @Autowired(name = "/key/audio/module/config/id")
    var moduleId: String? = null

    @JvmField
    @Autowired(name = "/key/audio/module/config/name")
    var moduleName: String? = null

    private var labels: ArrayList<AudioLanguageLabelBean>? = null

    private var pagerAdapter: TrackingPagerAdapter? = null
    override fun getLayoutId(): Int = R.layout.audio_index_activity

    /**
     * Index of the page the user is on; getCurrentFragment and the filter dialog both read it.
     */
    private var selectedTab = 0

    // Looks up the page fragment of the selected tab through the adapter
    fun getCurrentFragment() = pagerAdapter?.instantiateItem(
        binding.viewPager, selectedTab
    ) as? AudioListFragment

    private val audioListViewModel: AudioListViewModel by superViewModels()

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The first lambda gets the loaded ListData and the second gets the failure.
        audioListViewModel.audioClassifyLabelLiveData.observe(this, {
            labels = it.getList()
            setupPager(it)
            // Checked after setupPager, so a non-empty result already holds the prepended "all"
            // tab.
            if (labels.isNullOrEmpty()) {
                binding.statusView.showEmpty()
            } else {
                binding.statusView.showContent()
            }
        }, {
            binding.statusView.showError()
            showToast(this, it.message)
        })
        // A missing module id is sent as "".
        audioListViewModel.loadAudioClassifyLabelList(moduleId ?: "")
    }

    override fun onInitialize() {
        super.onInitialize()
        binding.titlebar.setTitle(moduleName ?: "")
        setupFilterClick()
        setupRetryListener()
    }

    private fun setupRetryListener() {
        binding.statusView.setOnRetryClickListener { statusView, status ->
            if (status == Status.StatusError) {
                statusView.showLoading()
                audioListViewModel.loadAudioClassifyLabelList(moduleId ?: "")
            }
        }
    }

    private fun setupFilterClick() {
        // Clicks within 800 ms of the last accepted one are dropped.
        binding.fvFilter.setOnClickListener(DebouncedClickListener(800, binding.fvFilter, context = this))
    }

    // Ignores clicks that follow the previous accepted one within intervalMs
    private class DebouncedClickListener(
        private val intervalMs: Long,
        private val target: View,
        private val context: AudioIndexActivity
    ) : View.OnClickListener {

        /**
         * Starts at zero, so the first click passes once the device clock has run past intervalMs.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // elapsedRealtime is monotonic, so wall-clock changes don't affect the window. With an
            // accepted click at 10 000 ms, a click at 10 500 ms (500 ≤ 800) is ignored, and one at
            // 10 900 ms (900 > 800) is accepted.
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime > intervalMs || this is Checkable) {
                lastClickTime = currentTime
                AnalyticsTracker.track("audio_filter_click")

                // No dialog opens if the pager has no adapter yet or the current page is not an
                // AudioListFragment.
                context.getCurrentFragment()?.let {
                    ("/audio/filter/dialog/fragment".navigateToDialogFragmentWithArgs("/key/audio/module/config/name" to context.moduleName,
                        "/key/audio/classify/list" to context.labels,
                        "/key/audio/classify/id" to context.selectedTab,
                        "/key/audio/module/config/id" to context.moduleId,
                        "/key/audio/language/id" to it.getCurrentPosition()
                    ) as AudioLabelDialogFragment).let {
                        it.show(context.supportFragmentManager, "AudioLabelDialog")
                    }
                }
            }
        }

    }

    private fun setupPager(data: ListData<AudioLanguageLabelBean>) {
        // An "all" tab leads the labels whenever any were loaded
        if (data.isNotEmpty()) {
            data.add(0, AudioLanguageLabelBean().apply {
                id = ""
                setTitle(this@AudioIndexActivity.getString(com.lannonex.base.R.string.base_all))
            })
        }
        // Null ids and titles become "", keeping both lists aligned with the tab positions.
        val list = data.listNoNull.map {
            it.id ?: ""
        }
        val pageTitle = data.listNoNull.map {
            it.getTitle() ?: ""
        }
        val pageName = arrayListOf<String>()
        pagerAdapter = LabelPagerAdapter(list, this@AudioIndexActivity, pageTitle, supportFragmentManager, pageName)
        binding.viewPager.offscreenPageLimit = 0
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.bindViewPager(
            binding.viewPager,
            TabTitleRenderer(pageTitle, R.style.audio_list_tab_text_selected, R.style.audio_list_tab_text_unselected)
        )
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The stay duration is reported on the old page before selectedTab changes, then
                // exposure starts on the new one. Swapping the order would credit the wrong page,
                // since getCurrentFragment reads selectedTab.
                getCurrentFragment()?.reportStayDuration()
                selectedTab = position
                getCurrentFragment()?.onResumeExpose()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    private class LabelPagerAdapter(
        private val list: List<String>,
        val context: AudioIndexActivity,
        val pageTitle: List<String>,
        fm: FragmentManager,
        pageName: ArrayList<String>
    ) : TrackingPagerAdapter(fm, list, pageName) {
        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitle.getOrNull(position)
        }

        /**
         * Each page is built from the module id and the label id at its position, so the "all"
         * page receives "".
         */
        override fun getItem(position: Int): Fragment {
            return "/audio/list/fragment".navigateToFragmentWithArgs("/key/audio/module/config/id" to context.moduleId,
                "/key/audio/classify/id" to list[position]
            )!!
        }
    }

    /**
     * Delivered on the main thread when the filter dialog is confirmed. The tab whose label id
     * matches the first chosen label is selected, and the first chosen language goes to the
     * current page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvents(event: AudioFilterSureEvent) {
        if (!event.labelData.isNullOrEmpty()) {
            val label = event.labelData[0]
            labels?.withIndex()!!.find {
                it.value.id == label.id
            }?.let {
                binding.tabLayout.getTabAt(it.index)?.select()
            }
        }
        if (!event.languageData.isNullOrEmpty()) {
            getCurrentFragment()?.scheduleLanguageScroll(event.languageData[0])
        }
    }
}
