/*
 * Drives a paged list behind a pull-to-refresh layout: pull and load-more gestures call refresh or
 * loadMore, which build a Request2 holding the page index, the refresh flag and the edge items,
 * and hand it to the data source. The source answers through the lazily created LoadingLiveData.
 * Its observer first offers each result or error to the interceptor lists, and only if none
 * returns true does it fill or extend the adapter and finish the layout's refresh or load-more.
 * enableStatus adds interceptors and an adapter observer that switch the status view between
 * content, empty and error. onDestroy cancels delayed refreshes and releases the observer,
 * listeners and interceptors.
 */
package com.lannonex.base.support.helper.refresh

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import app.legacy.PageResult
import app.recycler.ItemAdapter
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.adapter.refresh.RefreshLoadMoreListener
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.utils.findStatusViewParent
import com.lannonex.core.callback.CallbackHolder
import com.garrilix.status.Status
import com.garrilix.status.StatusController
import error.report.reportError
import logging.Loggable

class ListRefreshHelper<T>(
    private var lifecycleOwner: LifecycleOwner? = null,
    private val view: ListRefreshOwner<T>,
    private val source: ListRefreshDataSource<T>,
    private val config: Config
) : Loggable, DefaultLifecycleObserver {

    /**
     * 数据回调列表
     */
    var dataInterceptors: ArrayList<(isRefresh: Boolean, pageData: PageResult<T>) -> Boolean>? = null

    /**
     * error回调列表
     */
    var errorInterceptors: ArrayList<(isRefresh: Boolean, throwable: Throwable) -> Boolean>? = null

    // 页请求监听
    private var refreshLoadMoreListeners: ArrayList<RefreshLoadMoreListener>? = null

    /**
     * 数据监听
     */
    private var adapterObserver: AdapterDataObserver? = null

    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * Next page to request; it advances only on a successful result. Refresh resets it to
     * initPageIndex, e.g. 0 is requested, success makes it 1, and the next loadMore asks for page
     * 1.
     */
    var page = config.initPageIndex

    // isRefresh默认为true:第一次请求为下拉刷新
    var isRefresh = true

    /**
     * 数据请求LiveData
     */
    private val listData by lazy {
        // The source delivers into this holder. `any` stops at the first interceptor that returns
        // true, which skips both later interceptors and the default handling. lifecycleOwner must
        // still be set when this is first read.
        LoadingLiveData<PageResult<T>>(false).apply {
            observe(lifecycleOwner!!, {
                // Incremented before the interceptors run, so a data interceptor that returns true
                // still advances the page.
                page++
                if (!(dataInterceptors?.any { cb -> cb(isRefresh, it) } == true)) {
                    loadDataSuccess(isRefresh, it)
                }
            }, {
                if (!(errorInterceptors?.any { cb -> cb(isRefresh, it) } == true)) {
                    loadDataFail(isRefresh, it)
                }
            })
        }
    }

    init {
        // Registering here lets onDestroy tear everything down when the owner is destroyed; a null
        // owner fails at this line.
        lifecycleOwner!!.lifecycle.addObserver(this)
        view.getRefreshLayout().setOnRefreshListener {
            refresh()
        }
        view.getRefreshLayout().setOnLoadMoreListener {
            loadMore()
        }
    }

    /**
     * @override
     * */
    open class Config(
        /**
         * 初始化页Index
         */
        val initPageIndex: Int = 0,
        /**
         * 预加载条数
         */
        val preLoadNumber: Int? = null,
        /**
         * 下拉刷新失败时,是否显示错误视图，默认true，为false时，只有没有数据才会显示错误页
         */
        var statusFirstWhenRefreshingFails: Boolean = true,
    )

    fun setPageIndex(index: Int) {
    }

    /**
     * 预加载：列表滑到距末尾 preLoadNumber 条时自动加载更多
     */
    fun autoLoad() {
        getDataList().setPreLoadListener(config.preLoadNumber) {
            loadMore()
        }
    }

    /**
     * 请求 加载更多
     */
    fun loadMore() {
        // 加载更多开始，回调页请求监听器
        refreshLoadMoreListeners?.forEach {
            it.onLoadMore()
        }
        request(false)
    }

    /**
     * 下拉刷新
     */
    fun refresh() {
        // Reset before the listeners and the request so that Request2 carries the first page.
        page = config.initPageIndex
        // 下拉刷新，回调页请求监听器
        refreshLoadMoreListeners?.forEach {
            it.onRefresh()
        }
        request(true)
    }

    /**
     * 显示加载状态，然后刷新列表
     */
    fun refreshAndShowLoading(delayMillis: Long = 0L) {
        getStatusView()?.showLoading()
        // The loading view is shown at once even when the refresh is delayed. The posted refresh
        // runs on the main thread, and onDestroy cancels it.
        if (delayMillis > 0) delayHandler.postDelayed({ refresh() }, delayMillis) else refresh()
    }

    /**
     * 下拉刷新时，判断 LayoutStatus == Content，不是，就显示loading去请求
     */
    fun refreshWithStatusCheck() {
        // 如果Status不是内容状态，那么就进入loading
        if (getStatusView()?.status != Status.StatusContent) {
            getStatusView()?.showLoading()
        }
        refresh()
    }

    /**
     * 请求
     *
     * @param isRefresh 是否是下拉刷新
     */
    private fun request(isRefresh: Boolean) {
        logDebug("request() isRefresh:$isRefresh page:$page")
        this.isRefresh = isRefresh
        // firstItem is sent for both kinds of request, while lastItem is sent only for load-more,
        // giving the source an anchor for the next page.
        val request = Request2(
            page,
            isRefresh,
            getDataList().getItems().firstOrNull(),
            if (isRefresh) null else getDataList().getItems().lastOrNull(),
            listData
        )
        source.load(request)
    }

    private fun loadDataSuccess(isRefresh: Boolean, result: PageResult<T>) {
        logDebug("loadDataSuccess() isRefresh:$isRefresh ,hasNextPage:${result.isHasNextPage()}")
        // A refresh replaces the adapter contents and a load-more appends to them. In both cases
        // the inverted hasNextPage is passed as the second argument and again to setNoMoreData.
        if (isRefresh) {
            getDataList().setData2(result.listNoNull)
            getRefreshLayout().finishRefresh(true, !result.isHasNextPage())
        } else {
            getDataList().addItems(result.listNoNull)
            getRefreshLayout().finishLoadMore(true, !result.isHasNextPage())
        }
        getRefreshLayout().setNoMoreData(!result.isHasNextPage())
    }

    private fun loadDataFail(isRefresh: Boolean, throwable: Throwable) {
        logDebug("loadDataFail() isRefresh:${isRefresh} ,throwable:${throwable} ,cause:${throwable.cause}")
        // Only the layout's gesture state is finished here. Status pages are changed only by
        // interceptors such as those added in enableStatus.
        if (isRefresh) {
            getRefreshLayout().finishRefresh(false, false)
        } else {
            getRefreshLayout().finishLoadMore(false, false)
        }
    }

    private fun logDebug(msg: String) {
        logD(msg)
    }

    /**
     * 添加 错误回调
     *
     * @param interceptor 错误回调方法
     */
    fun addOnErrorInterceptor(interceptor: (isRefresh: Boolean, throwable: Throwable) -> Boolean) {
        if (errorInterceptors == null) {
            errorInterceptors = ArrayList()
        }
        errorInterceptors!!.add(interceptor)
    }

    /**
     * 添加 页监听
     *
     * @param listener 监听器
     */
    fun addOnRefreshLoadMoreListener(listener: RefreshLoadMoreListener) {
        if (refreshLoadMoreListeners == null) {
            refreshLoadMoreListeners = ArrayList()
        }
        refreshLoadMoreListeners?.add(listener)
    }

    /**
     * 添加 数据回调
     *
     * @param interceptor 接口回调
     */
    fun addOnDataInterceptor(interceptor: (isRefresh: Boolean, result: PageResult<T>) -> Boolean) {
        if (dataInterceptors == null) {
            dataInterceptors = ArrayList()
        }
        dataInterceptors!!.add(interceptor)
    }

    /**
     * 自动 enableStatus，在使用本类应该及时回调，更新状态页
     */
    fun enableStatus() {
        getDataList().asRecyclerAdapter().registerAdapterDataObserver(getAdapterObserver())
        // Returns false so the default success handling still fills the adapter. The adapter
        // observer registered above can then replace this content status with empty when the
        // adapter reports no items.
        addOnDataInterceptor { _, _ ->
            getStatusView()?.showStatus(Status.StatusContent)
            // ListRefreshHelper 会优先判断是否为列表为空，如果为空，就显示空页面
            return@addOnDataInterceptor false
        }
        // Only refresh failures touch the status view. With statusFirstWhenRefreshingFails false,
        // a failed refresh over 20 loaded items keeps the list visible, while a failed refresh
        // with 0 items shows the error page.
        addOnErrorInterceptor { isRefresh, _ ->
            if (isRefresh) {
                if (config.statusFirstWhenRefreshingFails) {
                    getStatusView()?.showStatus(Status.StatusError)
                } else {
                    // 当前没有数据时才显示错误页
                    if (getDataCount() <= 0) {
                        getStatusView()?.showStatus(Status.StatusError)
                    }
                }
            }
            // ListRefreshHelper 里默认已经处理了 下拉和上拉失败
            return@addOnErrorInterceptor false
        }
    }

    private fun getAdapterObserver(): AdapterDataObserver {
        // Created once and cached, so onDestroy can unregister the same instance.
        if (adapterObserver == null) adapterObserver = object : AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                val count = getDataList().asRecyclerAdapter().itemCount
                // Each branch calls showStatus only when the status differs, which avoids repeated
                // calls on every notify.
                if (count > 0) {
                    if (getStatusView()?.status != Status.StatusContent) {
                        getStatusView()?.showStatus(Status.StatusContent)
                    }
                } else {
                    if (getStatusView()?.status != Status.StatusEmpty) {
                        getStatusView()?.showStatus(Status.StatusEmpty)
                    }
                }
            }

            // Insertions can only move away from empty, so only the content state is checked.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                if (getDataList().asRecyclerAdapter().itemCount > 0) {
                    if (getStatusView()?.status != Status.StatusContent) {
                        getStatusView()?.showStatus(Status.StatusContent)
                    }
                }
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                // Removals can only lead to empty, and only when nothing is left.
                if (getDataList().asRecyclerAdapter().itemCount == 0) {
                    if (getStatusView()?.status != Status.StatusEmpty) {
                        getStatusView()?.showStatus(Status.StatusEmpty)
                    }
                }
            }
        }
        return adapterObserver!!
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // A null token removes every pending refresh posted by refreshAndShowLoading.
        delayHandler.removeCallbacksAndMessages(null)
        adapterObserver?.let {
            getDataList().asRecyclerAdapter().unregisterAdapterDataObserver(it)
            adapterObserver = null
        }
        // The owner reference is dropped so the helper no longer holds it after destruction.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
        refreshLoadMoreListeners?.clear()
        refreshLoadMoreListeners = null
        dataInterceptors?.clear()
        dataInterceptors = null
        errorInterceptors?.clear()
        errorInterceptors = null
    }

    fun getDataList() = view.getDataList()
    fun getDataCount() = getDataList().asRecyclerAdapter().itemCount
    fun getRefreshLayout() = view.getRefreshLayout()
    fun getRefreshView() = view.getRefreshLayout() as? View
    fun getStatusView() = view.getStatusView()
    // The delegated private listData has a JVM getter of this name already.
    @JvmName("listLiveData")
    fun getListData() = listData

    /**
     * Supplies the three views the helper works on. The status view defaults to a lookup starting
     * from the refresh layout's view.
     */
    interface ListRefreshOwner<T> {
        fun getDataList(): ItemAdapter<T>

        // 默认从刷新控件所在的视图层级中查找状态视图
        fun getStatusView(): StatusController? {
            return (getRefreshLayout() as? View)?.findStatusViewParent()
        }

        fun getRefreshLayout(): IRefreshLayout
    }

    /**
     * 数据请求源
     */
    interface ListRefreshDataSource<T> {
        fun load(request: Request2<T>)
    }

    /**
     * callBack is the helper's LoadingLiveData, so whatever the source posts to it is routed
     * through the interceptors.
     */
    data class Request2<T>(
        val page: Int,
        var isRefresh: Boolean,
        val firstItem: T?,
        val lastItem: T?,
        val callBack: CallbackHolder<PageResult<T>>
    )

    /**
     * 添加 接口回调监听
     */
    fun enableToast(context: Context? = null) {
        /**
         * Hands every error to reportError and returns false, so later interceptors and the
         * default failure handling still run.
         */
        addOnErrorInterceptor { _, throwable ->
            reportError(throwable, context)
            // 返回 false 不拦截
            return@addOnErrorInterceptor false
        }
    }

    companion object {
        /**
         * Returns a builder for the given owner; the helper itself is created by that builder.
         */
        fun <T> create(lifecycleOwner: LifecycleOwner) = ListRefreshBuilder<T>(lifecycleOwner)
    }
}
