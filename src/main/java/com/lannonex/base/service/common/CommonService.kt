/*
 * Declares the common backend endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and every method is a suspend call that returns a BaseResponse, BaseListResponse
 * or BasePagingListResponse wrapper around its payload. The methods share no state and need no
 * call order. Paths that start with a slash, as in setLanguage and sendVerifyCode, resolve against
 * the host root, while the others resolve relative to the base URL's path. getBanners adds a
 * cache_strategy request header, and getUserOperateEnableInfo posts a bare list of strings as its
 * body.
 */
package com.lannonex.base.service.common

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.DefaultResourceBean
import com.lannonex.base.data.model.common.LanguageUpdateBean
import com.lannonex.base.data.model.common.RankingBannerBean
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.data.model.setting.GlobalSettingBean
import com.lannonex.base.data.model.setting.VersionBean
import com.lannonex.base.data.model.unread.UnreadData
import com.lannonex.base.data.model.user.SystemUserBean
import com.lannonex.base.data.request.VerifyCodeRequest
import com.lannonex.base.data.request.VerifyCodeTokenRequest
import com.lannonex.base.service.common.request.UserActiveEventRequest
import com.lannonex.base.support.upload.oss.AliOSSToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公共项目的后台请求都放在这里
 */
interface CommonService {

    /**
     * 获取版本信息
     */
    @GET("services/support/api/versions/get")
    suspend fun getVersion(
        @Query("systemType") systemType: String,
        @Query("requestStatus") requestStatus: Boolean
    ): BaseResponse<VersionBean>

    /**
     * 获取全局配置
     */
    @GET("services/bff/api/global-settings/get")
    suspend fun getGlobalSettings(): BaseResponse<GlobalSettingBean>

    /**
     * 获取 轮播图
     */
    @Headers("cache_strategy:STRATEGY_NET_PRIORITY")
    @GET("services/support/api/banners/list")
    suspend fun getBanners(
        @Query("bannerType") bannerType: String,
        @Query("locationType") locationType: String
    ): BaseListResponse<BannerBean>

    /**
     * 通知服务器语言更新
     */
    @POST("/services/uaa/api/user/setLanguage")
    suspend fun setLanguage(@Body language: LanguageUpdateBean): BaseResponse<Any>

    /**
     * Takes no parameters and returns the system users in a list wrapper; like most paths here it
     * has no leading slash, so it resolves relative to the base URL.
     */
    @GET("services/uaa/api/getSystemUser")
    suspend fun getSystemUsers(): BaseListResponse<SystemUserBean>

    /**
     * 发送验证码
     */
    @POST("/services/uaa/api/user/getVerifyCodeNew")
    suspend fun sendVerifyCode(@Body verifyCodeRequest: VerifyCodeRequest): BaseResponse<Any>

    /**
     * 获取验证码Token
     */
    @POST("services/uaa/api/user/getVerifyCodeToken")
    suspend fun getVerifyCodeToken(@Body verifyCodeTokenRequest: VerifyCodeTokenRequest):
            BaseResponse<String>

    /**
     * 获取OSS鉴权信息
     */
    @GET("services/support/api/getSTS")
    suspend fun getOssStsToken(
            @Query("objectName") fileName: String,
    ): BaseResponse<AliOSSToken>



    /**
     * 获取默认随机资源
     */
    @GET("services/support/api/default-resources/findRandomByType")
    suspend fun getRandomDefaultResources(
        @Query("type") type: String,
        @Query("count") count: Int
    ): BaseListResponse<DefaultResourceBean>

    /**
     * 上报用户活动事件
     */
    @POST("services/bff/api/task/userActiveEvent")
    suspend fun reportUserActiveEvent(@Body request: UserActiveEventRequest): BaseResponse<Any?>

    /**
     * 获取 未读消息
     */
    @POST("services/bff/api/task/userOperateEnableInfo")
    suspend fun getUserOperateEnableInfo(
        @Body groupList: List<String>,
    ): BaseResponse<UnreadData>

    /**
     * The text goes URL-encoded in the query string rather than in a body, and the payload is
     * typed Any, so callers get no specific response shape decoded for them.
     */
    @GET("services/uaa/api/user-info/textAudit")
    suspend fun auditText(@Query("text") text: String): BaseResponse<Any>

    /**
     * Retrofit skips null query values, so with searchKey and lastId left at their null defaults
     * and pageSize 20 the request is getFriendPage?pageSize=20; pageSize has no default and is
     * always sent.
     */
    @GET("services/uaa/api/getFriendPage")
    suspend fun getFriendPagingList(
        @Query("searchName") searchKey: String? = null,
        @Query("lastId") lastId: String? = null,
        @Query("pageSize") pageSize: Int,
    ): BasePagingListResponse<FriendBean>

    /**
     * 获取横幅榜
     */
    @GET("services/support/api/banners/getMessageBanner")
    suspend fun getMessageBanner(
            @Query("bannerType") bannerType: String,
    ): BaseResponse<RankingBannerBean>
}
