/*
 * Wraps the calls of AppApiService as Kotlin Flows through flowApi from ApiRepository, and keeps a
 * per-user search history in MMKVStore. Most home-feed loaders go through getHomeModuleInfoByType
 * with a fixed type string, then map one list field of FMFeedModuleInfo, using an empty list or
 * object when that field is missing. getHomeModuleList fetches the module configuration first,
 * then starts one getHomeModuleInfo flow per module and combines them into a single list. Search
 * history is kept as one comma-joined string, read by getSearchHistory and written by
 * saveSearchHistory.
 */
package com.lannonex.fenbevo.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.enums.SearchType
import com.lannonex.base.data.model.audio.AudioBean
import com.lannonex.base.data.model.audio.AudioColumn
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.DialogBean
import com.lannonex.base.data.request.SignInPushRemindRequest
import com.lannonex.base.service.user.UserHelper
import com.lannonex.fenbevo.data.model.FMModuleInfoRequest
import com.lannonex.fenbevo.data.model.RadioCategoryTab
import com.lannonex.fenbevo.data.model.banner.BannerModule
import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.HomeModuleInfo
import com.lannonex.fenbevo.data.model.home.HomeModulePack
import com.lannonex.fenbevo.data.model.home.TimeBase
import com.lannonex.fenbevo.data.model.home.room.Configs
import com.lannonex.fenbevo.data.model.home.room.HomeBackgroundThemeBean
import com.lannonex.fenbevo.data.model.home.room.HomeRoomBean
import com.lannonex.fenbevo.data.model.home.room.OfficialChannelBean
import com.lannonex.fenbevo.data.model.search.SearchResult
import com.lannonex.fenbevo.data.model.search.SearchRoomBean
import com.lannonex.fenbevo.data.model.sign.SignInAlmanacBean
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.fenbevo.data.model.sign.SignInRequest
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.utils.store.MMKVStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injection site shares one repository and one appApis instance.
 */
