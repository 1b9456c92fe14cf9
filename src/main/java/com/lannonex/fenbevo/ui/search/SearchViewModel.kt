/*
 * Backs the search screen by loading and saving the keyword history, running searches and loading
 * the access history through the repository, and publishing each outcome to one of three
 * LoadingLiveData. A default search first records the keyword in the history and then requests a
 * few results per section. It then flattens the user and room results into one list, with a header
 * row in front of each non-empty section. Both search entry points remember the keyword for
 * retrySearch. Saving history builds on the list already held in historyLiveData, so
 * loadSearchHistory should run first.
 */
package com.lannonex.fenbevo.ui.search

import app.legacy.PageResult
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.enums.SearchType
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.data.model.search.SearchItem
import com.lannonex.fenbevo.data.model.search.SearchResult
import com.lannonex.fenbevo.data.model.search.SearchRoomBean
import com.lannonex.fenbevo.data.model.search.SearchUserBean
import com.lannonex.core.model.ResultLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val repository: AppRepository
) : ApiViewModel() {

    /**
     * Holds the keyword history, newest first; saveSearchHistory edits its current success value
     * in place and republishes it.
     */
    val historyLiveData = LoadingLiveData<List<String>>()
    val accessHistoryLiveData = LoadingLiveData<PageResult<SearchItem>>()
    val searchResultLiveData = LoadingLiveData<PageResult<SearchItem>>()

    /**
     * Set by both search and searchByType, but retrySearch always replays it through search, so a
     * retry after a typed search runs a default search.
     */
    private var lastKeyword: String? = null
    var searchType=0;

    fun loadSearchHistory() {
        // Errors from reading the history go to historyLiveData's failure state.
        launchCoroutine(loading = null, onError = {
            historyLiveData.onFailure(it)
        }, block = {
            val data = repository.getSearchHistory()
            historyLiveData.onSuccess(data)
        })
    }

    fun retrySearch() {
        // With no earlier search this searches an empty string; the blank keyword is not saved,
        // but the request still goes out.
        search(lastKeyword ?: "")
    }

    private suspend fun saveSearchHistory(keyword: String) {
        // A blank or whitespace-only keyword is skipped, but the stored keyword is untrimmed, so
        // "a" and "a " become separate entries.
        if (keyword.trim().isEmpty()) {
            return
        }
        try {
            // If nothing has loaded yet, or the value is not an ArrayList, a fresh list is used,
            // so the list saved holds only this keyword.
            val history = historyLiveData.successValue as? ArrayList<String> ?: ArrayList<String>()
            // Moves a repeated keyword to the front instead of duplicating it: with [b, a, c] and
            // keyword a, the result is [a, b, c]; the list has no size cap.
            val i = history.indexOf(keyword)
            if (i >= 0) {
                history.removeAt(i)
            }
            history.add(0, keyword)
            repository.saveSearchHistory(history)
            historyLiveData.onSuccess(history)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The keyword is saved inside the request block, before the query, so it is recorded even when
     * the search itself fails.
     */
    fun search(Keyword: String) {
        this.lastKeyword = Keyword
        launchFlow(callBack = object : LoadingCallback<SearchResult>() {
            override fun onSuccess(result: SearchResult) {
                super.onSuccess(result)
                val list = ListData<Any>()
                // For example, two users with a next page give [user header with isMore true, u1,
                // u2]; an empty section adds no header.
                if (result.user?.getList()?.isNotEmpty() == true) {
                    // header row of the user section
                    val item = SearchUserBean()
                    item.isMore = result.user?.isHasNextPage() ?: false
                    item.stateType = 22
                    list.add(item)
                    list.addAll(result.user?.getList()!!)
                }
                if (result.live?.getList()?.isNotEmpty() == true) {
                    // header row of the room section
                    val title = SearchRoomBean()
                    title.isMore = result.live?.isHasNextPage() ?: false
                    title.stateType = 11
                    list.add(title)
                    list.addAll(result.live?.getList()!!)
                }
                (searchResultLiveData as ResultLiveData<Any>).onSuccess(list)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                searchResultLiveData.onFailure(throwable)
            }
        }, block = {
            saveSearchHistory(Keyword)
            repository.search(Keyword, SearchType.DEFAULT, pageNo = 1, pageSize = 3)
        })

    }




    /**
     * Unlike search, this adds no header rows, saves no history and asks for up to 50 results,
     * writing to the same searchResultLiveData.
     */
    fun searchByType(Keyword: String, searchType: SearchType) {
        this.lastKeyword = Keyword
        launchFlow(callBack = object : LoadingCallback<SearchResult>() {
            override fun onSuccess(result: SearchResult) {
                super.onSuccess(result)
                val list = ListData<Any>()
                if (result.user?.getList()?.isNotEmpty() == true) {
                    list.addAll(result.user?.getList()!!)
                }
                if (result.live?.getList()?.isNotEmpty() == true) {
                    list.addAll(result.live?.getList()!!)
                }
                (searchResultLiveData as ResultLiveData<Any>).onSuccess(list)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                searchResultLiveData.onFailure(throwable)
            }
        }, block = {
            //search
            repository.search(Keyword, searchType, pageNo = 1, pageSize = 50)
        })

    }

    /**
     * Passes null to the repository, then publishes an empty ArrayList so the next
     * saveSearchHistory builds on an empty list.
     */
    fun clearHistory() {
        this.launchCoroutine(loading = null, block = {
            repository.saveSearchHistory(null)
            historyLiveData.onSuccess(arrayListOf<String>())
        })
    }

    fun loadAccessHistory() {
        this.launchFlow(callBack = object : LoadingCallback<PageResult<SearchRoomBean>>() {
            override fun onSuccess(result: PageResult<SearchRoomBean>) {
                super.onSuccess(result)
                // The result is cast from PageResult<SearchRoomBean> to PageResult<SearchItem>
                // without checking its elements.
                accessHistoryLiveData.onSuccess(result as PageResult<SearchItem>)
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                accessHistoryLiveData.onFailure(throwable)
            }
        }, block = {
            repository.getAccessHistoryList()
        })
    }
}
