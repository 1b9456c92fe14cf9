/*
 * Runs a two-tab screen where the user picks decorations: a headwear page and a bubble page. Both
 * pages live in the support FragmentManager and are found by type as DecorationHost. Saving
 * follows one path: a debounced title-bar click collects each page's pending item, logs a
 * statistics event and asks DecorationViewModel to save. The view model's decorationList result
 * then calls onSaveSuccess, which refreshes every page and recomputes whether the save button is
 * enabled. Every statistics event carries the launch source and an action code from 1 to 4.
 */
package com.lannonex.user.ui.decoration

import android.os.SystemClock
import com.lannonex.utils.ktx.getColor
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.user.pack.BackpackChildType
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.ui.decoration.core.DecorationHost
import com.lannonex.utils.ktx.showToast
import app.ui.TrackingPagerAdapter
import com.lannonex.user.ui.decoration.bubble.BubbleFragment
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserDecorationActivityBinding
import headwear.HeadwearFragment
import statistics.account.AccountStatistics
import app.reflect.TabTitleRenderer

@AndroidEntryPoint
@Route(path = "/user/decoration/activity")
class DecorationActivity : Hilt_DecorationActivity<UserDecorationActivityBinding>() {

    var source: Int = 0

    val viewModel: DecorationViewModel by superViewModels()

    override fun getLayoutId(): Int = R.layout.user_decoration_activity

    override fun onInitialize() {
        super.onInitialize()
        // This must be read before the first logEvent call, because logEvent copies source into
        // every event.
        source = intent.getIntExtra("/source", 0)
        logEvent {
            put("action", 1)
        }
        setupTabs()
        initSaveClick()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // The first block runs when the save succeeds. The second receives the error and only logs
        // it, so the save button keeps its state on failure.
        viewModel.decorationList.observe(this, {
            onSaveSuccess()
        }, {
            logE(it.message.orEmpty(), it)
        })
    }

    /**
     * 当前 FragmentManager 中所有的装扮页面
     */
    fun getDecorationFragments(): List<DecorationHost> {
        return supportFragmentManager.fragments.filterIsInstance<DecorationHost>()
    }

    fun getCurrentTabId(): Int {
        // Tab ids are one-based: pager position 0 (headwear) gives 1, and position 1 (bubble)
        // gives 2.
        return binding.viewPager.currentItem + 1
    }

    fun getSelectedItems(): List<DecorationItem> {
        // Pages with no pending item are dropped, so the list is empty when nothing is chosen. An
        // empty list keeps saving off.
        return getDecorationFragments().mapNotNull { it.getPendingItem() }
    }

    fun initSaveClick() {
        binding.titlebar.rightView.setOnClickListener(
            DebouncedClickListener(
                800,
                rightView = binding.titlebar.rightView,
                activity = this
            )
        )
    }

    fun setupTabs() {
        // The save button starts disabled until updateSaveButtonState finds a pending item.
        setSaveEnabled(false)
        val tabTitles = listOf(
            getString(R.string.user_decoration_head_wear),
            getString(R.string.user_decoration_bubble)
        )
        val tabPagerAdapter = TabPagerAdapter(tabTitles, supportFragmentManager)
        binding.viewPager.adapter = tabPagerAdapter
        // With two tabs the limit is 2, so both pages stay attached. getDecorationFragments
        // therefore sees both pages, not only the visible one.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                logTabFocusEvent()
            }
        })
        // 设置 TabLayout 与 ViewPager 联动
        binding.tabLayout.bindViewPager(binding.viewPager, TabTitleRenderer(
            tabTitles,
            com.lannonex.user.R.style.user_decoration_tab_text_selected,
            com.lannonex.user.R.style.user_decoration_tab_text_unselected
        ))
    }

    fun setSaveEnabled(enabled: Boolean) {
        val colorRes = if (enabled) com.lannonex.base.R.color.base_color_theme else com.lannonex.base.R.color.base_color_theme_50
        binding.titlebar.rightView.isEnabled = enabled
        binding.titlebar.rightView.setTextColor(this.getColor(colorRes))
    }

    fun logEvent(block: MutableMap<String, Any>.() -> Unit) {
        val data = mutableMapOf<String, Any>()
        data.put("source", source)
        // The block runs after source is set, so it can add keys and could also replace source.
        data.block()
        AccountStatistics.trackDressClick(data)
    }

    fun logSaveEvent() {
        val contentIds = mutableListOf<String>().apply {
            getDecorationFragments().apply {
                // The order is fixed, frame first and bubble second, and "0" fills a missing page
                // or item. For example, a pending bubble with id "12" alone gives ["0", "12"].
                add(find { it.childType == BackpackChildType.FRAME }?.getPendingItem()?.contentId ?: "0")
                add(find { it.childType == BackpackChildType.CHAT_BUBBLE }?.getPendingItem()?.contentId ?: "0")
            }
        }
        logEvent {
            put("action", 4)
            put("dress_id", contentIds)
        }
    }

    fun logSelectedEvent(item: DecorationItem) {
        logEvent {
            put("action", 3)
            put("tab_id", getCurrentTabId())
            // A null contentId is reported as "0".
            put("dress_id", item.contentId ?: "0")
        }
    }

    fun logTabFocusEvent() {
        logEvent {
            put("action", 2)
            put("tab_id", getCurrentTabId())
        }
    }

    class TabPagerAdapter(
        list: List<String>,
        manager: FragmentManager
    ) : TrackingPagerAdapter(manager, list, list) {
        /**
         * Any position other than 0 yields the bubble page.
         */
        override fun getItem(position: Int): Fragment = if (position == 0) {
            HeadwearFragment()
        } else {
            BubbleFragment()
        }
    }

    /** Click Handler */
    class DebouncedClickListener(
        val interval: Long,
        private val rightView: View,
        private val activity: DecorationActivity
    ) : View.OnClickListener {
        private var lastClickTime = 0L
        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // elapsedRealtime only moves forward, so a clock change cannot unblock clicks. A click
            // at 1000 ms followed by one at 1500 ms gives a gap of 500, which is not over 800, so
            // the second click is ignored. lastClickTime updates only on accepted clicks.
            if (currentTime - lastClickTime > interval || (this as Any) is Checkable) {
                lastClickTime = currentTime
                val view = rightView as TextView
                val finalSelectedItems = activity.getSelectedItems()
                // With nothing pending, neither the save event nor the request is sent.
                if (finalSelectedItems.isNotEmpty()) {
                    activity.logSaveEvent()
                    activity.viewModel.saveDecorations(finalSelectedItems)
                }
            }
        }
    }

    fun updateSaveButtonState() {
        val selected = getSelectedItems()
        setSaveEnabled(selected.isNotEmpty())
    }

    fun onSaveSuccess() {
        showToast(this, com.lannonex.base.R.string.base_saved_success)
        // Pages refresh before the button state is recomputed, so the button follows the pending
        // items left after the refresh.
        getDecorationFragments().forEach { it.refreshSelection() }
        updateSaveButtonState()
    }
}
