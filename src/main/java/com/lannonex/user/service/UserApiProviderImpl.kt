/*
 * Adapts the user repository to the UserRepository2 facade. Each override passes its arguments to
 * one UserRepository call and returns that call's result, so nothing is kept here between calls.
 * Repository flows come back unchanged with two exceptions: the nullable list from
 * getOtherUserInfoListSync is wrapped in ListData, and the location-setting flow is mapped to the
 * requested flag. The repository call behind each override is set by the method bodies below, not
 * by the override names.
 */
package com.lannonex.user.service

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserService
import com.lannonex.base.ui.dialog.UserActionSheet
import com.lannonex.user.data.UserRepository
import com.lannonex.user.ui.info.operation.UserOperationDialog
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.facade.UserRepository2

@Singleton
class UserApiProviderImpl @Inject constructor(
        private val userRepository: UserRepository
) : UserRepository2 {

    override suspend fun fetchUserInfo(): Flow<UserService.UserInfo> {
        return userRepository.requestUserInfo()
    }

    override suspend fun fetchUserList(idList: List<String>): ListData<UserService.UserRelation> {
        // A null result from the repository becomes an empty ListData, so callers never get null
        // here.
        return ListData(userRepository.getOtherUserInfoListSync(idList) ?: emptyList())
    }

    /**
     * Forwards to cancelPullBlack and returns the repository's flow as it is.
     */
    override fun observeFollow(targetId: String): Flow<Any> {
        return userRepository.cancelPullBlack(targetId)
    }

    override fun observeRemark(targetId: String, targetName: String?): Flow<Any> {
        return userRepository.follow(targetId, targetName)
    }

    override fun getFollowList(lastId: String): Flow<PagingListData<AttentionFansListBean>> {
        return userRepository.getFansPageList(lastId)
    }

    override fun requestUserSettingInfo(isCanLoadCache: Boolean): Flow<UserService.UserSettingInfo> {
        return userRepository.requestUserSettingInfo(isCanLoadCache = isCanLoadCache)
    }

    override fun observeTargetUser(targetId: String): Flow<Any> {
        return userRepository.unFollow(targetId)
    }

    override fun observeBlock(targetId: String): Flow<Any> {
        return userRepository.pullBlack(targetId)
    }

    override fun observeNickname(targetId: String, targetName: String?): Flow<Any> {
        return userRepository.imSdkFollow(targetId, targetName)
    }

    override fun observeMute(targetId: String): Flow<Any> {
        return userRepository.imsdkUnFollow(targetId)
    }

    override fun observeVisibility(isShow: Boolean): Flow<Boolean> {
        // Each value the update flow emits is replaced by isShow, so passing false yields false
        // for every emission; an upstream error still reaches the collector.
        return userRepository.updateUserLocationSetting(isShow).map { isShow }
    }

    /**
     * The getter builds a new UserOperationDialog on every read, so two reads give two separate
     * dialogs.
     */
    override val dialogManager: UserActionSheet
        get() = UserOperationDialog()

    override fun getFansList(lastId: String): Flow<PagingListData<AttentionFansListBean>> {
        return userRepository.getAttentionPageList(lastId)
    }

    override suspend fun fetchCurrentUser(): Flow<UserInfoDto> {
        return userRepository.requestPlatformUserInfo()
    }

    override fun observeUserStatus(id: String): Flow<UserService.UserRelation> {
        return userRepository.getOtherUserInfoPrimary(id)
    }
}
