/*
 * Shows the app cache size on the settings screen, clears that cache, and wipes saved login
 * accounts. Both clearCache and getCacheSize end in loadCacheSize, which puts the formatted size
 * text into cacheSizeLiveData. clearLoginAccount runs the caller's callback on the main thread
 * after the delete attempt.
 */
package com.lannonex.other.ui.setting

import account.db.LocalLoginAccountDao
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.other.R
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.ResourceUtils
import com.lannonex.utils.ktx.getString2
import com.lannonex.utils.ktx.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class SettingViewModel @Inject constructor(
    val localLoginAccountDao: LocalLoginAccountDao
) : ApiViewModel() {

    val cacheSizeLiveData = LoadingLiveData<String>(false)

    suspend fun loadCacheSize() {
        val size = ResourceUtils.getCacheSizeText(AppUtils.getApp())
        cacheSizeLiveData.onSuccess(size)
    }

    fun clearCache() {
        logI("clearCache()/清除缓存", save = true)
        launchCoroutine(null) {
            ResourceUtils.clearAppCache(AppUtils.getApp())
            // The size is read again after clearing so the screen shows the emptied cache and not
            // the old value.
            loadCacheSize()
            showToast(getString2(R.string.other_setting_clear_success))
        }
    }

    fun clearLoginAccount(block: () -> Unit) {
        launchCoroutine(null) {
            try {
                localLoginAccountDao.deleteAll()
            } catch (e: Exception) {
                logE("clearLoginAccount()", e, save = true)
            }
            // A failed deleteAll is only logged, so the callback runs whether or not the accounts
            // were removed.
            withContext(Dispatchers.Main) {
                block.invoke()
            }
        }
    }

    fun noop() {}

    fun getCacheSize() {
        launchCoroutine(null) {
            loadCacheSize()
        }
    }
}
