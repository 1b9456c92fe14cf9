/*
 * Drives the home screen: it loads a module config, fetches each module's details and publishes
 * the combined list through feedList. Single-module updates go through feedItem. loadModuleFeed
 * must run first, because it stores feedConfig and feedModules. splitPersonalFeeds,
 * rebuildPersonalModuleInfo, hasNoModules and refreshModuleInfo all read that stored config.
 * Separately, it keeps a time-zone list and rotates through it to build a clock label.
 */
package com.lannonex.fenbevo.ui.main.home

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.fenbevo.data.AppRepository
import com.lannonex.fenbevo.data.model.home.FMFeedConfig
import com.lannonex.fenbevo.data.model.home.FMFeedModule
import com.lannonex.fenbevo.data.model.home.FMFeedModuleInfo
import com.lannonex.fenbevo.data.model.home.FeedData
import com.lannonex.fenbevo.data.model.home.TimeBase
import com.lannonex.core.model.UiData
import com.lannonex.core.model.failed
import com.lannonex.core.model.loading
import com.lannonex.core.model.finish
import com.lannonex.utils.ServerClock
import dagger.hilt.android.lifecycle.HiltViewModel
import app.date.DateUtils2
import javax.inject.Inject
import kotlin.math.min
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
class HomeIndexViewModel @Inject constructor(private val appRepository: AppRepository) :
    ApiViewModel() {
    /**
     * Filled by loadZoneTimeList; currentZoneTime reads only its successValue, so it yields null
     * until a successful load.
     */
    val timeZoneList: LoadingLiveData<ListData<TimeBase>> by lazy { LoadingLiveData<ListData<TimeBase>>() }

    /**
     * Carries the whole combined module list built by wrapInfoFlows.
     */
    private val mutableFeedList = MutableStateFlow(UiData<List<FeedData>>())
    val feedList = mutableFeedList.asStateFlow()

    /**
     * Carries one module at a time, emitted by rebuildPersonalModuleInfo and refreshModuleInfo.
     */
    private val mutableFeedItem = MutableStateFlow(UiData<FeedData>())
    val feedItem = mutableFeedItem.asStateFlow()

    /**
     * Both are set inside loadModuleFeed's request; while they are null, the personal-split
     * methods return their input unchanged.
     */
    var feedConfig: FMFeedConfig? = null
    var feedModules: List<FMFeedModule>? = null
    private var moduleFeedLoaded = false
    /**
     * Counts currentZoneTime calls and drives the zone rotation.
     */
    private var tickCounter: Long = 0

    fun loadZoneTimeList() {
        launchFlow(timeZoneList) { appRepository.getZoneTimeList() }
    }

    fun hasNoModules(): Boolean {
        // True when the config is not loaded yet, or it loaded with a null or empty module list.
        return feedConfig?.modules.isNullOrEmpty()
    }

    fun isModuleFeedLoaded() = moduleFeedLoaded
    fun loadModuleFeed(refresh: Boolean) {
        quickLaunchF<List<FeedData>> {
            onStart { mutableFeedList.loading(refresh) }
            request {
                // Takes only the first config emitted, then switches to the combined per-module
                // flow.
                val config = appRepository.getHomeModuleConfig().first()
                feedConfig = config
                feedModules = config.modules
                wrapInfoFlows(config)
            }
            onError { mutableFeedList.failed(refresh) }
            onComplete { moduleFeedLoaded = true }
        }
    }


    /**
     * 拆分个人推荐 -> 单个列表 ，但和当前列表合并并不在当前
     */
    fun splitPersonalFeeds(
        list: MutableList<FeedData>,
        callback: ((FeedData) -> Unit)? = null
    ): MutableList<FeedData> {
        // With no loaded modules or an empty list, nothing is split and the same list is returned.
        if (feedModules.isNullOrEmpty() || list.isEmpty()) return list
        // Flags the first personal-type module in list order, whichever of the two types it is.
        list.firstOrNull { it.config.type == "PERSONAL_FREE_STYLE" || it.config.type == "PERSONAL" }?.config?.firstModuleAsType =
            true
        val personalFeedData =
            list.firstOrNull { it.config.type == "PERSONAL" } ?: return list
        // Splitting requires a PERSONAL module whose page list has at least one room.
        val personalList =
            personalFeedData.info?.personalPageList?.getList()?.takeIf { it.isNotEmpty() } ?: return list

        // Cursor into personalList, so that each module in turn takes the next unclaimed slice.
        var offset = 0
        list.filter { it.config.type == "PERSONAL" || it.config.type == "PERSONAL_FREE_STYLE" }
            .forEach {
                if (it.config.type != "PERSONAL") {
                    // Free-style modules get a fresh info that shares the PERSONAL module's page
                    // list, replacing their own info.
                    it.info =
                        FMFeedModuleInfo(personalPageList = personalFeedData.info?.personalPageList)
                }
                val needSplit = it.config.type == "PERSONAL" || it.config.showMaxNum > 0
                if (offset < personalList.size && needSplit) {
                    // PERSONAL takes every remaining room, while free-style takes at most
                    // showMaxNum rooms. Both branches below equal min(offset + showMaxNum, size).
                    // Example: with 10 rooms and a free-style module (showMaxNum 3) listed first,
                    // it takes 0..3, and PERSONAL then takes 3..10. If PERSONAL comes first, it
                    // takes all 10 and the offset check skips later modules.
                    val toIndex = when (it.config.type) {
                        "PERSONAL" -> personalList.size
                        else -> {
                            if (personalList.size > offset + it.config.showMaxNum) offset + it.config.showMaxNum
                            else min(offset + it.config.showMaxNum, personalList.size)
                        }
                    }
                    val splitItem =
                        personalList.takeIf { it.isNotEmpty() }?.subList(offset, toIndex)
                            ?: listOf()
                    offset = toIndex
                    it.info?.personalList = splitItem
                    it.info?.personalSplitList
                }
            }
        // Turns each room in PERSONAL's slice into its own single-room FeedData, with the page
        // list cleared. In the example above this gives 7 entries. They are appended to list
        // unless a callback is given.
        personalFeedData.info?.personalList?.forEach { pList ->
            val feedData = FeedData(personalFeedData.config,
                personalFeedData.info?.copy(personalPageList = null, personalRoom = pList))
            if (callback == null) list.add(feedData) else callback(feedData)
        }
        return list
    }

    fun rebuildPersonalModuleInfo(feedData: FeedData) {
        // Splitting runs on IO; every emission to feedItem is switched back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val freeStyleModule = feedModules?.filter { it.type == "PERSONAL_FREE_STYLE" }
            val hasNoFreeStyle = freeStyleModule.isNullOrEmpty()
            // Without loaded modules, the given feed is published unchanged.
            if (feedModules.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    mutableFeedItem.finish(true, data = feedData)
                }
                return@launch
            }

            val list = mutableListOf<FeedData>()
            // Splits the personal rooms of the given feeds into single-room feeds and publishes them
            val singleRoomSplitFun: suspend (MutableList<FeedData>) -> Unit = { feeds ->
                list.addAll(splitPersonalFeeds(feeds))
                withContext(Dispatchers.Main) {
                    // Publishes every entry: the inputs, now carrying their slices, plus the
                    // appended single-room feeds.
                    list.forEach { mutableFeedItem.finish(true, data = it) }
                }
            }
            if (hasNoFreeStyle) {
                singleRoomSplitFun(mutableListOf(feedData))
            } else {
                // Free-style modules are placed before feedData so they claim their rooms first
                // and PERSONAL keeps the rest.
                freeStyleModule?.map { FeedData(it) }?.toMutableList()
                    ?.apply { add(feedData) }?.also {
                        singleRoomSplitFun(it)
                    }
            }
        }
    }

    fun refreshModuleInfo() {
        // Only modules flagged switchTabRefresh are refetched, each with its own request;
        // free-style modules have no remote info.
        feedConfig?.modules?.filter { it.switchTabRefresh }
            ?.filter { it.type != "PERSONAL_FREE_STYLE" }?.forEach { module ->
                quickLaunchF<FeedData> {
                    onStart { mutableFeedItem.loading(false) }
                    request {
                        appRepository.getModuleInfo(
                            moduleId = module.id,
                            type = module.type,
                            tabConfigId = module.tabConfigList?.firstOrNull()?.id ?: ""
                        ).map { moduleInfo -> FeedData(module, moduleInfo) }
                    }
                    // On failure, the module is still published, with no info.
                    onError { mutableFeedItem.finish(true, data = FeedData(module)) }
                    onComplete { }
                }
            }
    }

    private var zoneIndex = 0
    /**
     * Every 15th call advances zoneIndex, and the modulo cycles it through the list. Example:
     * calls 1–14 use zone 0, calls 15–29 use zone 1.
     */
    fun currentZoneTime(): String? = tickCounter.run {
        tickCounter += 1
        if (tickCounter % 15 == 0L) {
            zoneIndex++
        }
        timeZoneList.successValue?.let { list ->
            if (list.isNotEmpty()) {
                list.getOrNull(zoneIndex % list.size)
                    ?.let { timeBase ->
                        DateUtils2.getZoneTime(
                            ServerClock.now(),
                            timeBase.offset ?: "Asia/Shanghai"
                        )?.takeIf { it.isNotEmpty() }?.run {
                            // Returns "zoneName time" straight from currentZoneTime; an empty time
                            // string leads to null.
                            return "${timeBase.zoneName.orEmpty()} $this"
                        } ?: null
                    }
                    ?: null
            } else null
        }
    }

    private fun wrapInfoFlows(config: FMFeedConfig): Flow<List<FeedData>> {
        // An empty module list still yields a flow with one empty list, so loadModuleFeed
        // completes normally.
        if (config.modules.isNullOrEmpty()) return appRepository.flowSafety {
            emptyList<FeedData>()
        }
        // combine emits only after every module flow has emitted at least once. It then re-emits
        // the full list, in config order, whenever any module changes.
        return combine(*mutableListOf<Flow<FeedData>>()
            .apply {
                // 遍历给每个模块id请求详细信息
                config.modules?.forEach { module ->
                    if (module.type == "PERSONAL_FREE_STYLE") {
                        // Free-style modules need no request; they are wrapped as-is.
                        add(appRepository.flowSafety { FeedData(module) })
                    } else {
                        val moduleInfoFlow = appRepository.getModuleInfo(
                            moduleId = module.id,
                            type = module.type,
                            tabConfigId = module.tabConfigList?.firstOrNull()?.id ?: ""
                        )
                        // Catching per module lets a single failed request fall back to a bare
                        // FeedData instead of failing the whole combined list.
                        val catch = moduleInfoFlow.map { moduleInfo ->
                            FeedData(module, moduleInfo)
                        }.catch { emit(FeedData(module)) }
                        add(catch)
                    }
                }
            }.toTypedArray()) { it.toList() }
    }


}
