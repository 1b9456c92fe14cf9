/*
 * Exposes user profile, album, relation, backpack and decoration calls of UserApiService as Kotlin
 * Flows. Almost every public method wraps one suspend API call in flowApi, inherited from
 * ApiRepository. Many then pass the resulting flow through an as…Flow extension, often giving it
 * this repository together with the ids or request involved, so that step has access to the same
 * services. Fetching your own info or settings also adds a catch handler built from isCanLoadCache
 * and this repository. getOtherUserInfoListSync and syncLocalUserInfo are the only methods that
 * return no Flow.
 */
package com.lannonex.user.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.user.data.model.BackpackBean
import com.lannonex.user.data.model.BindPhoneRequest
import com.lannonex.user.data.model.BlackBean
import com.lannonex.user.data.model.VisitorRecordBean
import com.lannonex.user.data.model.album.AlbumPhotoBean
import com.lannonex.user.data.model.album.UploadAlbumResult
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.data.model.panel.UserAudioListBean
import com.lannonex.user.data.request.AlbumCoverRequest
import com.lannonex.user.data.request.BackpackOrnament
import com.lannonex.user.data.request.ChangeCoverRequest
import com.lannonex.user.data.request.TargetUserOperationRequest
import com.lannonex.user.data.request.UpdateDecorationRequest
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.user.data.request.UpdateRemarkNameRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import javax.inject.Inject

/**
 * Both constructor dependencies are public vals, so code that is handed this repository can reach
 * userApis and relationRepository.
 */
