/*
 * Pairs paged user and room search results; either may be null.
 */
package com.lannonex.fenbevo.data.model.search

import com.lannonex.base.core.net.response.PagingListData

data class SearchResult(
    val user: PagingListData<SearchUserBean>?,
    val live: PagingListData<SearchRoomBean>?
)
