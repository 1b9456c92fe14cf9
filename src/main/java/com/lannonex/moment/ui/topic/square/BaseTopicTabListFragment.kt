/*
 * Shared base for a searchable, paged topic list: a text box, a search button and a list backed by
 * a TopicListViewModel that the subclass supplies. A search copies the box text into
 * viewModel.keyword and then calls refresh(true) on a ListLoadHelper, which loads pages of 10 into
 * the adapter and drives the state view. The search button shows only while the soft keyboard is
 * up. The keyboard's search key and the state view's retry both go through that button's click. A
 * tap on a topic is tracked first and then passed to the listener set through
 * setItemClickListener.
 */
package com.lannonex.moment.ui.topic.square

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannonex.base.data.model.topic.EnterTopicPickerParams
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.base.support.helper.refresh.list.bindListLoadHelper
import com.lannonex.moment.R
import com.lannonex.utils.KeyboardChangeHelper
import com.lannonex.utils.KeyboardUtils
import com.lannonex.widget.IconFontView
import com.garrilix.status.StatusController
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import moment.databinding.MomentFragmentPritaDexListBinding
import app.tracking.EventTracker

@AndroidEntryPoint
abstract class BaseTopicTabListFragment : Hilt_BaseTopicTabListFragment<MomentFragmentPritaDexListBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.moment_fragment_topic_square_list
    }

    /**
     * Drops the host's click lambda and unregisters the keyboard listener so neither stays
     * attached to a destroyed fragment; onInitialize registers a new helper if the view is built
     * again.
     */
    override fun onDestroy() {
        super.onDestroy()
        itemClickListener = null
        keyboardHelper?.unregisterKeyboardChangedListener()
        keyboardHelper = null
    }

    /**
     * Stays null until onInitialize runs, so before that performSearch updates the keyword but
     * does not reload.
     */
    private var loadHelper: ListLoadHelper<MomentTopic>? = null

    /** 列表适配器*/
    protected val adapter = PritaDexAdapter()

    /** 参数对象*/
    var pickerParams: EnterTopicPickerParams? = null
    /**
     * Set by the host activity and called only after the click has been tracked; cleared in
     * onDestroy.
     */
    private var itemClickListener: ((MomentTopic) -> Unit)? = null

    fun setItemClickListener(block: (MomentTopic) -> Unit) {
        itemClickListener = block
    }

    protected abstract val viewModel: TopicListViewModel

    /** 键盘显示处理*/
    private var keyboardHelper: KeyboardChangeHelper? = null

    /**
     * The search button stays hidden until the keyboard listener in onInitialize reports the
     * keyboard as shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化时设置为默认状态（隐藏搜索按钮）
        binding.searchText.visibility = View.GONE
        binding.cleanIcon.visibility = View.GONE
    }

    override fun onInitialize() {
        super.onInitialize()

        // 初始化分页加载帮助类
        val loadHelper = object : ListLoadHelper<MomentTopic>(viewLifecycleOwner, viewModel, stateView = binding.stateView) {}
        // Each load asks for pages of 10 topics.
        loadHelper.pageSize = 10
        adapter.bindListLoadHelper(loadHelper)
        this.loadHelper = loadHelper

        // 设置搜索框
        binding.contentEdit.setClearView(binding.cleanIcon)
        // Clearing empties the box and reloads at once with the emptied keyword; a repeat tap
        // within 800 ms is dropped.
        binding.cleanIcon.setOnClickListener(ClearClickListener(800L, binding.cleanIcon, this))

        // 初始化列表
        binding.topicList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@BaseTopicTabListFragment.adapter
        }


        // 搜索按钮点击
        binding.searchText.setOnClickListener(SearchClickListener(800L, binding.searchText, this))

        // Unregisters any earlier helper first, so calling onInitialize again does not leave two
        // keyboard listeners active.
        keyboardHelper?.unregisterKeyboardChangedListener()
        // This cast fails if the fragment is not attached to an activity at this point.
        keyboardHelper = KeyboardChangeHelper(activity as Activity)
        keyboardHelper?.registerKeyboardChangedListener(object : KeyboardChangeHelper.OnKeyboardChangedListener {
            override fun onKeyboardChanged(keyboardShown: Boolean) {
                // Focus follows the keyboard, so typed text goes to the search box and closing the
                // keyboard leaves the box unfocused.
                binding.searchText.visibility = if (keyboardShown) View.VISIBLE else View.GONE
                if (keyboardShown) {
                    // 键盘弹出时，确保搜索框获得焦点
                    binding.contentEdit.requestFocus()
                } else {
                    // 键盘收起时，清除焦点
                    binding.contentEdit.clearFocus()
                }
            }
        })

        // The keyboard's search key reuses the button's click, so it gets the same debounce,
        // action-5 tracking and keyboard hiding.
        binding.contentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.searchText.performClick()
                true
            } else {
                false
            }
        }

        // 监听搜索框的触摸事件，记录页面点击搜索框
        binding.contentEdit.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Logs action 4 on every touch release, including repeat taps on a box that
                // already has focus.
                logSearchAction(4)
            }
            false // 不拦截事件，让 TextView 正常处理
        }

        // Retry reruns the search with the current text through the button, so it also logs action
        // 5 and falls under the 800 ms debounce.
        binding.stateView.setOnRetryClickListener(object : StatusController.OnRetryClickListener {
            override fun onRetryClick(statusView: StatusController, status: Status) {
                binding.searchText.performClick()
            }
        })

        // 点击事件
        adapter.setItemClickListener { _, _, position ->
            val topic = adapter.data[position]
            // 埋点：点击话题
            logSearchAction(3, HashMap<String, Any>().apply { put("topicId", topic.id ?: "") })
            // A topic with a null id is tracked with an empty topicId; the host callback runs
            // after tracking.
            itemClickListener?.invoke(topic)
        }

        // The first load uses whatever keyword the view model already holds.
        loadHelper.refresh(true)
    }

    /**
     * Debounced clear: a click within interval ms of the last accepted click returns early; any
     * other click empties the box and calls performSearch.
     */
    private class ClearClickListener(
        private val interval: Long,
        private val clickView: View,
        private val fragment: BaseTopicTabListFragment,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            // The check is on the listener object, which does not implement Checkable, so only the
            // time gap decides.
            if (now - lastClickTime <= interval && this !is Checkable) {
                return
            }
            lastClickTime = now

            (clickView as IconFontView).run {
                fragment.binding.contentEdit.setText("")
                fragment.performSearch()
            }
        }
    }

    /**
     * Debounced search: logs action 5, hides the keyboard for the search box, then reloads the
     * list with the current text.
     */
    private class SearchClickListener(
        private val interval: Long,
        private val clickView: View,
        private val fragment: BaseTopicTabListFragment,
    ) : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime <= interval && this !is Checkable) {
                return
            }
            lastClickTime = now

            (clickView as TextView).run {
                // 埋点：搜索话题
                fragment.logSearchAction(5)
                KeyboardUtils.hideKeyboard(fragment.binding.contentEdit)
                fragment.performSearch()
            }
        }
    }

    /**
     * The common statisticalParams are written into the map the caller passes, so that map is
     * changed and any key it shares with them takes the common value; with no pickerParams, only
     * the extra data goes out and the source is null.
     */
    private fun logSearchAction(action: Int, extra: MutableMap<String, Any>? = null) {
        val data = extra ?: HashMap<String, Any>()
        
        // 添加公共参数（包含所有使用此方法的埋点）
        pickerParams?.statisticalParams?.let { params ->
            @Suppress("UNCHECKED_CAST")
            data.putAll(params as MutableMap<String, Any>)
        }
        
        EventTracker.trackSearchClick(
            source = pickerParams?.source,
            action = action,
            params = data,
        )
    }

    fun performSearch() {
        // The keyword is assigned before `refresh` so the reload sees the current text.
        viewModel.keyword = binding.contentEdit.text.toString()
        loadHelper?.refresh(true)
    }
}
