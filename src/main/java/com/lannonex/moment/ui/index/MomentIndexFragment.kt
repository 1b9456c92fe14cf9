/*
 * Hosts the moment index screen: a two-page ViewPager2 with the follow list at page 0 and the
 * recommend list at page 1. A tab indicator follows the pager through a page change callback, and
 * a floating topic window is fed from the view model. The selected page is mirrored into
 * viewModel.currentTab, which the click listeners read to pick a release source code.
 * currentListFragment lets listeners and drawer callbacks reach the visible list.
 */
package com.lannonex.moment.ui.index

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.navigation.navigateToFragmentWithArgs
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.moment.R
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentFragmentIndexBinding
import app.ui.drawer.ActionBar
import app.ui.drawer.DrawerView
import app.ui.drawer.DrawerView.DrawerListener
import java.util.Locale
import app.locale.LocaleManager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
@Route(path = "/moment/index/fragment")
class MomentIndexFragment : MomentIndexBaseFragment<MomentFragmentIndexBinding>(), DrawerView.DrawerListener, TabSwitcher {
    /**
     * The click listeners read currentTab and topicLiveData from this same instance, which the
     * fragment observes.
     */
    val viewModel: MomentIndexViewModel by superViewModels()

    override fun getLayoutResId() = R.layout.moment_fragment_index

    /**
     * Page 1 holds the recommend list. onPageSelected then records currentTab as 1.
     */
    override fun selectRecommendTab() {
        binding.viewPager.setCurrentItem(1, true)
    }

    override fun getPageIndex(): Int {
        return 1
    }

