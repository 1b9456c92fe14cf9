/*
 * Collects settings for a ListRefreshHelper and builds it. The owner comes either from setView or
 * from an internal CustomView filled in by setRefreshLayout, setAdapter, setContentView and
 * setStatusView. build() checks owner and source, attaches status layouts when the owner has no
 * status view yet, creates the helper, optionally starts auto-loading and, unless disabled,
 * enables status with a retry handler. Layouts left unset fall back to ListRefreshConfig, and a
 * retry left unset falls back to refresh().
 */
package com.lannonex.base.support.helper.refresh

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import app.recycler.ItemAdapter
import com.lannonex.adapter.refresh.IRefreshLayout
import com.lannonex.base.R
import com.lannonex.base.support.utils.attachStatusView
import com.lannonex.base.support.utils.findStatusViewParent
import com.garrilix.status.Status
import com.garrilix.status.StatusController

class ListRefreshBuilder<T>(private val lifecycleOwner: LifecycleOwner) {

    /**
     * Null means ListRefreshConfig.get() is read at build time.
     */
    private var config: ListRefreshConfig? = null
    private var view: ListRefreshHelper.ListRefreshOwner<T>? = null
    private var source: ListRefreshHelper.ListRefreshDataSource<T>? = null

    /**
     * Each layout stays null until setStatusLayouts; a null one falls back to the config's layout
     * in applyStatusLayouts.
     */
    @LayoutRes
    private var loadingLayoutRes: Int? = null

    @LayoutRes
    private var emptyLayoutRes: Int? = null

    @LayoutRes
    private var errorLayoutRes: Int? = null

    /**
     * Null until set; statusRetryNotNull then supplies a retry that calls refresh().
     */
    private var statusRetry: ((Status, ListRefreshHelper<T>) -> Unit)? = null
    private var autoLoadEnabled: Boolean = true

    fun setConfig(config: ListRefreshConfig?): ListRefreshBuilder<T> {
        this.config = config
        return this
    }

    /**
     * When false, build neither attaches status layouts nor enables status or a retry listener on
     * the helper.
     */
    private var statusEnabled: Boolean = true

    fun disableStatus(): ListRefreshBuilder<T> {
        statusEnabled = false
        return this
    }

    fun disableAutoLoad(): ListRefreshBuilder<T> {
        autoLoadEnabled = false
        return this
    }

    fun setSource(source: ListRefreshHelper.ListRefreshDataSource<T>): ListRefreshBuilder<T> {
        this.source = source
        return this
    }

    /**
     * The custom setters share one CustomView and throw IllegalStateException if setView already
     * set an owner of another type.
     */
    fun setRefreshLayout(refreshLayout: IRefreshLayout): ListRefreshBuilder<T> {
        getOrCreateCustomView().customRefreshLayout = refreshLayout
        return this
    }

    fun setAdapter(adapter: ItemAdapter<T>): ListRefreshBuilder<T> {
        getOrCreateCustomView().adapter = adapter
        return this
    }

    /**
     * The statusRetry default is read when this is called, so a handler set earlier by
     * setStatusRetry is kept rather than replaced.
     */
    fun setStatusLayouts(
        @LayoutRes loadingRes: Int = R.layout.base_status_loading_center,
        @LayoutRes emptyRes: Int = R.layout.base_status_empty_light,
        @LayoutRes errorRes: Int = R.layout.base_status_error_light,
        statusRetry: (Status, ListRefreshHelper<T>) -> Unit = statusRetryNotNull
    ): ListRefreshBuilder<T> {
        this.loadingLayoutRes = loadingRes
        this.emptyLayoutRes = emptyRes
        this.errorLayoutRes = errorRes
        this.statusRetry = statusRetry
        return this
    }

    fun setStatusRetry(
        statusRetry: (Status, ListRefreshHelper<T>) -> Unit = { _, listRefreshHelper ->
            listRefreshHelper.refresh() // 重试请求数据
        }
    ): ListRefreshBuilder<T> {
        this.statusRetry = statusRetry
        return this
    }

    fun setContentView(contentView: View): ListRefreshBuilder<T> {
        getOrCreateCustomView().contentView = contentView
        return this
    }

