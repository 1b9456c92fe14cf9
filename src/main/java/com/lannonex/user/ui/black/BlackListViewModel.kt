/*
 * Supplies blocked users page by page and sends unblock requests. Each page asks the repository
 * for rows matching the current keyword after the last shown row's id. Unblock results go to
 * removeBlackLiveData for the activity to observe.
 */
package com.lannonex.user.ui.black

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.BlackBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class BlackListViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ApiViewModel() {

    private var lastId = ""
    var keyword: String = ""

    val removeBlackLiveData: LoadingLiveData<Any> by lazy { LoadingLiveData() }

    val blackList = object : ListRefreshHelper.ListRefreshDataSource<BlackBean> {
        override fun load(request: ListRefreshHelper.Request2<BlackBean>) {
            launchFlow(request.callBack) {
                // keyword is read at each load, so a change applies from the next refresh. A null
                // lastItem, as on a first load, requests the start of the list.
                userRepository.getBlackList(keyword, request.lastItem?.id).map {
                    if (!it.getList().isNullOrEmpty()) {
                        lastId = it.getList()?.lastOrNull()?.id ?: ""
                    }
                    return@map it
                }
            }
        }
    }

    fun removeBlack(userId: String) {
        launchFlow(removeBlackLiveData) {
            userRepository.cancelPullBlack(userId)
        }
    }
}
