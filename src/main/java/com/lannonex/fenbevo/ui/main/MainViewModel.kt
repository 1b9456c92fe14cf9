/*
 * Gathers the main screen's start-up data. initData asks for the announcement dialog list, reads
 * the IM unread count and starts gift preloading. The screen reads the dialog list and the unread
 * count through the two exposed LiveData, and onCleared passes the end of the view model on to the
 * preload helper.
 */
package com.lannonex.fenbevo.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.UserRepository2
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.model.common.DialogBean
import com.lannonex.base.service.common.CommonRepository
import com.lannonex.base.service.gift.GiftRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.support.helper.GiftPreloadHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 主页ViewModel：系统公告弹窗、当前用户信息刷新、未读消息数、礼物资源预加载
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val appRepository: AppRepository,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository2,
    private val giftRepository: GiftRepository
) : ApiViewModel() {

    /**
     * requestDialogList fills this through launchFlow's callBack, and the screen reads it through
     * getDialogListLiveData.
     */
    private val dialogListLiveData = LoadingLiveData<ListData<DialogBean>>(false)

    /**
     * Only this class writes it; callers get it as read-only LiveData.
     */
    private val unreadCountLiveData = MutableLiveData<Int>()

    /**
     * Built on first use with this view model as its owner, so initData's start and onCleared
     * reach one helper.
     */
    private val giftPreloadHelper by lazy { GiftPreloadHelper(this, giftRepository) }

    fun getDialogListLiveData(): LoadingLiveData<ListData<DialogBean>> = dialogListLiveData

    fun getUnreadCountLiveData(): LiveData<Int> = unreadCountLiveData

    fun initData() {
        requestDialogList()
        refreshUnreadCount()
        giftPreloadHelper.start()
    }

    // 系统公告弹窗列表
    fun requestDialogList() {
        launchFlow(callBack = dialogListLiveData) {
            appRepository.dialogList()
        }
    }

    // 拉取当前用户的最新信息
    fun refreshPlatformUserInfo() {
        // No callback LiveData is passed, so the fetched user reaches no field of this class.
        launchFlow(loading = null) {
            userRepository.fetchCurrentUser()
        }
    }

    fun refreshUnreadCount() {
        // This is setValue, so it must run on the main thread; the count is read once per call,
        // not observed.
        unreadCountLiveData.value = IMClient.chatManager.getUnreadMessageCount()
    }

    override fun onCleared() {
        super.onCleared()
        giftPreloadHelper.onCleared()
    }
}
