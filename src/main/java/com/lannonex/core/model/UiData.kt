package com.lannonex.core.model

import kotlinx.coroutines.flow.MutableStateFlow

/** Where a screen's loading of [UiData.value] stands. */
enum class LoadStatus {
    None, Loading, Refresh, LoadMore, Finish, RefreshFinish, LoadMoreFinish, LoadMoreEnd,
    LoadFailed, RefreshFailed, LoadMoreFailed, Empty
}

/** A screen's data with its load status and, after a failure, the message. */
data class UiData<T>(
    val loadStatus: LoadStatus = LoadStatus.None,
    val value: T? = null,
    val message: String? = null
)

/** A first load (Loading) or a refresh (Refresh) has started. */
fun <T> MutableStateFlow<UiData<T>>.loading(refresh: Boolean) {
    value = value.copy(loadStatus = if (refresh) LoadStatus.Refresh else LoadStatus.Loading)
}

/** A refresh (Refresh) or a load of more (LoadMore) has started. */
fun <T> MutableStateFlow<UiData<T>>.refreshOrMoreLoading(refresh: Boolean) {
    value = value.copy(loadStatus = if (refresh) LoadStatus.Refresh else LoadStatus.LoadMore)
}

/** A load ended with [data]: RefreshFinish, LoadMoreFinish or (first load) Finish. */
fun <T> MutableStateFlow<UiData<T>>.finish(refresh: Boolean = false, isLoadMore: Boolean = false, data: T?) {
    val status = when {
        refresh -> LoadStatus.RefreshFinish
        isLoadMore -> LoadStatus.LoadMoreFinish
        else -> LoadStatus.Finish
    }
    value = UiData(status, data)
}

/** A load failed: RefreshFailed, LoadMoreFailed or (first load) LoadFailed; the data stays. */
fun <T> MutableStateFlow<UiData<T>>.failed(refresh: Boolean = false, isLoadMore: Boolean = false, message: String? = null) {
    val status = when {
        refresh -> LoadStatus.RefreshFailed
        isLoadMore -> LoadStatus.LoadMoreFailed
        else -> LoadStatus.LoadFailed
    }
    value = value.copy(loadStatus = status, message = message)
}

/** A load ended without content. */
fun <T> MutableStateFlow<UiData<T>>.empty(data: T? = null) {
    value = UiData(LoadStatus.Empty, data)
}
