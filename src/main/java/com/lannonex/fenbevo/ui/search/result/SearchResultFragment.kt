/*
 * Shows search results for a keyword received in the fragment arguments, using a SearchViewModel
 * shared with the hosting activity. readArguments stores that keyword, and onInitialize attaches
 * the adapter, puts the status view in loading and wires the toolbar. observeData then subscribes
 * to searchResultLiveData, writes the keyword into the search box and runs the first search. Each
 * result shows either the list or the empty status, and an error shows the error status, whose
 * retry calls retrySearch. Later searches read the trimmed text of the search box, and the search
 * icon click is the single entry point for them.
 */
package com.lannonex.fenbevo.ui.search.result

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lannonex.base.data.enums.SearchType
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.ui.search.SearchViewModel
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.utils.ktx.setThrottledClick
import com.garrilix.status.Status
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchResultFragmentBinding
import app.tracking.EventTracker

/**
 * 搜索结果界面
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment<SearchResultFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.app_search_fragment_result

    // Shared with the hosting activity
    @get:JvmName("viewModelDelegate")
    private val viewModel: SearchViewModel by superViewModels(ownerProducer = { requireActivity() })

    /**
     * false marks these rows as search results, so rooms opened here report pType 10 with
     * RoomSwitchType.SEARCH.
     */
    private val adapter = SearchResultAdapter(false)

    override fun readArguments() {
        super.readArguments()
        // A missing argument yields "".
        keyword = arguments?.getString("/app/key/search/keyword", "") ?: ""
    }

    /**
     * Holds only the initial query; later code reads the search box through getKeyword.
     */
    private var keyword = ""

    override fun onInitialize() {
        super.onInitialize()
        initViews()
        bindClickListeners()
    }

    override fun observeData() {
        super.observeData()

        // The highlight keyword is read from the search box when the result arrives, not taken
        // from the query that produced it.
        observeResult(getViewModel().searchResultLiveData, {
            adapter.keyword = getKeyword()
            adapter.setList(it.listNoNull)
            if (it.isEmpty()) {
                binding.statusView.showEmpty()
            } else {
                binding.statusView.hideAll()
            }
        }, {
            binding.statusView.showError()
        })

        binding.searchToolbar.searchEditText.setText(keyword)
        // The initial keyword is searched even when it is empty.
        getViewModel().search(keyword)
    }

    private fun bindClickListeners() {
        binding.searchToolbar.backIcon.setThrottledClick {
            parentFragmentManager.popBackStack()
        }

        binding.searchToolbar.cancelText.setThrottledClick {
            // The cancel text has two roles: with an empty box it closes the activity, otherwise
            // it runs a search through the icon click.
            if (getKeyword().isEmpty()) {
                activity?.finish()
            } else {
                binding.searchToolbar.searchIcon.performClick()
            }
        }

        binding.searchToolbar.searchIcon.setThrottledClick {
            // The button, the IME action and the cancel text all reach this listener, so each
            // records trackSearchClick with 5.
            EventTracker.trackSearchClick(getViewModel().searchType, 5)
            searchByKeyword()
        }

        binding.searchToolbar.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the IME search action; other actions fall through to
                // default handling.
                binding.searchToolbar.searchIcon.performClick()
                true
            } else {
                false
            }
        }

        binding.searchToolbar.searchEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                EventTracker.trackSearchClick(getViewModel().searchType, 4)
            }
            // Returning false leaves normal touch handling, such as focus and cursor placement, to
            // the EditText.
            false
        }

        binding.searchToolbar.searchEditText.addTextChangedListener(object : TextWatcher {
            var isSuppressed = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Before every edit, the text as it was is saved as a tag under R.id.autoChanging.
                binding.searchToolbar.searchEditText.setTag(R.id.autoChanging, s?.toString())
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (isSuppressed) return
                // This value is the text length, not the text. For example, "" shows the cancel
                // label, while "a" shows the search label.
                val keyword = s?.length ?: 0
                if (keyword <= 0) {
                    binding.searchToolbar.cancelText.setText(R.string.app_cancel)
                } else {
                    binding.searchToolbar.cancelText.setText(com.lannonex.base.R.string.base_search)
                }
                isSuppressed = false
            }
        })
    }

    private fun initViews() {
        binding.resultList.adapter = adapter
        adapter.setOnItemClickListener { _, _, p ->
            adapter.onItemClick(p)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tv_more) {
                val key = getKeyword()
                // Header 11 asks the view model for a LIVE search and 22 for a USER search, both
                // with the current trimmed keyword.
                when (item.itemType) {
                    11 -> {
                        viewModel.searchByType(key, SearchType.LIVE)
                    }
                    22 -> {
                        viewModel.searchByType(key, SearchType.USER)
                    }
                }
            }
        }

        binding.statusView.apply {
            // If the empty-state layout has the hint view, its text is replaced with the
            // search-specific empty hint.
            findStatusViewParent()?.findView<View>(Status.StatusEmpty, R.id.base_status_hint_content)?.let {
                (it as? TextView)?.setText(com.lannonex.base.R.string.base_status_search_empty_hint)
            }
            // The list stays in loading until the first result or error is observed.
            showLoading()
            setOnRetryClickListener { statusController, status ->
                if (status == Status.StatusError) {
                    statusController.showLoading()
                    viewModel.retrySearch()
                }
            }
        }

    }

    private fun searchByKeyword() {
        val key = getKeyword()
        getViewModel().search(key)
    }

    /**
     * Surrounding whitespace is trimmed, so "  abc " is searched as "abc".
     */
    fun getKeyword() =  binding.searchToolbar.searchEditText.text?.trim().toString()

    fun getViewModel() = viewModel

}