class UserRepository @Inject constructor(
    val userApis: UserApiService,
    val relationRepository: UserRelationRepository,
) : ApiRepository() {
    companion object {
        /**
         * Only the attention and fans lists use this value; the backpack list sends its own fixed
         * size of 30.
         */
        private const val DEFAULT_PAGE_SIZE = 50
    }

    /**
     * lastId defaults to null and is passed to the API unchanged, so callers omit it for the first
     * request.
     */
    fun getAlbumPhotoList(userId: String, pageSize: Int, lastId: String? = null): Flow<PagingListData<AlbumPhotoBean>> {
        return flowApi {
            userApis.getAlbumPhotoList(userId, pageSize, lastId)
        }
    }

    fun getAttentionPageList(lastId: String): Flow<PagingListData<AttentionFansListBean>> {
        return flowApi {
            userApis.getAttentionPage(lastId, DEFAULT_PAGE_SIZE)
        }
    }

    fun getBackpackList(backpackType: String, pageNo: Int): Flow<PagingListData<BackpackBean>> {
        return flowApi {
            // The API takes pageNo first, then the size, then the type, which is not the order of
            // this method's parameters.
            userApis.getPackageList(pageNo, 30, backpackType)
        }
    }

    fun getBlackList(nickname: String?, lastId: String?): Flow<PagingListData<BlackBean>> {
        return flowApi {
            userApis.getBlackList(nickname, lastId)
        }
    }

    fun getFansPageList(lastId: String): Flow<PagingListData<AttentionFansListBean>> {
        return flowApi {
            userApis.getFansPage(lastId, DEFAULT_PAGE_SIZE)
        }
    }

    /**
     * The primary and secondary variants share getOtherUserInfo and differ only in the accessType
     * string, "1" here and "2" in the secondary variant.
     */
    fun getOtherUserInfoPrimary(userId: String, isSyncCache: Boolean = true): Flow<OtherUserInfo> {
        return getOtherUserInfo(userId, isSyncCache, "1")
    }

    fun getOtherUserInfoSecondary(userId: String, isSyncCache: Boolean = true): Flow<OtherUserInfo> {
        return getOtherUserInfo(userId, isSyncCache, "2")
    }

    // 获取别人基本信息
    private fun getOtherUserInfo(userId: String, isSyncCache: Boolean = true, accessType: String): Flow<OtherUserInfo> {
        // isSyncCache is not sent to the server; it only goes to asOtherUserInfo after the call.
        return flowApi {
            userApis.getOtherUserBasicInfo(userId, accessType)
        }.asOtherUserInfo(isSyncCache)
    }

    fun getOtherUserInfoList(idList: List<String>, isSyncCache: Boolean = true): Flow<ListData<OtherUserInfo>> {
        return flowApi {
            userApis.getOtherUserInfoList(idList)
        }.asOtherUserInfoListFlow(isSyncCache)
    }

    /**
     * Calls the API directly, without flowApi or the list-conversion step, and returns the
     * response's data field, which the type allows to be null.
     */
    suspend fun getOtherUserInfoListSync(idList: List<String>): ListData<OtherUserInfo>? {
        return userApis.getOtherUserInfoList(idList).data
    }

    /**
     * Issues the same listUserHobbies call as getUserLabelList.
     */
    fun getRecommendLabelList(): Flow<ListData<UserLabelBean>> {
        return flowApi {
            userApis.listUserHobbies()
        }
    }

    fun getUserAudioList(targetLogin: String): Flow<ListData<UserAudioListBean>> {
        return flowApi {
            userApis.getMyAudioList(targetLogin)
        }
    }

    fun getUserLabelList(): Flow<ListData<UserLabelBean>> {
        return flowApi {
            userApis.listUserHobbies()
        }
    }

    fun blockUser(userId: String): Flow<Any?> {
        return flowApi { userApis.blockUser(userId) }
    }

    fun updateRemarkName(targetUserId: String, name: String): Flow<Any> {
        return flowApi {
            userApis.saveFriendAlias(UpdateRemarkNameRequest(targetUserId, name))
        }.asUpdateRemarkNameFlow(repository = this, targetUserId, name)
    }

    fun requestPlatformUserInfo(): Flow<UserInfoDto> {
        // catch only sees exceptions from upstream, meaning flowApi here. It logs the message and
        // rethrows, so the collector still receives the failure and asRequestPlatformUserInfo
        // receives no value.
        return flowApi { userApis.getImToken() }
            .catch {
                logI("获取中台用户信息发生了异常，信息为:${it.message}", "IMSDKHelper", true)
                throw it
            }.asRequestPlatformUserInfo()
    }

    // 获取自己的信息
    fun requestUserInfo(isSyncCache: Boolean = true, isCanLoadCache: Boolean = false): Flow<UserInfoBean> {
        // RequestUserInfoCatch is placed before asRequestUserInfo, so it handles only failures of
        // the network flow and gets isCanLoadCache along with this repository.
        return flowApi {
            userApis.getMyBasicInfo()
        }.catch(RequestUserInfoCatch(isCanLoadCache, this)).asRequestUserInfo(isSyncCache)
    }

    fun requestUserSettingInfo(isSyncCache: Boolean = true, isCanLoadCache: Boolean = false): Flow<UserSettingInfoBean> {
        // Same pattern as requestUserInfo: the settings catch handler sits between the API flow
        // and the sync step.
        return flowApi {
            userApis.getUserSetting()
        }.catch(RequestUserSettingInfoCatch(isCanLoadCache, this)).asRequestUserSettingInfo(isSyncCache)
    }

    fun addAlbumPhoto(url: List<String>): Flow<UploadAlbumResult> {
        return flowApi {
            userApis.saveAlbumPhotos(url)
        }
    }

    fun bindPhone(request: BindPhoneRequest): Flow<Any?> {
        return flowApi {
            userApis.bindPhone(request)
        }
    }

    fun searchUser(keyWord: String): Flow<ListData<UserInfoBean>> {
        return flowApi {
            userApis.searchUsers(keyWord)
        }.asSearchUserFlow(this)
    }

    // 解除拉黑
    fun cancelPullBlack(userId: String): Flow<Unit> {
        return flowApi {
            // pullBlack calls the same pullBlackUser endpoint and differs only in the code, 1
            // there and 2 here. asCancelPullBlackFlow gets the userId for its follow-up step.
            userApis.pullBlackUser(TargetUserOperationRequest(userId, 2))
        }.asCancelPullBlackFlow(this, userId)
    }

    /**
     * Returns immediately without making a network call; the request is wrapped in
     * SyncLocalUserInfoAction and handed to observeUserInfo.
     */
    fun syncLocalUserInfo(request: UpdateInfoRequest) {
        // 同步本地缓存的用户信息
        UserHelper.service.observeUserInfo(SyncLocalUserInfoAction(request))
    }

    // 关注用户
    fun follow(userId: String, userName: String?): Flow<TargetLanguageResult> {
        // follow, unFollow, imSdkFollow and imsdkUnFollow all call followUser, using code 1 for
        // following and 2 for unfollowing. They differ only in the extension applied afterwards.
        // This method also forwards userName to it.
        return flowApi {
            userApis.followUser(TargetUserOperationRequest(userId, 1))
        }.asFollowFlow(repository = this, userId, userName)
    }

    fun unFollow(userId: String): Flow<TargetLanguageResult> {
        return flowApi { userApis.followUser(TargetUserOperationRequest(userId, 2)) }
            .asUnFollowFlow(repository = this, userId)
    }

    fun updateAlbumCover(id: String, profile: Boolean): Flow<Any?> {
        return flowApi {
            userApis.editAlbumCover(AlbumCoverRequest(id, profile))
        }
    }

    suspend fun changeCover(url: String): Flow<Any?> {
        return flowApi {
            // ChangeCoverRequest is built with no arguments, and its url is then set through
            // apply.
            userApis.setProfileCover(ChangeCoverRequest().apply { this.url = url })
        }.asChangeCoverFlow(url)
    }

    fun updateAlbumPhotoSort(list: List<String>): Flow<Any?> {
        return flowApi {
            userApis.sortAlbumPhotos(list)
        }
    }

    fun deleteAlbumPhoto(list: List<String>): Flow<Any?> {
        return flowApi {
            userApis.deleteAlbumPhotos(list)
        }
    }

    // 更新挂件
    fun updateDecoration(item: List<BackpackOrnament>): Flow<List<DecorationItem>> {
        // flowOn(Dispatchers.IO) moves everything above it, both the API call and
        // asUpdateDecorationFlow, onto the IO dispatcher. The collector's own context is left
        // unchanged.
        return flowApi {
            userApis.saveDecorations(UpdateDecorationRequest(item))
        }.asUpdateDecorationFlow(this).flowOn(Dispatchers.IO)
    }

    // 更新用户信息
    fun updateInfo(request: UpdateInfoRequest): Flow<Any> {
        // The original request object goes to asUpdateInfoFlow along with the repository, so the
        // step after the call can see which fields were sent.
        return flowApi {
            userApis.updateUserInfo(request)
        }.asUpdateInfoFlow(this, request)
    }

    fun updateUserLabel(label: List<String>): Flow<Any> {
        return flowApi {
            userApis.saveUserLabels(label)
        }.asUpdateUserLabelFlow()
    }

    // 更改位置显示设置
    fun updateUserLocationSetting(isShow: Boolean): Flow<Any> {
        // isShow is both sent to the server and passed to asUpdateUserLocationSettingFlow after
        // the call.
        return flowApi { userApis.updateShowLocation(isShow) }.asUpdateUserLocationSettingFlow(isShow)
    }

    fun getVisitorList(isMyVisitor: Boolean, lastId: String?): Flow<PagingListData<VisitorRecordBean>> {
        // A VisitorListRequest is created with isMyVisitor, this repository and lastId, then
        // invoked at once. Its call therefore runs inside the flowApi block.
        return flowApi { VisitorListRequest(isMyVisitor, this, lastId)() }
            .asVisitorListFlow(this)
    }

    // 拉黑
    fun pullBlack(userId: String): Flow<Unit> {
        return flowApi {
            userApis.pullBlackUser(TargetUserOperationRequest(userId, 1))
        }.asPullBlackFlow(this, userId)
    }

    // 关注
    fun imSdkFollow(userId: String, userName: String?): Flow<TargetLanguageResult> {
        // This sends the same follow request as follow, but only userId goes to asImSdkFollowFlow.
        return flowApi {
            userApis.followUser(TargetUserOperationRequest(userId, 1))
        }.asImSdkFollowFlow(repository = this, userId)
    }

    fun imsdkUnFollow(userId: String): Flow<TargetLanguageResult> {
        return flowApi {
            userApis.followUser(TargetUserOperationRequest(userId, 2))
        }.asImsdkUnFollowFlow(this, userId)
    }

    fun getDecorationList(
        isRefresh: Boolean,
        type: String,
        childType: String,
        pageSize: Int,
        pageNo: Int,
    ): Flow<PagingListData<DecorationItem>> {
        // isRefresh is not sent to the API and is only passed to asGetDecorationListFlow together
        // with childType.
        return flowApi {
            userApis.getBackpackPage(type, childType, pageSize, pageNo)
        }.asGetDecorationListFlow(isRefresh, childType)
    }
}
