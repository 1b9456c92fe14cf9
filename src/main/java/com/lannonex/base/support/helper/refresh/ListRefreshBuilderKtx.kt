/*
 * Builds a ListRefreshHelper for a list owner by running a ListRefreshBuilder chain that sets the
 * view, config, status layouts and data source, then calls build(). The dark variant changes only
 * the default empty and error layouts and passes everything else to the light builder.
 */
package com.lannonex.base.support.helper.refresh

import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.lannonex.base.R
import com.garrilix.status.Status

/**
 * The lifecycleOwner default casts the receiver itself, so an owner that is not a LifecycleOwner
 * must pass one explicitly or the cast throws ClassCastException.
 */
fun <T> ListRefreshHelper.ListRefreshOwner<T>.buildRefreshHelper(
    source: ListRefreshHelper.ListRefreshDataSource<T>,
    lifecycleOwner: LifecycleOwner = this as LifecycleOwner,
    config: ListRefreshConfig? = ListRefreshConfig.get(),
    @LayoutRes loadingLayoutRes: Int = R.layout.base_status_loading_center,
    @LayoutRes emptyLayoutRes: Int = R.layout.base_status_empty_light,
    @LayoutRes errorLayoutRes: Int = R.layout.base_status_error_light,
    statusRetry: (Status, ListRefreshHelper<T>) -> Unit = { _, helper -> helper.refresh() }
): ListRefreshHelper<T> =
    ListRefreshBuilder<T>(lifecycleOwner)
        .setView(this)
        .setConfig(config)
        .setStatusLayouts(loadingLayoutRes, emptyLayoutRes, errorLayoutRes, statusRetry)
        .setSource(source)
        .build()

/**
 * There is no statusRetry parameter here, so the forwarded call always uses the default retry,
 * which ignores the status and calls refresh() on the helper.
 */
fun <T> ListRefreshHelper.ListRefreshOwner<T>.buildDarkRefreshHelper(
    source: ListRefreshHelper.ListRefreshDataSource<T>,
    lifecycleOwner: LifecycleOwner = this as LifecycleOwner,
    config: ListRefreshConfig = ListRefreshConfig.get(),
    @LayoutRes loadingLayoutRes: Int = R.layout.base_status_loading_center,
    @LayoutRes emptyLayoutRes: Int = R.layout.base_status_empty_dark,
    @LayoutRes errorLayoutRes: Int = R.layout.base_status_error_dark
): ListRefreshHelper<T> =
    buildRefreshHelper(
        source,
        lifecycleOwner,
        config,
        loadingLayoutRes,
        emptyLayoutRes,
        errorLayoutRes
    )
