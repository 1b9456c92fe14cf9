/*
 * Declares the Retrofit endpoints for a user's profile and settings, visitor records, follow,
 * block and blacklist actions, album photos, backpack decorations and the IM token. Each call
 * suspends until its response arrives and comes back in one of three wrappers: one value, a plain
 * list, or a page. Cursor-paged calls take a lastId, while the backpack and package calls count
 * pages with pageNo. Paths that start with "/" resolve from the host root, dropping any path in
 * the base URL. Paths without it are appended to the base URL path.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.common.TargetLanguageResult
import com.lannonex.base.data.model.live.label.UserLabelBean
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.data.model.user.UserSettingInfoBean
import com.lannonex.base.data.model.user.info.OtherUserInfo
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.data.model.user.info.UserInfoDto
import com.lannonex.user.data.model.BackpackBean
import com.lannonex.user.data.model.BindPhoneRequest
import com.lannonex.user.data.model.BlackBean
import com.lannonex.user.data.model.UserRelationshipListBean
import com.lannonex.user.data.model.VisitorRecordBean
import com.lannonex.user.data.model.album.AlbumPhotoBean
import com.lannonex.user.data.model.album.UploadAlbumResult
import com.lannonex.user.data.model.decoration.DecorationItem
import com.lannonex.user.data.model.panel.UserAudioListBean
import com.lannonex.user.data.request.AlbumCoverRequest
import com.lannonex.user.data.request.ChangeCoverRequest
import com.lannonex.user.data.request.TargetUserOperationRequest
import com.lannonex.user.data.request.UpdateDecorationRequest
import com.lannonex.user.data.request.UpdateInfoRequest
import com.lannonex.user.data.request.UpdateRemarkNameRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {

    /**
     * The payload is typed Any?, so callers get no typed fields back and can only read the
     * wrapper.
     */
    @POST("services/uaa/api/user-info/update")
    suspend fun updateUserInfo(@Body request: UpdateInfoRequest): BaseResponse<Any?>

    @GET("services/uaa/api/user/getSetting")
    suspend fun getUserSetting(): BaseResponse<UserSettingInfoBean>

    /**
     * The id list itself is the request body, not a field inside an object.
     */
    @POST("services/uaa/api/user-label/saveLabels")
    suspend fun saveUserLabels(@Body labelIds: List<String>): BaseResponse<Any?>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null lastId sends the
     * request without a cursor.
     */
    @GET("services/uaa/api/user/visitorList")
    suspend fun getVisitorList(
        @Query("lastId") lastId: String?,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<VisitorRecordBean>

    /**
     * Same parameters and element type as getVisitorList; only the path differs.
     */
    @GET("services/uaa/api/user/intervieweeList")
    suspend fun getIntervieweeList(
        @Query("lastId") lastId: String?,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<VisitorRecordBean>

    /**
     * This action changes state but is sent as a GET, with the user id in the "login" query
     * parameter.
     */
    @GET("services/bff/api/entertainment/blockUser")
    suspend fun blockUser(@Query("login") userId: String): BaseResponse<Any?>


    /**
     * The leading "/" makes this path resolve from the host root rather than under the base URL
     * path.
     */
    @GET("/services/audio/api/audio/myAudio")
    suspend fun getMyAudioList(@Query("targetLogin") accountId: String): BaseListResponse<UserAudioListBean>

    @POST("/services/uaa/api/user-photo/setProfile")
    suspend fun setProfileCover(@Body request: ChangeCoverRequest): BaseResponse<Any?>

    /**
     * Unlike the other actions here, this one returns a typed, nullable TargetLanguageResult
     * payload instead of Any?.
     */
    @POST("services/uaa/api/user/followUser")
    suspend fun followUser(@Body request: TargetUserOperationRequest): BaseResponse<TargetLanguageResult?>

    @POST("services/uaa/api/user/phoneBind")
    suspend fun bindPhone(@Body request: BindPhoneRequest): BaseResponse<Any?>

    /**
     * Absolute path, so it ignores any path segment in the base URL.
     */
    @GET("/services/immessage/api/iMMiddleGround/getToken")
    suspend fun getImToken(): BaseResponse<UserInfoDto>

    /**
     * Both parameters are non-null, so both are always sent.
     */
    @GET("services/bff/api/user-info/getOtherBasicInfo")
    suspend fun getOtherUserBasicInfo(
        @Query("targetLogin") userId: String,
        @Query("accessType") accessType: String
    ): BaseResponse<OtherUserInfo>

    /**
     * Looks up several users in one request, with the id list as the body.
     */
    @POST("services/bff/api/user-info/getOtherUserInfoByLoginList")
    suspend fun getOtherUserInfoList(@Body ids: List<String>): BaseListResponse<OtherUserInfo>

    @POST("services/uaa/api/friendAlias/save")
    suspend fun saveFriendAlias(@Body request: UpdateRemarkNameRequest): BaseResponse<Any?>

    @GET("services/uaa/api/hobby/listHobby")
    suspend fun listUserHobbies(): BaseListResponse<UserLabelBean>

    /**
     * Returns the resulting decoration items as a list rather than an untyped payload.
     */
    @POST("services/uaa/api/backpack/saveOrnaments")
    suspend fun saveDecorations(@Body request: UpdateDecorationRequest): BaseListResponse<DecorationItem>

    /**
     * Page-number paging; every one of the four parameters is always sent.
     */
    @GET("services/bff/api/backpack/getBackpackPage")
    suspend fun getBackpackPage(
        @Query("backpackType") type: String,
        @Query("backpackChildType") childType: String,
        @Query("pageSize") pageSize: Int,
        @Query("pageNo") pageNo: Int
    ): BasePagingListResponse<DecorationItem>

    /**
     * A null lastId is left out of the query string, as in the other cursor-paged calls.
     */
    @GET("services/uaa/api/user-photo/list")
    suspend fun getAlbumPhotoList(
        @Query("login") login: String,
        @Query("pageSize") pageSize: Int,
        @Query("lastId") lastId: String?
    ): BasePagingListResponse<AlbumPhotoBean>

    @GET("services/bff/api/user-info/myBasicInfo")
    suspend fun getMyBasicInfo(): BaseResponse<UserInfoBean>

    /**
     * Retrofit's default conversion writes the Boolean as "true" or "false" in the query.
     */
    @GET("/services/uaa/api/user-info/update/showLocation")
    suspend fun updateShowLocation(@Query("showLocation") showLocation: Boolean): BaseResponse<Any?>


    /**
     * The photo ids to delete form the whole body.
     */
    @POST("services/uaa/api/user-photo/del")
    suspend fun deleteAlbumPhotos(@Body photoIds: List<String>): BaseResponse<Any?>

    /**
     * Returns an UploadAlbumResult, unlike the other photo actions, which return Any?.
     */
    @POST("services/uaa/api/user-photo/save")
    suspend fun saveAlbumPhotos(@Body request: List<String>): BaseResponse<UploadAlbumResult>

    /**
     * The photo id list is sent as the body.
     */
    @POST("services/uaa/api/user-photo/sort")
    suspend fun sortAlbumPhotos(@Body photoIds: List<String>): BaseResponse<Any?>

    @POST("services/uaa/api/user-photo/editProfile")
    suspend fun editAlbumCover(@Body request: AlbumCoverRequest): BaseResponse<Any?>

    // 美化
    @GET("services/bff/api/packages/getPackageInfos")
    suspend fun getPackageList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("contentType") contentType: String
    ): BasePagingListResponse<BackpackBean>

    /**
     * Absolute path outside the "services" prefix; the result is untyped.
     */
    @GET("/configure/api/ab-test/allocation")
    suspend fun getAbTestAllocation(): BaseResponse<Any?>

    /**
     * A null nickname or lastId omits that query parameter.
     */
    @GET("services/uaa/api/user/blackList")
    suspend fun getBlackList(@Query("nickname") nickname: String?, @Query("lastId") lastId: String?): BasePagingListResponse<BlackBean>

    /**
     * Uses the same request type as followUser.
     */
    @POST("services/uaa/api/user/pullBlack")
    suspend fun pullBlackUser(@Body request: TargetUserOperationRequest): BaseResponse<Any?>

    /**
     * The keyword goes in as the single "keyWord" query parameter.
     */
    @GET("services/uaa/api/user-info/userSearch")
    suspend fun searchUsers(@Query("keyWord") keyword: String): BaseListResponse<UserInfoBean>

    /**
     * lastId is non-null here, so callers must pass a value even when requesting the first page.
     */
    @GET("services/uaa/api/getAttentionPage")
    suspend fun getAttentionPage(
        @Query("lastId") lastId: String,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<AttentionFansListBean>

    /**
     * Same paging contract as getAttentionPage: lastId must never be null.
     */
    @GET("services/uaa/api/getFansPage")
    suspend fun getFansPage(
        @Query("lastId") lastId: String,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<AttentionFansListBean>

    //用户关注、粉丝

    @GET("user/relationship")
    suspend fun getUserRelationshipList(
        @Query("userId") userId: String,
        @Query("type") type: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<UserRelationshipListBean>



}