@Singleton
class AppRepository @Inject constructor(
    val appApis: AppApiService
) : ApiRepository() {

    /**
     * 获取首页 Feed 数据 (FM 流接口)
     */
    fun getHomeModuleInfoByType(
        pageNo: Int? = null,
        pageSize: Int? = null,
        moduleId: String? = null,
        type: String,
        tabConfigId: String? = null
    ): Flow<FMFeedModuleInfo> = flowApi {
        // tabConfigId goes into refBannerModuleConfigId and moduleId into tabConfigId.
        // The parameter names do not line up with the request fields.
        appApis.getFMModuleInfo(
            FMModuleInfoRequest(
                pageNo = pageNo,
                pageSize = pageSize,
                refBannerModuleConfigId = tabConfigId,
                tabConfigId = moduleId,
                type = type
            )
        )
    }

    /**
     * 拉取首页所有模块配置，并对每个模块的首批数据做 combine，
     * 使所有模块首批数据完成后作为一个整体到达下游。
     *
     * - OFFICIAL 类型：跳过
     * - 单个模块请求异常：在该模块内被 catch，不影响其他模块的 combine
     * - 没有可用模块时返回空列表
     */
    suspend fun getHomeModuleList(): Flow<List<HomeModulePack>> = flowApi {
        // The configuration list drives the second stage; flatMapLatest cancels the module flows
        // of an earlier list when a new list is emitted.
        appApis.getHomeConfigList()
    }.flatMapLatest { list ->
        val flows = list.mapNotNull { item ->
            if (item.type == "OFFICIAL") {
                // OFFICIAL entries are dropped before combine, so the result has fewer packs than
                // the configuration list.
                null
            } else {
                // A null type or id is sent as an empty string rather than skipped; page 1 with
                // size 20 comes from getHomeModuleInfo's defaults.
                getHomeModuleInfo(item.type ?: "", item.id ?: "")
                    .map { HomeModulePack(item, it, null) }
                    .catch { emit(HomeModulePack(item, null, it)) }
            }
        }
        // combine over an empty list would never emit, so this branch emits one empty list to keep
        // the UI from waiting.
        if (flows.isEmpty()) {
            flow { emit(emptyList<HomeModulePack>()) }
        } else {
            // combine emits only after every module flow has emitted at least once, then again
            // whenever any module emits; order follows the configuration, e.g. [A, OFFICIAL, B]
            // gives [packA, packB].
            combine(flows) { it.toList() }
        }
    }

    /**
     * 获取官方聊天室
     */
    fun getHomeOfficialModuleInfo(
        moduleId: String,
    ): Flow<List<OfficialChannelBean>> =
        getHomeModuleInfoByType(
            moduleId = moduleId,
            type = "OFFICIAL"
        ).map { it.officialList.orEmpty() }

    /**
     * 获取我的聊天室
     * pageNo：页码
     * pageSize：每页数量
     * */
    fun getHomePersonalModuleInfo(
        moduleId: String?,
        tabConfigId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<PagingListData<HomeRoomBean>> {
        // Errors are not caught here, so they reach the collector; a missing personalPageList
        // becomes an empty PagingListData.
        return getHomeModuleInfoByType(
            pageNo =  pageNo,
            pageSize = pageSize,
            moduleId = moduleId,
            type = "PERSONAL",
            tabConfigId = tabConfigId
        ).map { it.personalPageList ?: PagingListData() }
    }

    /**
     * 获取首页底部主题配置
     */
    suspend fun getHomeSkinConfig(): Flow<Configs> =
        flowApi {
            // Same request as getSysDataConfigList, but any failure is replaced by a default
            // Configs(), so this flow does not end in an error.
            appApis.getHomeBackgroundThemes(
                sysDataType = "INDEX_UNDER_IMG"
            )
        }.map { it.configs ?: Configs() }.catch { emit(Configs()) }

    /**
     * 获取推荐音频
     */
    fun getHomeWonderfulModuleInfo(
        moduleId: String,
    ): Flow<List<AudioBean>> =
        getHomeModuleInfoByType(
            moduleId = moduleId,
            type = "WONDERFUL_AUDIO"
        ).map { it.audioList.orEmpty() }

    /**
     * 通用模块内容
     */
    fun getModuleInfo(
        moduleId: String?,
        type: String?,
        tabConfigId: String?
    ): Flow<FMFeedModuleInfo> {
        // Only the two personal types are paged (page 1, up to 100 items) and forward tabConfigId;
        // other types send neither paging nor tabConfigId.
        return if (type == "PERSONAL" || type == "PERSONAL_FREE_STYLE")
            // With the field swap in getHomeModuleInfoByType, tabConfigId is sent as
            // refBannerModuleConfigId and moduleId as tabConfigId.
            getHomeModuleInfoByType(
                pageNo = 1,
                pageSize = 100,
                moduleId = moduleId,
                type = type ?: "",
                tabConfigId = tabConfigId,
            )
        else
            getHomeModuleInfoByType(
                moduleId = moduleId,
                type = type ?: ""
            ).map { it }
    }

    /**
     * 获取音频栏目分类列表（pageNo=1, pageSize=100）
     */
    fun getRadioCategoryTabList(): Flow<PagingListData<RadioCategoryTab>> = flowApi {
        // One fixed page of 100 is requested; categories beyond that are not fetched.
        appApis.getRadioCategoryTabs(
            pageNo = 1,
            pageSize = 100
        )
    }

    /**
     * An empty stored value splits to [""], which the filter removes to give an empty list; "a,,b"
     * reads back as [a, b].
     */
    suspend fun getSearchHistory(): ArrayList<String> =
        ArrayList(MMKVStore.get(searchHistoryKey(), "").split(",").filter { it.isNotEmpty() })

    /**
     * The key includes the current user id, so each user has separate history; read and save must
     * run under the same user to hit the same key.
     */
    fun searchHistoryKey(): String {
        val userId = UserHelper.userId
        return "search_history_$userId"
    }

    /**
     * Reads sign-in state without signing in; signIn returns the same bean type after the sign-in
     * call.
     */
    suspend fun getSignInfo(activityId: String): Flow<SignInInfoBean> = flowApi {
        appApis.getSignInInfo(activityId)
    }

    /**
     * Returns the whole HomeBackgroundThemeBean with no fallback, unlike getHomeSkinConfig.
     */
    suspend fun getSysDataConfigList(): Flow<HomeBackgroundThemeBean> = flowApi {
        appApis.getHomeBackgroundThemes(
            sysDataType = "INDEX_UNDER_IMG"
        )
    }

    fun getZoneTimeList(): Flow<ListData<TimeBase>> = flowApi {
        appApis.getRollTimes()
    }

    /**
     * The enum constant's name is sent as searchType, so renaming a SearchType constant changes
     * the request.
     */
    suspend fun search(
        keyword: String,
        searchType: SearchType,
        pageNo: Int,
        pageSize: Int
    ): Flow<SearchResult> = flowApi {
        appApis.searchHome(
            keyWord = keyword,
            searchType = searchType.name,
            pageNo = pageNo,
            pageSize = pageSize
        )
    }

    /**
     * Entries holding a comma come back split into several entries on the next read.
     */
    suspend fun saveSearchHistory(history: ArrayList<String>?) {
        // A null list stores an empty string, which getSearchHistory reads back as an empty list.
        MMKVStore.put(searchHistoryKey(), history?.joinToString(",") ?: "")
    }

    suspend fun signIn(activityId: String): Flow<SignInInfoBean> = flowApi {
        appApis.signIn(
            SignInRequest(activityId = activityId)
        )
    }

    /**
     * The result type is inferred from updateSignInPushSwitch.
     */
    suspend fun signInRemindSwitch(isRemind: Boolean) = flowApi {
        appApis.updateSignInPushSwitch(
            SignInPushRemindRequest(isRemind)
        )
    }

    suspend fun dialogList(): Flow<ListData<DialogBean>> = flowApi {
        appApis.getNotices()
    }

    /**
     * 获取最近访问列表
     */
    suspend fun getAccessHistoryList(pageSize: Int = 10): Flow<ListData<SearchRoomBean>> = flowApi {
        // Ten recent rooms by default; callers can pass a larger pageSize.
        appApis.getLatelyAccessRooms(
            pageSize = pageSize
        )
    }

    /**
     * time is passed through as given.
     */
    suspend fun getAlmanacInfo(time: String): Flow<SignInAlmanacBean> = flowApi {
        appApis.getSignInAlmanac(
            time = time
        )
    }

    /**
     * 获取热点列表
     */
    suspend fun getChannelHotList(): Flow<ListData<ProgrammeData>> = flowApi {
        // Sends the device's current time in epoch milliseconds.
        appApis.getPopularPrograms(System.currentTimeMillis())
    }

    /**
     * 获取分类列表
     */
    suspend fun getChannelType(): Flow<ListData<OfficialChannelBean>> = flowApi {
        // The same OfficialChannelBean type is used by getHomeOfficialModuleInfo, which fetches it
        // through the feed endpoint instead.
        appApis.getOfficialChannels()
    }

    /**
     * 获取栏目下节目列表
     */
    suspend fun getChannelTypeList(roomID: String): Flow<ListData<ProgrammeData>> = flowApi {
        // Sends the device's current time in epoch milliseconds together with the room id.
        appApis.getProgrammesByRoomId(
            roomId = roomID,
            nowTime = System.currentTimeMillis()
        )
    }

    /**
     * 获取音频栏目列表
     */
    fun getHomeAudioColumnModuleInfo(
        moduleId: String,
    ): Flow<List<AudioColumn>> =
        getHomeModuleInfoByType(
            moduleId = moduleId,
            type = "AUDIO_COLUMN"
        ).map { it.audioColumnList.orEmpty() }

    /**
     * 获取运营位图片列表
     */
    fun getHomeBannerModuleInfo(
        moduleId: String,
    ): Flow<List<BannerBean>> =
        getHomeModuleInfoByType(
            moduleId = moduleId,
            type = "OPERATING"
        ).map { it.operatingList.orEmpty() }

    /**
     * C端获取轮播模块列表
     */
    fun getHomeBannerModuleList(): Flow<ListData<BannerModule>> = flowApi {
        // Returns the server's list unchanged; no defaults are applied.
        appApis.getBannerModuleShowList()
    }

    /**
     * C端获取首页配置
     */
    fun getHomeModuleConfig(): Flow<FMFeedConfig> = flowApi {
        // Only the first FMFeedConfig argument is filled from the response; the second is left
        // null.
        appApis.getBannerModuleConfigList()
    }.map { FMFeedConfig(it, null) }

    /**
     * C端获取固定模块内容
     */
    suspend fun getHomeModuleInfo(
        bannerModuleType: String,
        refBannerModuleConfigId: String,
        page: Int = 1
    ): Flow<HomeModuleInfo> = flowApi {
        // Page size is fixed at 20, so only page can vary; getHomeModuleList uses page 1 for each
        // module.
        appApis.getHomeModuleInfo(
            bannerModuleType = bannerModuleType,
            refBannerModuleConfigId = refBannerModuleConfigId,
            pageNo = page,
            pageSize = 20
        )
    }
}
