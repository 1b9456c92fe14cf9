/*
 * Hosts a bottom-sheet topic picker with two pager tabs, a topic list and a collection list, each
 * built from the same picker params read from the arguments. The pager adapter hands the params
 * and the selection callback to each page only when it creates that page, so
 * setOnTopicSelectedListener needs to be called before the pages are built. Page enter and leave
 * timing is tracked through the shared lastPageEnterTime and currentPosition fields, which are
 * updated on start, on stop and on every page change. The close icon goes through a debounced
 * listener that sends a tracking event and dismisses the dialog.
 */
package com.lannonex.moment.ui.topic.square

import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.core.component.BaseBindingBottomSheetDialogFragment
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.ui.dialog.ITopicPickerDialog
import com.lannonex.moment.R
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionListFragment
import com.lannonex.moment.ui.topic.square.square.PritaDexListFragment
import com.lannonex.utils.ScreenUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.widget.IconFontView
import moment.databinding.PritaDexDialogBinding
import app.ui.TrackingPagerAdapter
import statistics.CommentStatsTracker
import app.reflect.TabTitleRenderer
import app.tracking.EventTracker

@Route(path = "/moment/topic/picker/dialog/fragment")
class PritaDexDialogFragment : BaseBindingBottomSheetDialogFragment<PritaDexDialogBinding>(), ITopicPickerDialog {

    // region fields
    private var lastPageEnterTime = 0L
    /**
     * Enter time and index of the page now shown; onPageSelected reads both to report the page
     * being left before moving them to the new page.
     */
    private var currentPosition = 0

    /**
     * Read once in onInitialize and passed to both pages and to every tracking event; stays null
     * when the arguments hold no EnterTopicPickerParams under "params".
     */
    private var pickerParams: EnterTopicPickerParams? = null

    /**
     * Read only in getItem when a page is created; cleared in onDestroy so the dialog drops the
     * caller's lambda.
     */
    private var topicPickedCallback: ((MomentTopic) -> Unit)? = null
    // endregion

    // region initialize
    override fun getLayoutResId(): Int = R.layout.moment_fragment_dialog_topic_square
    /**
     * Peek height equals the full screen height, so the collapsed sheet already shows at screen
     * height.
     */
    override fun getPeekHeight(): Int = ScreenUtils.getScreenHeight(requireActivity())

    override fun onInitialize() {
        super.onInitialize()
        pickerParams =
            @Suppress("DEPRECATION") arguments?.getSerializable("params") as? EnterTopicPickerParams

        // Runs after pickerParams is assigned because the pages built by the adapter read it when
        // created.
        setupViewPager()

        binding.closeIcon.setOnClickListener(
            DebouncedClickListener(
                800,
                binding.closeIcon,
                this@PritaDexDialogFragment
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        topicPickedCallback = null
    }

    fun setupViewPager() {
        val titles = listOf(getString2(R.string.moment_topic_square), getString2(R.string.moment_topic_collection))
        val adapter = PritaDexPagerAdapter(titles, this, childFragmentManager)
        binding.viewPager.adapter = adapter
        // A limit equal to the tab count (2) keeps both pages alive while switching tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.tabLayout.bindViewPager(
            binding.viewPager,
            TabTitleRenderer(
                titles,
                R.style.moment_topic_square_tab_text_selected,
                R.style.moment_topic_square_tab_text_unselected
            )
        )

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Reports leaving the previous page with its enter time, then entering the new one;
            // e.g. swiping from position 0 to 1 sends a leave for page 1 and an enter for page 2.
            override fun onPageSelected(position: Int) {
                CommentStatsTracker.trackPageLeave(
                    getPageNumber(currentPosition),
                    lastPageEnterTime,
                    System.currentTimeMillis()
                )
                CommentStatsTracker.trackPageEnter(getPageNumber(position))
                lastPageEnterTime = System.currentTimeMillis()
                currentPosition = position
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Restarts timing for the visible page each time the dialog starts; onStop closes that
        // interval using the pager's current item.
        CommentStatsTracker.trackPageEnter(getPageNumber(binding.viewPager.currentItem))
        lastPageEnterTime = System.currentTimeMillis()
    }

    override fun onStop() {
        super.onStop()
        CommentStatsTracker.trackPageLeave(
            getPageNumber(binding.viewPager.currentItem),
            lastPageEnterTime,
            System.currentTimeMillis()
        )
    }
    // endregion

    // region track
    fun sendTrackEvent(actionType: Int, trackExt: MutableMap<String, Any?>? = null) {
        // Statistical params are merged over the caller's map, so on a duplicate key their value
        // wins; a map passed in is modified in place.
        val ext = trackExt ?: hashMapOf()
        pickerParams?.statisticalParams?.let { ext.putAll(it) }
        EventTracker.trackSearchClick(pickerParams?.source, actionType, ext)
    }

    /**
     * Converts the 0-based pager position to the 1-based page number used in tracking, e.g. 0
     * gives 1.
     */
    fun getPageNumber(position: Int) = position + 1

    // endregion

    // region outer api
    override fun setOnTopicSelectedListener(block: (MomentTopic) -> Unit) {
        topicPickedCallback = block
    }
    // endregion

    // region internal class
    private class DebouncedClickListener(
        // 防抖的时间间隔（毫秒）
        private val intervalMillis: Long,
        private val clickedView: View,
        private val dialog: PritaDexDialogFragment,
    ) : View.OnClickListener {

        /**
         * Starts at zero, so the first click passes once the clock is past the interval.
         */
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // 获取当前时间
            val now = SystemClock.elapsedRealtime()

            // 检查时间间隔，防止连续点击
            if (now - lastClickTime > intervalMillis || (this as Any) is Checkable) {
                // Only accepted clicks move the window; clicks ignored within intervalMillis don't
                // extend it.
                lastClickTime = now
                (clickedView as IconFontView).apply {
                    // 执行点击操作
                    dialog.sendTrackEvent(6)
                    // Tracks action 6 first, then dismisses while allowing state loss so a close
                    // after state is saved does not throw.
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }

    class PritaDexPagerAdapter(
        titles: List<String>,
        val owner: PritaDexDialogFragment,
        fragmentManager: FragmentManager,
    ) : TrackingPagerAdapter(fragmentManager, titles, titles) {
        /**
         * Position 0 builds the topic list page and any other position the collection page; both
         * get the current params and, if already set, the selection callback.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                PritaDexListFragment.newInstance(owner.pickerParams).apply {
                    owner.topicPickedCallback?.let { setItemClickListener(it) }
                }
            } else {
                TopicCollectionListFragment.newInstance(owner.pickerParams).apply {
                    owner.topicPickedCallback?.let { setItemClickListener(it) }
                }
            }
        }
    }
    // endregion
}