    override fun initImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.titleBar(binding.layoutTitlebar)
        super.initImmersionBar(immersionBar)
    }

    override fun onMainViewChanged(mainView: DrawerView, offset: Int) {
        super<DrawerListener>.onMainViewChanged(mainView, offset)
    }

    override fun onMainPageSelected(mainView: DrawerView, position: Int) {
        super<DrawerListener>.onMainPageSelected(mainView, position)
        // Does nothing while the page is inactive. When the drawer's main page at position 1 is
        // selected, the visible list refreshes; nothing happens if the pager has not created it
        // yet.
        if (!isPageActive()) return
        if (position == 1) {
            currentListFragment?.refresh()
        }
    }

    override fun selectFollowTab() {
        // Page 0 is the follow list. onPageSelected then records currentTab as 2.
        binding.viewPager.setCurrentItem(0, true)
    }

    override fun onInitialize() {
        super.onInitialize()
        // initTabs registers the page change callback before the click listeners exist, so
        // currentTab is tracked for every later page change.
        initTabs()
        bindClickListeners()
    }

    val currentListFragment: ActionBar?
        get() {
            val pagerAdapter = binding.viewPager.adapter
            val fragment: Fragment = childFragmentManager.findFragmentByTag("f" + pagerAdapter?.getItemId(binding.viewPager.currentItem).toString())
                    ?: return null
            return (fragment as? ActionBar)
        }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Starts observing before the load, so the result reaches showFloatingTopic.
        observeResult(viewModel.topicLiveData, ::showFloatingTopic)
        viewModel.loadPublisherRecommend()
    }

    /**
     * Hides the window when the topic is null or has no publisher recommend text. Otherwise it
     * shows the thumbnail with only the first entry's text and restarts the animation.
     */
    fun showFloatingTopic(topic: MomentTopic?) {
        val topicRecommendList = topic?.publisherRecommendText
        if (topicRecommendList.isNullOrEmpty()) {
            binding.floatingWindow.visibility = View.GONE
        } else {
            binding.floatingWindow.visibility = View.VISIBLE
            binding.floatingWindow.showContent(topic?.thumbnail, topic?.publisherRecommendText?.get(0)?.text)
            binding.floatingWindow.restartAnimation()
        }
    }

    /**
     * initData uses this count of ActionBar child fragments to skip building an adapter.
     */
    fun countListFragments(): Int {
        return childFragmentManager.fragments.filterIsInstance<ActionBar>().size
    }

    override fun initData() {
        super.initData()
        // If fragment currently manages child fragments, we just call the parent initData method.
        if (countListFragments() < 1) {
            // The pager has two fixed pages, created by route with entry path 10 for follow and 1
            // for recommend. The !! throws if a route yields no fragment.
            binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return 2
                }

                override fun createFragment(position: Int): Fragment {
                    return if (position == 0) {
                        navigateToFragmentWithArgs("/moment/index/list/follow/fragment",
                            "/moment/index/entry/path" to 10)!!
                    } else {
                        navigateToFragmentWithArgs("/moment/index/list/recommend/fragment",
                            "/moment/index/entry/path" to 1)!!
                    }
                }
            }
            // Opens on recommend without animation, matching the currentTab of 1 set in initTabs.
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the status bar font stays dark whenever the screen
        // returns.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    fun initTabs() {
        viewModel.currentTab = 1
        // A limit of 2 keeps both pages created while switching tabs.
        binding.viewPager.offscreenPageLimit = 2
        try {
            // Uses reflection to multiply the inner RecyclerView's touch slop by four, e.g. 8 px
            // becomes 32 px, so a drag must travel further before paging starts. Any failure is
            // swallowed and the default slop stays.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field[binding.viewPager] as RecyclerView
            val tchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            tchSlop.isAccessible = true
            val mTouchSlop = tchSlop[recyclerView] as Int
            tchSlop[recyclerView] = mTouchSlop * 4
        } catch (e: Exception) {
        }
        // Titles are 20 sp under the simplified Chinese locale and 18 sp under any other.
        val titleTextSize = if (LocaleManager.getLocale() == Locale.SIMPLIFIED_CHINESE) {
            20f
        } else {
            18f
        }
        val commonNavigator = CommonNavigator(binding.root.context)
        // Two titles, index 0 for follow and 1 for recommend, match the pager pages. Tapping a
        // title switches pages with the default smooth scroll.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 2
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The indicator is a fixed 12 dp by 4 dp rounded bar in the theme color.
                linePagerIndicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                linePagerIndicator.lineWidth = UIUtil.dip2px(context, 12.0).toFloat()
                linePagerIndicator.roundRadius = UIUtil.dip2px(context, 12.0).toFloat()
                linePagerIndicator.startInterpolator = AccelerateInterpolator()
                linePagerIndicator.endInterpolator = DecelerateInterpolator(2.0f)
                linePagerIndicator.setColors(androidx.core.content.ContextCompat.getColor(context, com.lannonex.base.R.color.base_color_theme))
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.text = if (index == 0) getString(R.string.moment_index_tab_follow) else getString(com.lannonex.base.R.string.base_recommend)
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
                colorTransitionPagerTitleView.paint.isFakeBoldText = true
                colorTransitionPagerTitleView.normalColor = androidx.core.content.ContextCompat.getColor(context, com.lannonex.base.R.color.base_color_66000000)
                colorTransitionPagerTitleView.selectedColor = androidx.core.content.ContextCompat.getColor(context, com.lannonex.base.R.color.base_color_E5000000)
                colorTransitionPagerTitleView.setOnClickListener { view ->
                    binding.viewPager.setCurrentItem(index)
                }
                return colorTransitionPagerTitleView
            }
        }
        // Forwards every scroll event, so the indicator tracks swipes as well as title taps.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabIndicator.onPageSelected(position)

                // 跳转指定tab页处理
                if (position == 0) {
                    // Page 0 (follow) maps to code 2 and page 1 (recommend) to code 1.
                    viewModel.currentTab = 2
                } else {
                    viewModel.currentTab = 1
                }

            }
        })
        binding.tabIndicator.navigator = commonNavigator
    }

    fun bindClickListeners() {
        // Each listener ignores taps within 800 ms of its own last accepted tap, so the buttons
        // are throttled separately.
        binding.releaseButton.startLoop()
        with(binding.releaseButton) {
            setOnClickListener(ReleaseClickListener(800, this, this@MomentIndexFragment))
        }
        with(binding.layoutTitlebar) {
            setOnClickListener(ListTopClickListener(800, this, this@MomentIndexFragment))
        }
        with(binding.allTopicIcon) {
            setOnClickListener(SquareClickListener(800, this))
        }
        with(binding.floatingWindow) {
            setOnClickListener(ReleaseTopicClickListener(800, this, this@MomentIndexFragment))
        }

    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

}
