/*
 * Keeps the app-wide settings in a LiveData and owns the version update handler. Settings come
 * from the repository in viewModelScope: once through refreshSettingIfAbsent, and again on each IM
 * event. A failed fetch is only logged, and the last value stays. The newest instance is also
 * reachable statically until it is cleared.
 */
package com.lannonex.base.service.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.data.model.setting.GlobalSettingBean
import com.lannonex.base.service.common.update.VersionUpdateHandler
import com.lannonex.base.support.event.IMEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * 全局(应用范围)的 ViewModel：全局配置和版本升级
 */
class CommonGlobalViewModel @Inject constructor(
    private val repository: CommonRepository
) : ApiViewModel() {

    companion object {
        /** The live instance (there is one per application), for callers outside the screens. */
        private var instance: CommonGlobalViewModel? = null

        @JvmStatic
        fun getInstance(): CommonGlobalViewModel? = instance
    }

    init {
        instance = this
    }

    val versionUpdateHandler: VersionUpdateHandler by lazy { VersionUpdateHandler(this, repository) }

    private val globalSetting = MutableLiveData<GlobalSettingBean>()

    fun getGlobalSetting(): LiveData<GlobalSettingBean> = globalSetting

    /**
     * 还没有全局配置时请求一次
     */
    fun refreshSettingIfAbsent() {
        // Absence is judged by the current value alone, so every call made before the first answer
        // arrives starts its own fetch.
        if (globalSetting.value == null) {
            refreshSetting()
        }
    }

    /**
     * 后台通过 IM 推送事件时，配置可能已变，重新请求
     */
    fun onIMEvent(event: IMEvent) {
        logD("onIMEvent() type:${event.type}")
        refreshSetting()
    }

    private fun refreshSetting() {
        viewModelScope.launch {
            repository.getGlobalSetting()
                .catch { logE("refreshSetting()", it) }
                .collect { globalSetting.value = it }
        }
    }

    override fun onCleared() {
        super.onCleared()
        versionUpdateHandler.onCleared()
        // The static reference is cleared only if it still points here, so a newer view model's
        // registration survives this one's clearing.
        if (instance === this) instance = null
    }
}
