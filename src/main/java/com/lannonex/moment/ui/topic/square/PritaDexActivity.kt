/*
 * Topic square screen: a two-tab ViewPager with the square list at position 0 and the collection
 * list at position 1, both built with the same EnterTopicPickerParams(3). Picking a topic in
 * either tab calls topicClickListener, which opens topic detail with a source number chosen by the
 * current tab. Time spent on each tab goes to CommentStatsTracker as enter and leave events keyed
 * by position + 1. These events fire on every page change, in onStart and in onStop, which share
 * pageStartTime and currentPosition.
 */
package com.lannonex.moment.ui.topic.square

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.model.topic.EnterTopicDetailParams
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.navigation.navigateWithArgs
import com.lannonex.moment.R
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionListFragment
import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.PritaDexBinding
import app.ui.TrackingPagerAdapter
import statistics.CommentStatsTracker
import app.reflect.TabTitleRenderer
import app.tracking.EventTracker

@AndroidEntryPoint
@Route(path = "/moment/square/activity")
class PritaDexActivity : Hilt_PritaDexActivity<PritaDexBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.moment_activity_topic_square
    }

    /**
     * Wall-clock milliseconds when the visit to the current tab began; reset in onStart and on
     * each page change.
     */
    private var pageStartTime = 0L
    /**
     * The tab that the open visit belongs to, so the page listener can close that visit before it
     * opens the next one.
     */
    private var currentPosition = 0

    private fun setupViewPager() {
        val titles = listOf(
            R.string.moment_topic_square.getString2(),
            R.string.moment_topic_collection.getString2()
        )
        val pickerParams = EnterTopicPickerParams(3)
        
        binding.viewPager.adapter = TopicPagerAdapter(
            titles,
            pickerParams,
            this@PritaDexActivity,
            supportFragmentManager
        )
        // The limit equals the tab count of 2, so neither tab's fragment is destroyed while it is
        // off screen.
        binding.viewPager.offscreenPageLimit = titles.size
        // 绑定TabLayout
        binding.tabLayout.bindViewPager(binding.viewPager, TabTitleRenderer(titles, R.style.moment_topic_square_tab_text_selected, R.style.moment_topic_square_tab_text_unselected))

        // 检查是否需要选中收藏Tab
        val selectCollect = intent.getBooleanExtra("/select/collect/tab", false)
        // The jump happens before the page listener is attached, so it sends no leave or enter
        // event; currentPosition is set by hand so the next page change closes the right tab.
        if (selectCollect) {
            binding.viewPager.currentItem = 1
            currentPosition = 1
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // For example, a swipe from tab 0 to tab 1 sends a leave for page 1 with the old start
            // time, sends an enter for page 2, and restarts the clock.
            override fun onPageSelected(position: Int) {
                CommentStatsTracker.trackPageLeave(
                    toStatPage(currentPosition),
                    pageStartTime,
                    System.currentTimeMillis(),
                )
                CommentStatsTracker.trackPageEnter(toStatPage(position))
                pageStartTime = System.currentTimeMillis()
                currentPosition = position
            }
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageScrollStateChanged(p0: Int) {}
        })

    }
    /**
     * Logs tracking event (3, 6) after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        EventTracker.trackUpdateVersionPopup(3, 6)
    }

    /**
     * Position 0 maps to stat page 1 and position 1 to stat page 2.
     */
    private fun toStatPage(position: Int) = position + 1

    /**
     * Opens a visit for the tab being shown and onStop closes it, so leaving the screen and coming
     * back counts as a separate visit.
     */
    override fun onStart() {
        super.onStart()
        CommentStatsTracker.trackPageEnter(toStatPage(binding.viewPager.currentItem))
        pageStartTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        CommentStatsTracker.trackPageLeave(
            toStatPage(binding.viewPager.currentItem),
            pageStartTime,
            System.currentTimeMillis()
        )
    }

    /**
     * Each tab fragment gets the activity's topicClickListener when getItem creates it.
     */
    private class TopicPagerAdapter(
        titles: List<String>,
        private val params: EnterTopicPickerParams,
        private val activity: PritaDexActivity,
        fragmentManager: androidx.fragment.app.FragmentManager,
    ) : TrackingPagerAdapter(fragmentManager, titles, titles) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> PritaDexListFragment.newInstance(params).also { it.setItemClickListener(activity.topicClickListener) }
                else -> TopicCollectionListFragment.newInstance(params).also { it.setItemClickListener(activity.topicClickListener) }
            }
        }
    }

    override fun onInitialize() {
        super.onInitialize()
        setupViewPager()
        // Fragments that supportFragmentManager already holds, such as restored ones, get the
        // click listener here too, covering any that getItem does not create.
        supportFragmentManager.fragments.forEach {
            when (it) {
                is PritaDexListFragment -> it.setItemClickListener(topicClickListener)
                is TopicCollectionListFragment -> it.setItemClickListener(topicClickListener)
            }
        }
    }

    /**
     * Reads the tab at click time, giving source 6 for tab 0 and 8 otherwise, and passes the topic
     * and source to the detail screen as a single params argument.
     */
    private val topicClickListener: (MomentTopic) -> Unit = { topic ->
        val source = if (binding.viewPager.currentItem == 0) {
            6
        } else {
            8
        }
        val params = EnterTopicDetailParams(data = topic, source = source)
        navigateWithArgs("/moment/topic/detail/activity", "/params" to params)
    }
}
