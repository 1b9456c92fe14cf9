/*
 * Declares the Retrofit HTTP endpoints the app calls for home-page banners and modules, search,
 * radio tabs, rooms, sign-in, themes, programmes and notices. Every method is a suspend function,
 * so Retrofit runs the request, then resumes the caller with the parsed body or throws when the
 * call fails. Responses come in shared envelopes: BaseResponse for one object, BaseListResponse
 * for lists and BasePagingListResponse for the paged tab list. Paths that start with a slash
 * resolve from the host root, while the other paths are appended to the base URL's own path.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.common.DialogBean
import com.lannonex.base.data.request.SignInPushRemindRequest
import com.lannonex.fenbevo.data.model.FMModuleInfoRequest
import com.lannonex.fenbevo.data.model.RadioCategoryTab
import com.lannonex.fenbevo.data.model.banner.BannerModule
import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.HomeConfig
import com.lannonex.fenbevo.data.model.home.HomeModuleInfo
import com.lannonex.fenbevo.data.model.home.TimeBase
import com.lannonex.fenbevo.data.model.home.room.HomeBackgroundThemeBean
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.lannonex.fenbevo.data.model.search.SearchResult
import com.lannonex.fenbevo.data.model.search.SearchRoomBean
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.fenbevo.data.model.sign.SignInRequest
import com.lannonex.live.data.model.programme.ProgrammeData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. Each Query parameter becomes a URL
 * query pair, and each Body parameter is serialized by the configured converter as the request
 * body.
 */
interface AppApiService {

    /**
     * 首页推荐banner的
     */
    @GET("/services/live/api/banner-module-config/show/list")
    suspend fun getBannerModuleShowList(): BaseListResponse<BannerModule>

    /**
     * 详情页，列表，Banner
     */
    @POST("services/live/api/banner-module-config/module/info")
    suspend fun getFMModuleInfo(@Body request: FMModuleInfoRequest): BaseResponse<FMFeedModuleInfo>

    /**
     * 搜索获取首页页面数据
     */
    @GET("services/bff/api/home-page/search")
    suspend fun searchHome(@Query("keyWord") keyWord: String,
                           @Query("searchType") searchType: String,
                           @Query("pageNo") pageNo: Int,
                           @Query("pageSize") pageSize: Int): BaseResponse<SearchResult>

    /**
     * 电台获取所有的tag页面
     */
    @GET("/services/live/api/tabConfig/pageList")
    suspend fun getRadioCategoryTabs(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int):
            BasePagingListResponse<RadioCategoryTab>

    /**
     * Only a page size is sent, with no page number, so callers choose how many recently accessed
     * rooms come back but not which page.
     */
    @GET("services/live/api/live-rooms/latelyAccessList")
    suspend fun getLatelyAccessRooms(@Query("pageSize") pageSize: Int): BaseListResponse<SearchRoomBean>

    /**
     * 获取所有广播房间
     */
    @GET("services/live/api/banner-rooms/all")
    suspend fun getOfficialChannels(): BaseListResponse<OfficialChannelBean>

    /**
     * Looks up sign-in state for the given activity id. The signIn call below returns the same
     * SignInInfoBean type, so both calls give sign-in state in the same shape.
     */
    @GET("services/activity/api/signIn/getSignInInfo")
    suspend fun getSignInInfo(@Query("activityId") activityId: String): BaseResponse<SignInInfoBean>

    /**
     * 签到
     */
    @POST("services/activity/api/signIn")
    suspend fun signIn(@Body request: SignInRequest): BaseResponse<SignInInfoBean>

    /**
     * 获取单天节日信息
     */
    @GET("services/activity/api/signIn/getAlmanacInfo")
    suspend fun getSignInAlmanac(@Query("time") time: String): BaseResponse<SignInAlmanacBean>

    /**
     * Home页的FM banner列表
     */
    @GET("services/live/api/banner-module-config/config/list")
    suspend fun getBannerModuleConfigList(): BaseResponse<List<FMFeedModule>>

    /**
     * 首页换肤
     */
    @GET("/services/support/api/sysDataConfig/getSysDataConfigList")
    suspend fun getHomeBackgroundThemes(@Query("sysDataType") sysDataType: String): BaseResponse<HomeBackgroundThemeBean>

    /**
     * The response body is typed Any, so the payload is not mapped to a model and callers get no
     * typed data from this call.
     */
    @POST("services/activity/api/signIn/pushSwitch")
    suspend fun updateSignInPushSwitch(@Body request: SignInPushRemindRequest): BaseResponse<Any>

    /**
     *  新Home页，模块快速配置
     */
    @GET("services/live/api/banner-module-config-v3/config/list")
    suspend fun getHomeConfigList(): BaseListResponse<HomeConfig>

    /**
     * Fetches a list of TimeBase entries from the banner-rooms rollTime path. It takes no
     * parameters, so no caller input shapes the request.
     */
    @GET("services/live/api/banner-rooms/rollTime")
    suspend fun getRollTimes(): BaseListResponse<TimeBase>

    /**
     * 获取热门节目列表
     */
    @GET("services/live/api/live-program/popular")
    suspend fun getPopularPrograms(@Query("nowTime") nowTime: Long): BaseListResponse<ProgrammeData>

    /**
     * 新首页模块信息
     */
    @GET("services/live/api/banner-module-config-v3/module/info")
    suspend fun getHomeModuleInfo(
        @Query("bannerModuleType") bannerModuleType: String,
        @Query("refBannerModuleConfigId") refBannerModuleConfigId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<HomeModuleInfo>

    /**
     * 获取直播间节目列表
     */
    @GET("services/live/api/live-program/findByRoomId")
    suspend fun getProgrammesByRoomId(@Query("roomId") roomId: String, @Query("nowTime") nowTime: Long): BaseListResponse<ProgrammeData>

    /**
     * 获取所有公告
     */
    @GET("services/support/api/notice/get")
    suspend fun getNotices(): BaseListResponse<DialogBean>
}
