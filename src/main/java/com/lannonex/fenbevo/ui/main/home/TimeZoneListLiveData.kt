/*
 * Returns a new LoadingLiveData for the time zone list, built with false, on every invocation.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.fenbevo.data.model.home.TimeBase

/**
 * 获取时区列表
 */
internal object TimeZoneListLiveData : () -> LoadingLiveData<ListData<TimeBase>> {
    override fun invoke(): LoadingLiveData<ListData<TimeBase>> {
        return LoadingLiveData(false)
    }
}
