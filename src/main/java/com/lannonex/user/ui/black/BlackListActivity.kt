/*
 * Shows a searchable, paged list of blocked users, each with an unblock button. Pages come from
 * the view model through a ListRefreshHelper that fills the adapter. Searching copies the trimmed
 * text into the view model's keyword and reloads. Each unblock tap queues its row and calls the
 * view model; each result pops the oldest queued row.
 */
package com.lannonex.user.ui.black

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.helper.refresh.buildRefreshHelper
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.BlackBean
import user.databinding.UserBlackListActivityBinding
import com.lannonex.utils.KeyboardChangeHelper
import com.lannonex.utils.KeyboardUtils
import com.lannonex.utils.ktx.showToast
import com.garrilix.status.StatusController
import app.recycler.ItemAdapter
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/user/blacklist/activity")
@AndroidEntryPoint
class BlackListActivity :
    Hilt_BlackListActivity<UserBlackListActivityBinding>(),
    ListRefreshHelper.ListRefreshOwner<BlackBean> {

    private var refreshHelper: ListRefreshHelper<BlackBean>? = null
    private var keyboardHelper: KeyboardChangeHelper? = null

    private val adapter by lazy { BlackListAdapter() }
    private val viewModel: BlackListViewModel by superViewModels()

    private var keyboardShowing = false
    private var selectedPosition = -1

    /** Rows whose remove requests are still in flight, in the order they were sent. */
    private val pendingRemovals = ArrayDeque<BlackBean>()

    private val keyword: String get() = binding.etContent.text?.trim().toString()

    override fun getDataList(): ItemAdapter<BlackBean> = adapter

    override fun getLayoutId(): Int {
        return R.layout.user_black_list_activity
    }

    private fun initListeners() {
        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener(DebounceClickListener(800L, ivSearch, this))
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
    }

    /**
     * This runs before any child view sees the touch. While the keyboard is up, any tap hides it,
     * and the event is still dispatched so the tap reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (keyboardShowing) {
            KeyboardUtils.hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initView() {
        keyboardHelper = KeyboardChangeHelper(this).apply {
            registerKeyboardChangedListener { showKeyboard ->
                keyboardShowing = showKeyboard
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_remove -> {
                    // 移出
                    selectedPosition = position
                    pendingRemovals.addLast(adapter.data[position])
                    viewModel.removeBlack(adapter.data[position].login ?: "")
                }
            }
        }
        // Binding the data source and calling refreshAndShowLoading starts the first load.
        // search() does nothing until this helper exists.
        refreshHelper = buildRefreshHelper(viewModel.blackList)
        refreshHelper?.refreshAndShowLoading()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                search()
                return true
            }
        }
        return false
    }

    fun search() {
        viewModel.keyword = keyword
        refreshHelper?.refreshAndShowLoading()
    }

    override fun onInitializeAfter() {
        super.onInitializeAfter()
        // Each result is paired with the oldest pending row, so this relies on results arriving in
        // send order. Example: removing A then C from [A, B, C] queues [A, C]. The first success
        // pops A at index 0, leaving [B, C]; the second finds C at index 1. If a reload dropped
        // the row, indexOf gives -1 and nothing is removed or toasted. A failure drops the head so
        // later results stay aligned.
        viewModel.removeBlackLiveData.observe(this,
            success = {
                val removed = pendingRemovals.removeFirstOrNull()
                selectedPosition = if (removed == null) -1 else adapter.data.indexOf(removed)
                if (selectedPosition != -1 && selectedPosition < adapter.data.size) {
                    adapter.data.removeAt(selectedPosition)
                    adapter.notifyItemRemoved(selectedPosition)
                    selectedPosition = -1

                    // 移出成功
                    showToast(R.string.user_black_list_remove_success)
                }
            },
            failure = { pendingRemovals.removeFirstOrNull() }
        )
    }

    /**
     * initView must run first, because it creates the refresh helper that search() uses.
     */
    override fun onInitialize() {
        super.onInitialize()
        initView()
        initListeners()
    }

    /**
     * The keyboard listener is detached only when the activity is finishing, so a stop for
     * backgrounding keeps it registered.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            keyboardHelper?.unregisterKeyboardChangedListener()
            keyboardHelper = null
        }
    }

    /**
     * Explicitly uses the ListRefreshOwner interface's default implementation.
     */
    override fun getStatusView(): StatusController? {
        return super<ListRefreshHelper.ListRefreshOwner>.getStatusView()
    }

    override fun getRefreshLayout(): IRefreshLayout {
        return binding.refreshLayout
    }
}
