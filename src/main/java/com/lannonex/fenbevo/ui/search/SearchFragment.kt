/*
 * Builds the search start page from two lists held in the activity-scoped SearchViewModel: typed
 * keyword history and access history. observeData attaches both observers and then asks the view
 * model to load each list. A section hides when its list is empty or its load fails. Clearing
 * history is handed to the view model, and both back and cancel finish the activity.
 */
package com.lannonex.fenbevo.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding2.SearchFragmentBinding
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.ui.search.result.SearchResultAdapter
import com.lannonex.utils.ktx.setThrottledClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索首页：搜索框、搜索历史和访问记录。A keyword (typed and sent from the keyboard, or a history
 * row) is handed to [SearchActivity.performSearch], which shows the results page.
 */
@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchFragmentBinding>() {

    override fun getLayoutResId(): Int = R.layout.app_search_fragment

    // Shared with the hosting activity and the results page
    private val viewModel: SearchViewModel by superViewModels(ownerProducer = { requireActivity() })

    private val historyAdapter = SearchHistoryAdapter()

    private val accessAdapter = SearchResultAdapter(true)

    override fun onInitialize() {
        super.onInitialize()
        binding.searchHistoryRecyclerView.adapter = historyAdapter
        binding.accessHistoryRecyclerView.adapter = accessAdapter
        // History rows are plain strings, so the cast fails for any other item type.
        historyAdapter.setOnItemClickListener { _, _, position ->
            search(historyAdapter.getItem(position) as String)
        }
        // The adapter handles its own row clicks.
        accessAdapter.setOnItemClickListener { _, _, position ->
            accessAdapter.onItemClick(position)
        }
        binding.ivClearHistory.setThrottledClick { viewModel.clearHistory() }
        binding.searchToolbar.backIcon.setThrottledClick { activity?.finish() }
        binding.searchToolbar.cancelText.setThrottledClick { activity?.finish() }
        // Only the keyboard's search action is consumed by returning true; other actions return
        // false and keep their default handling.
        binding.searchToolbar.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming turns input such as "  " into an empty keyword, which search ignores.
                search(binding.searchToolbar.searchEditText.text?.toString()?.trim().orEmpty())
                true
            } else {
                false
            }
        }
    }

    override fun observeData() {
        super.observeData()
        observeResult(viewModel.historyLiveData, {
            historyAdapter.setList(it)
            // Either an empty list or a failed load hides the whole history group.
            binding.groupSearchHistory.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }, {
            binding.groupSearchHistory.visibility = View.GONE
        })
        observeResult(viewModel.accessHistoryLiveData, {
            // The adapter shows listNoNull, while isEmpty decides visibility for the title and the
            // list together.
            accessAdapter.setList(it.listNoNull)
            val shown = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.tvAccessHistoryTitle.visibility = shown
            binding.accessHistoryRecyclerView.visibility = shown
        }, {
            binding.tvAccessHistoryTitle.visibility = View.GONE
            binding.accessHistoryRecyclerView.visibility = View.GONE
        })
        // Both loads run after the observers are attached, and their results come back through
        // them.
        viewModel.loadSearchHistory()
        viewModel.loadAccessHistory()
    }

    /** An empty keyword searches nothing. */
    private fun search(keyword: String) {
        if (keyword.isEmpty()) return
        (activity as? SearchActivity)?.performSearch(keyword)
    }
}
