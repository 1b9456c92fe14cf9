/*
 * Loads relation records for a list of user ids through the repository in a coroutine and posts
 * the result to a callback holder. That holder is either the shared userInfoState or a fresh
 * LoadingLiveData created for the call. Both repositories are cleared together with the view
 * model.
 */
package com.lannonex.base.service.user

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.service.user.UserService.UserRelation
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.core.callback.CallbackHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserInfoGlobalViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val relationRepository: UserRelationRepository
) : ApiViewModel() {

    private val userInfoState = LoadingLiveData<List<UserRelation>>()

    fun getUserInfoState(): LoadingLiveData<List<UserRelation>> {
        return userInfoState
    }

    /**
     * Returns null for an empty id list rather than an empty LiveData. Otherwise it creates a new
     * LoadingLiveData on every call, so separate callers never share results.
     */
    fun fetchUserInfo(userIds: List<String>): LoadingLiveData<List<UserRelation>>? {
        if (userIds.isEmpty()) return null

        val livedata = LoadingLiveData<List<UserRelation>>()
        requestUserInfo(userIds, livedata)
        return livedata
    }

    fun requestUserInfo(
        userIds: List<String>,
        callBack: CallbackHolder<List<UserRelation>> = userInfoState
    ) {
        if (userIds.isEmpty()) return

        launchCoroutine(null) {
            // Only a non-null list reaches onSuccess. A null response or a null list produces no
            // callback at all, so observers see nothing for that request.
            userInfoRepository.loadUserInfoNetPriority(userIds)?.getList()?.let {
                callBack.onSuccess(it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        userInfoRepository.onCleared()
        relationRepository.onCleared()
    }
}
