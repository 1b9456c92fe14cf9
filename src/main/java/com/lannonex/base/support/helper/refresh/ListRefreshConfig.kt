/*
 * Holds the shared defaults for list refresh helpers. The start page, preload count and failure
 * policy go to the parent Config, while every instance fixes its three status layouts to the light
 * variants.
 */
package com.lannonex.base.support.helper.refresh

import androidx.annotation.LayoutRes
import com.lannonex.base.R

/**
 * 列表刷新帮助类统一配置
 * @param initPageIndex：初始页码索引，默认1。
 * @param preLoadNumber：预加载数量，默认3。
 * @param statusFirstWhenRefreshingFails：刷新失败时有状态的情况下优先用状态视图覆盖
 * @property loadingLayoutRes：加载视图，[R.layout.base_status_loading_center]
 * @property emptyLayoutRes：空视图，[R.layout.base_status_empty_light]
 * @property errorLayoutRes：错误视图，[R.layout.base_status_error_light]
 */
open class ListRefreshConfig(
    initPageIndex: Int = 1,
    preLoadNumber: Int = 3,
    statusFirstWhenRefreshingFails: Boolean = true,
) : ListRefreshHelper.Config(initPageIndex, preLoadNumber, statusFirstWhenRefreshingFails) {

    @LayoutRes
    val loadingLayoutRes = R.layout.base_status_loading_center

    @LayoutRes
    val emptyLayoutRes = R.layout.base_status_empty_light

    @LayoutRes
    val errorLayoutRes = R.layout.base_status_error_light

    companion object {
        /**
         * LazyThreadSafetyMode.NONE creates the default without locking. After the first call,
         * each get() returns that same instance, which the builder extensions use as their config
         * default.
         */
        private val instance: ListRefreshConfig by lazy(LazyThreadSafetyMode.NONE) { ListRefreshConfig() }
        fun get() = instance
    }

}