    fun setStatusView(statusView: StatusController): ListRefreshBuilder<T> {
        getOrCreateCustomView().customStatusView = statusView
        return this
    }

    /**
     * Replaces any CustomView that the custom setters built, dropping their adapter, layouts and
     * views.
     */
    fun setView(view: ListRefreshHelper.ListRefreshOwner<T>): ListRefreshBuilder<T> {
        this.view = view
        return this
    }

    fun build(): ListRefreshHelper<T> {
        val view = checkNotNull(view) { "ListRefreshHelper.ListRefreshOwner was null." }
        val source = checkNotNull(source) { "ListRefreshHelper.ListRefreshDataSource was null." }
        (view as? CustomView<T>)?.validate()
        // Runs before the helper is made, so the status view it attaches can be found by
        // getStatusView() further down.
        attachStatusView()

        val config = configOrDefault
        val helper = ListRefreshHelper(lifecycleOwner, view, source, config)
        if (autoLoadEnabled) {
            helper.autoLoad()
        }
        if (statusEnabled) {
            helper.enableStatus()
            // If no status view is found, the safe-call chain skips the listener silently. The
            // listener reads statusRetryNotNull on each click, so the handler current at click
            // time is used.
            this@ListRefreshBuilder
                .view
                ?.getStatusView()
                ?.setOnRetryClickListener { _, status ->
                    statusRetryNotNull.invoke(status, helper)
                }
        }
        return helper
    }

    private fun attachStatusView() {
        // An existing status view is reused as it is, so layouts from setStatusLayouts are not
        // applied to it.
        if (view?.getStatusView() != null) return
        if (!statusEnabled) return

        val view = this@ListRefreshBuilder.view
        // A CustomView wraps its content view and attaches nothing without one; any other owner
        // has its refresh layout wrapped, and only if that layout is itself a View.
        if (view is CustomView<T>) {
            val contentView = view.contentView ?: return
            applyStatusLayouts(contentView, configOrDefault)
        } else {
            val refreshLayout = view?.getRefreshLayout()
            val contentView = if (refreshLayout is View) refreshLayout else null
            if (contentView != null) {
                applyStatusLayouts(contentView, configOrDefault)
            }
        }
    }

    private fun getOrCreateCustomView(): CustomView<T> {
        // The first custom setter creates the CustomView and stores it as the owner.
        val current = view ?: return CustomView<T>().also {
            view = it
        }
        return current as? CustomView<T>
            ?: throw IllegalStateException("Current View does not support custom configuration.")
    }

    private val configOrDefault: ListRefreshConfig
        get() = config ?: ListRefreshConfig.get()

    private val statusRetryNotNull: (Status, ListRefreshHelper<T>) -> Unit
        get() = statusRetry
            ?: ({ _, listRefreshHelper -> listRefreshHelper.refresh() })

    private fun applyStatusLayouts(view: View, config: ListRefreshConfig) {
        // A layout from setStatusLayouts takes priority, and each unset one falls back to the
        // config. No retry is set here because build sets it; the status stays as shown.
        view.attachStatusView(
            loadingLayoutRes ?: config.loadingLayoutRes,
            emptyLayoutRes ?: config.emptyLayoutRes,
            errorLayoutRes ?: config.errorLayoutRes,
            autoReset = false
        )
    }

    /**
     * Owner backed by the builder's setters. getRefreshLayout and getDataList use !!, so build
     * calls validate first to fail early with a message naming the missing part.
     */
    class CustomView<T> : ListRefreshHelper.ListRefreshOwner<T> {

        var contentView: View? = null

        var customStatusView: StatusController? = null

        // 未设置状态视图时，从内容视图中查找
        override fun getStatusView(): StatusController? = customStatusView ?: contentView?.findStatusViewParent()

        var customRefreshLayout: IRefreshLayout? = null

        override fun getRefreshLayout(): IRefreshLayout = customRefreshLayout!!

        var adapter: ItemAdapter<T>? = null

        override fun getDataList(): ItemAdapter<T> = adapter!!

        fun validate() {
            checkNotNull(adapter) { "adapter was null." }
            checkNotNull(customRefreshLayout) { "refreshLayout was null." }
        }
    }
}
