/*
 * Drives a paged list. Each loadList call cancels any earlier request and asks the DataSource2 for
 * one page through its quickLaunchF engine. The page's list passes through the registered
 * interceptors off the main thread, and the outcome is written as a LoadStatus into uiStateFlow.
 * init() collects that flow while the owner is at least CREATED and turns each status into adapter
 * updates, status-view switches and enable/disable calls on the refresh layout and the adapter's
 * load-more module. The adapter must be assigned before init(), loadList() or refresh() touch it,
 * and init() must have run for loaded pages to reach the adapter.
 */
package com.lannonex.base.support.helper.refresh.list

import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.lannonex.adapter.refresh.RefreshLayout
import com.lannonex.base.R
import com.lannonex.base.support.utils.attachStatusView
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.model.LoadStatus
import com.lannonex.core.model.UiData
import com.lannonex.core.model.failed
import com.lannonex.core.model.finish
import com.lannonex.core.model.refreshOrMoreLoading
import com.lannonex.core.vm.viewmodel.ViewModelEngine
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import loadmore.AudioLoadMoreView
import app.legacy.PageResult
import app.recycler.ItemAdapter

/**
 * 统一处理列表加载，包括列表状态展示、加载更多的触发、加载动画等
 */
open class ListLoadHelper<T>(
    /**
     * 持有者生命周期
     */
    val lifecycleOwner: LifecycleOwner,
    /**
     * 数据来源
     */
    val dataSource: DataSource2<T>,
    /**
     * 刷新组件
     */
    val refreshLayout: RefreshLayout? = null,

    /**
     * 状态View处理
     */
    val stateView: StatusController? = null,
    /**
     * 配置
     */
    config: PageConfig = DEFAULT_CONFIG,
) : DefaultLifecycleObserver {
    companion object {
        /**
         * Used when no config is passed: paging starts at page 1 with 15 items per page.
         */
        val DEFAULT_CONFIG: PageConfig = object : PageConfig {
            override val startPage: Int = 1
            override val pageSize: Int = 15
        }
    }

    /**
     * Single holder of the list's load state; the requests write to it and the collector in init()
     * reacts to each value it receives.
     */
    private val uiStateFlow = MutableStateFlow(UiData<List<T>>())

    val uiState = uiStateFlow.asStateFlow()

    /**
     * Must be set before init(), loadList() or refresh(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemAdapter<T>

    /** The adapter as BRVAH's quick adapter, whose load-more module pages the list. */
    private val quickAdapter: BaseQuickAdapter<*, *>
        get() = adapter.asRecyclerAdapter() as BaseQuickAdapter<*, *>

    /**
     * Handle of the in-flight request; onComplete sets it back to null.
     */
    private var loadJob: Job? = null

    /**
     * Total reported by the last successful page, or 0 when the result or its total is null.
     */
    var total: Long = 0
        private set

    /**
     * 当前请求的页面
     */
    var page: Int = 0

    /**
     * 分页大小，默认获取15条
     */
    var pageSize: Int = config.pageSize

    /**
     * 开始加载的页面
     */
    var startPage: Int = config.startPage

    /**
     * 其他参数，这里尽量运用在一些特殊情况，例如传递一个标记等
     */
    private val params by lazy { hashMapOf<Any, Any?>() }

    /**
     * 数据拦截器
     * 数据拦截器，可在加载更多的回调当中的，进行数据处理，例如增加广告，或者内容过滤等处理
     */
    private val dataInterceptors = ArrayList<DataInterceptor<T>>()

    init {
        // The refresh layout's own load-more is switched off, because paging is driven through the
        // adapter's load-more module; registering as an observer delivers onDestroy.
        refreshLayout?.setEnableLoadMore(false)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * 创建状态view
     */
    fun withStateViewInRefreshLayout(
        @LayoutRes layoutLoading: Int = R.layout.base_status_loading_center,
        @LayoutRes layoutEmpty: Int = R.layout.base_status_empty_light,
        @LayoutRes layoutError: Int = R.layout.base_status_error_light,
        onClick: ((Status) -> Unit)? = {
            // 点击重试的时候，展示加载动画
            refresh(showLoading = true)
        }
    ): StatusController? {
        // Returns null when there is no refreshLayout; a null onClick attaches no retry listener,
        // while the default shows the loading status and refreshes.
        return refreshLayout?.attachStatusView(layoutLoading, layoutEmpty, layoutError)?.also { statusView ->
            onClick?.let { click ->
                statusView.setOnRetryClickListener(object : StatusController.OnRetryClickListener {
                    override fun onRetryClick(statusView: StatusController, status: Status) = click(status)
                })
            }
        }
    }

    /**
     * 添加数据拦截器
     */
    fun addDataInterceptor(dataInterceptor: DataInterceptor<T>) {
        // Duplicates are detected with equals, so adding the same interceptor twice still runs it
        // once per page.
        if (!dataInterceptors.contains(dataInterceptor)) dataInterceptors.add(dataInterceptor)
    }

    /**
     * 移除数据拦截器
     */
    fun removeDataInterceptor(dataInterceptor: DataInterceptor<T>) {
        dataInterceptors.remove(dataInterceptor)
    }

    /**
     * 添加额外的参数
     */
    fun putParam(key: String, value: Any?) {
        // The map itself is handed to each LoadRequest, so a data source that reads it later sees
        // changes made after the request started.
        params[key] = value
    }

    /**
     * 删除额外的参数
     */
    fun removeParam(key: String) {
        params.remove(key)
    }
    
    /**
     * 取消加载
     */
    fun cancelLoad() {
        // Cancels the in-flight request, if any; page is not rewound.
        loadJob?.cancel()
    }

    /**
     * 通过开始页面，初始化页面
     */
    fun resetPage() {
        // page always holds the next page to request, so after this call the next request asks for
        // startPage.
        page = startPage
    }

    /**
     * 加载列表数据
     */
    fun loadList(refresh: Boolean) {
        if (refresh) {
            resetPage()
        }
        // 获取到当前已有数据列表的第一条数据和最后一条数据
        val firstItem = if (refresh) null else adapter.getItems().firstOrNull()
        val lastItem = if (refresh) null else adapter.getItems().lastOrNull()

        // Cancels any earlier request before starting this one, so a refresh started during
        // load-more replaces it.
        loadJob?.cancel()
        loadJob = dataSource.quickLaunchF<PageResult<T>>(null, block = {
            onStart {
                uiStateFlow.refreshOrMoreLoading(refresh)
            }
            request {
                dataSource.fetchPage(
                    LoadRequest(
                        refresh, page,
                        pageSize, firstItem, lastItem, params
                    )
                ).map { pageResult ->
                    // 1、缓存原始数据
                    var data = pageResult.getList()?.toList()
                    // 2、执行拦截器处理
                    for (interceptor in dataInterceptors) {
                        // Interceptors run in the order they were added, each receiving the
                        // previous one's output; a null return keeps the previous data. Example:
                        // [a,b,c] → first returns null, still [a,b,c] → second filters to [a,c],
                        // which replaces the page list. Because map sits upstream of flowOn, this
                        // runs on Dispatchers.IO.
                        val intercepted = interceptor.interceptData(data)
                        if (intercepted != null) data = intercepted
                    }
                    // 3、返回处理后的数据
                    data?.let { pageResult.replaceList(ArrayList(it)) }
                    pageResult
                }.flowOn(Dispatchers.IO)
            }
            onSuccess { data ->
                total = data?.getTotal() ?: 0

                uiStateFlow.finish(refresh, !refresh, data?.listNoNull)
                // With a next page, the server's next page number wins, else page advances by one
                // (page 3 with no number given → 4). Without one, the status is overwritten with
                // LoadMoreEnd right after finish.
                if (data?.isHasNextPage() == true) {
                    // 下一页
                    page = (data.getNextPage() ?: (page + 1))
                } else {
                    // 完成
                    uiStateFlow.value = uiStateFlow.value.copy(loadStatus = LoadStatus.LoadMoreEnd)
                }
            }
            onError { e ->
                uiStateFlow.failed(refresh, !refresh, e.message)
            }
            onComplete {
                // Clearing the handle after completion leaves it null while no request is running.
                loadJob = null
            }
        })
    }

    /**
     * 加载下一页
     */
    fun loadMore() {
        loadList(false)
    }

    /**
     * 刷新数据
     */
    fun reload() {
        loadList(true)
    }

    open fun createLoadMoreView(): BaseLoadMoreView {
        return AudioLoadMoreView()
    }

    /**
     * 刷新数据
     * @param showLoading 是否展示加载动画
     * @param autoRefresh 是否自动刷新（仅适用支持SmartRefreshLayout的列表）
     * @param clearList 是否清除之前列表的所有数据
     */
    fun refresh(showLoading: Boolean = false, autoRefresh: Boolean = false, clearList: Boolean = false) {
        // Does nothing while a pull-refresh or a load-more is already running, so refresh never
        // cancels one of them.
        if (refreshLayout?.isRefreshing == true || quickAdapter.loadMoreModule.isLoading) return
        // showLoading takes precedence; autoRefresh only applies when no loading status is
        // requested.
        if (showLoading) {
            // 展示加载动画，并且调用网络请求
            currentStateView?.showLoading()
        } else {
            if (autoRefresh) {
                refreshLayout?.autoRefresh()
            }
        }
        if (clearList) {
            // Empties the adapter before the new request starts, so the old items are gone while
            // the new page loads.
            adapter.setData2(emptyList())
        }
        reload()
    }

    /**
     * 刷新数据，并显示加载中动画
     * 当前展示内容时使用下拉刷新动画，否则展示加载中状态
     */
    fun refreshWithLoading() {
        if (refreshLayout?.isRefreshing == true || quickAdapter.loadMoreModule.isLoading) return
        // With content visible, the pull-down animation is shown; otherwise, including when there
        // is no status view, showLoading is called on the status view, which does nothing if that
        // view is null.
        if (currentStateView?.status == Status.StatusContent) {
            refreshLayout?.autoRefresh()
        } else {
            currentStateView?.showLoading()
        }
        reload()
    }

    /**
     * 获取当前展示的状态view
     */
    open val currentStateView: StatusController?
        get() = stateView ?: refreshLayout?.findStatusViewParent()

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clears the interceptors and extra params and drops the job reference.
        loadJob = null
        dataInterceptors.clear()
        params.clear()
    }

    /**
     * 监听数据与状态
     */
    fun init() {
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels the handling of a state if a newer one arrives first.
                // Interceptors hear about each status before the list reacts to it.
                uiState.collectLatest {
                    // 通知拦截器数据状态
                    dataInterceptors.forEach { interceptor ->
                        interceptor.onStatusChanged(it.loadStatus)
                    }
                    when (it.loadStatus) {
                        // 刷新加载中
                        LoadStatus.Refresh,
                        LoadStatus.Loading,
                        -> {
                            // While a refresh is loading, load-more is disabled so both cannot run
                            // at once; every finished or failed branch below turns it back on.
                            quickAdapter.loadMoreModule.isEnableLoadMore = false
                        }
                        // 加载更多加载中
                        LoadStatus.LoadMore -> {
                            // Pull-refresh is disabled during load-more and re-enabled in each
                            // branch that ends a load.
                            refreshLayout?.setEnableRefresh(false)
                        }
                        // 刷新加载成功
                        LoadStatus.Finish,
                        LoadStatus.RefreshFinish,
                        -> {
                            // Replaces the whole list, and a null value becomes an empty list,
                            // which then shows the empty status.
                            adapter.setData2(it.value ?: emptyList())
                            if (it.value.isNullOrEmpty()) {
                                // 如果传入过来的数据为空，则展示缺省页
                                currentStateView?.showEmpty()
                            } else {
                                currentStateView?.showContent()
                            }
                            // Stops the pull animation, re-enables load-more and resets its
                            // footer, then allows pull-refresh again.
                            if (refreshLayout?.isRefreshing == true) refreshLayout.finishRefresh()
                            quickAdapter.loadMoreModule.isEnableLoadMore = true
                            quickAdapter.loadMoreModule.loadMoreComplete()
                            refreshLayout?.setEnableRefresh(true)
                        }
                        // 刷新加载失败
                        LoadStatus.LoadFailed,
                        LoadStatus.RefreshFailed,
                        -> {
                            if (refreshLayout?.isRefreshing == true) refreshLayout.finishRefresh()
                            // A failed refresh over a list that is already visible keeps the list;
                            // only the pull animation stops.
                            val statusView = currentStateView
                            // Retry is shown unless the status view is already showing
                            // content.
                            if (statusView != null && statusView.status != Status.StatusContent) {
                                // 如果数据加载失败，展示重试页
                                statusView.showRetry()
                            }
                            quickAdapter.loadMoreModule.isEnableLoadMore = true
                            refreshLayout?.setEnableRefresh(true)
                        }
                        // 加载更多完成成功
                        LoadStatus.LoadMoreFinish -> {
                            // Appends the new page to the existing items; a null value appends
                            // nothing.
                            it.value?.let { items -> adapter.addItems(items) }
                            quickAdapter.loadMoreModule.loadMoreComplete()
                            refreshLayout?.setEnableRefresh(true)
                        }
                        // 加载更多完成结束
                        LoadStatus.LoadMoreEnd -> {
                            // Sets the footer to its no-more-data state; on a success this arrives
                            // right after the finish status.
                            quickAdapter.loadMoreModule.loadMoreEnd()
                            refreshLayout?.setEnableRefresh(true)
                        }
                        // 加载更多完成失败
                        LoadStatus.LoadMoreFailed -> {
                            refreshLayout?.setEnableRefresh(true)
                            // Puts the footer in its failed state; the items already loaded stay
                            // as they are.
                            quickAdapter.loadMoreModule.loadMoreFail()
                        }
                        // These statuses need no UI change here.
                        LoadStatus.None, LoadStatus.Empty -> {}
                    }
                }
            }
        }
        // Keeps the status view in step with item changes made straight on the adapter, outside
        // the state flow.
        adapter.asRecyclerAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (adapter.asRecyclerAdapter().itemCount > 0) {
                    if (currentStateView?.status != Status.StatusContent) {
                        currentStateView?.showStatus(Status.StatusContent)
                        // Only when the view was not yet showing content: content is shown, and if
                        // exactly one item was inserted, load-more is ended. Example: inserting 1
                        // item into an empty list shows content and ends the footer, while
                        // inserting 3 items only shows content.
                        if (itemCount == 1) quickAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // The empty status is shown once the last item is removed, unless it is already
                // shown.
                if (adapter.asRecyclerAdapter().itemCount == 0) {
                    if (currentStateView?.status != Status.StatusEmpty) {
                        currentStateView?.showStatus(Status.StatusEmpty)
                    }
                }
            }
        })
    }

    /**
     * Arguments of one page request; loadList always fills size from pageSize, so the default of
     * 15 only applies to other callers.
     */
    open class LoadRequest<T>(
        /**
         * 是否是刷新
         */
        val refresh: Boolean,
        /**
         * 当前请求页码
         */
        val page: Int,
        /**
         * 请求每页的数量
         */
        val size: Int = 15,
        /**
         * 当前list的第一条数据
         */
        val firstItem: T?,
        /**
         * 当前list的最后一条数据
         */
        val lastItem: T?,
        /**
         * 扩展的其他参数
         */
        val params: Map<Any, Any?>?,
    )

    /**
     * Read once at construction to seed pageSize and startPage; later changes go through those
     * fields.
     */
    interface PageConfig {
        /**
         * 分页大小
         */
        val pageSize: Int

        /**
         * 开始加载的页面
         */
        val startPage: Int
    }

    /**
     * Through ViewModelEngine the source also runs the request via quickLaunchF; each PageResult
     * it emits goes through the interceptors.
     */
    interface DataSource2<T> : ViewModelEngine {
        suspend fun fetchPage(request: LoadRequest<T>): Flow<PageResult<T>>
    }

    /**
     * 数据拦截器
     * 数据拦截器，可在加载更多的回调当中的，进行数据处理，例如增加广告，或者内容过滤等处理
     */
    interface DataInterceptor<T> {
        /**
         * 状态变化回调
         */
        @MainThread
        fun onStatusChanged(loadStatus: LoadStatus) {
        }

        /**
         * 拦截数据
         * @param data 当前数据
         * @return 返回处理后的数据，如果为null，则使用上一次处理后的数据
         */
        @WorkerThread
        fun interceptData(data: List<T>?): List<T>? {
            // The default passes data through unchanged; returning null has the same effect in
            // loadList.
            return data
        }
    }
}
