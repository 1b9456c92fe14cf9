/*
 * Turns UserRepository's nullable request flows into typed flows by handing each one to its
 * wrapper Flow class, along with the repository, ids or flags that wrapper needs. Most mappers go
 * through present(). That is an unchecked cast that checks nothing at runtime, so it only changes
 * the declared type. A null element would still reach the wrapper as null.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.user.data.model.VisitorRecordBean
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.data.request.UpdateInfoRequest
import kotlinx.coroutines.flow.Flow

/*
 * The mappers UserRepository chains after its requests: each wraps the request flow in the Flow
 * class of this package that applies the result to local state before passing it on. A request
 * flow carries its body as nullable; the Flow classes read it as present, as the server sends it.
 */

@Suppress("UNCHECKED_CAST")
private fun <T> Flow<T?>.present(): Flow<T> = this as Flow<T>

/**
 * isSyncCache is passed unchanged to the wrapper; the list and request variants below pass it the
 * same way.
 */
fun Flow<OtherUserInfo?>.asOtherUserInfo(isSyncCache: Boolean): Flow<OtherUserInfo> =
    GetOtherUserInfoFlow(present(), isSyncCache)

fun Flow<ListData<OtherUserInfo>?>.asOtherUserInfoListFlow(isSyncCache: Boolean): Flow<ListData<OtherUserInfo>> =
    GetOtherUserInfoListFlow(present(), isSyncCache)

/**
 * The wrapper receives the repository, userId and remark along with the request flow.
 */
fun Flow<Any?>.asUpdateRemarkNameFlow(repository: UserRepository, userId: String, remark: String): Flow<Any> =
    UpdateRemarkNameFlow(present(), repository, userId, remark)

fun Flow<UserInfoDto?>.asRequestPlatformUserInfo(): Flow<UserInfoDto> =
    RequestPlatformUserInfoFlow(present())

fun Flow<UserInfoBean?>.asRequestUserInfo(isSyncCache: Boolean): Flow<UserInfoBean> =
    RequestUserInfoFlow(present(), isSyncCache)

fun Flow<UserSettingInfoBean?>.asRequestUserSettingInfo(isSyncCache: Boolean): Flow<UserSettingInfoBean> =
    RequestUserSettingInfoFlow(present(), isSyncCache)

fun Flow<ListData<UserInfoBean>?>.asSearchUserFlow(repository: UserRepository): Flow<ListData<UserInfoBean>> =
    SearchUserFlow(present(), repository)

/**
 * This mapper passes the nullable flow as it is instead of going through present(), and its result
 * is Flow<Unit>.
 */
fun Flow<Any?>.asCancelPullBlackFlow(repository: UserRepository, userId: String): Flow<Unit> =
    CancelPullBlackFlow(this, repository, userId)

/**
 * This mapper is generic over any element type T, so it needs no nullability cast, and its result
 * is Flow<Unit>.
 */
fun <T> Flow<T>.asPullBlackFlow(repository: UserRepository, userId: String): Flow<Unit> =
    PullBlackFlow(this, repository, userId)

/**
 * A null userName becomes an empty string before FollowFlow receives it.
 */
fun Flow<TargetLanguageResult?>.asFollowFlow(repository: UserRepository, userId: String, userName: String?): Flow<TargetLanguageResult> =
    FollowFlow(present(), repository, userId, userName ?: "")

fun Flow<TargetLanguageResult?>.asUnFollowFlow(repository: UserRepository, userId: String): Flow<TargetLanguageResult> =
    UnFollowFlow(present(), repository, userId)

fun Flow<TargetLanguageResult?>.asImSdkFollowFlow(repository: UserRepository, userId: String): Flow<TargetLanguageResult> =
    ImSdkFollowFlow(present(), repository, userId)

fun Flow<TargetLanguageResult?>.asImsdkUnFollowFlow(repository: UserRepository, userId: String): Flow<TargetLanguageResult> =
    ImsdkUnFollowFlow(present(), repository, userId)

/**
 * This mapper passes the flow as it is, and its result stays Flow<Any?>, so null results are part
 * of its declared type.
 */
fun Flow<Any?>.asChangeCoverFlow(url: String): Flow<Any?> =
    ChangeCoverFlow(this, url)

/**
 * The element type changes here from ListData<DecorationItem> to ArrayList<DecorationItem>, so
 * UpdateDecorationFlow produces the list itself.
 */
fun Flow<ListData<DecorationItem>?>.asUpdateDecorationFlow(repository: UserRepository): Flow<ArrayList<DecorationItem>> =
    UpdateDecorationFlow(present(), repository)

fun Flow<Any?>.asUpdateInfoFlow(repository: UserRepository, request: UpdateInfoRequest): Flow<Any> =
    UpdateInfoFlow(present(), repository, request)

fun Flow<Any?>.asUpdateUserLabelFlow(): Flow<Any> =
    UpdateUserLabelFlow(present())

fun Flow<Any?>.asUpdateUserLocationSettingFlow(isShow: Boolean): Flow<Any> =
    UpdateUserLocationSettingFlow(present(), isShow)

fun Flow<PagingListData<VisitorRecordBean>?>.asVisitorListFlow(repository: UserRepository): Flow<PagingListData<VisitorRecordBean>> =
    GetVisitorListFlow(present(), repository)

/**
 * isRefresh and childType are passed unchanged to DecorationListFlow.
 */
fun Flow<PagingListData<DecorationItem>?>.asGetDecorationListFlow(isRefresh: Boolean, childType: String): Flow<PagingListData<DecorationItem>> =
    DecorationListFlow(present(), isRefresh, childType)
