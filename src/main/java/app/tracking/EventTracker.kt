/*
 * Turns app actions such as banner, share, search, follow, push and live-room interactions into
 * named events with parameter maps. Every map is handed to logEvent, which is inherited from
 * BaseOpenStatistical. Each track method builds its own map, often substituting 0 or an empty
 * string for null arguments, then makes a single logEvent call. Several methods write into a map
 * supplied by the caller, so that map is changed in place. Banner methods expand a link string
 * into extra entries through putUrlPath from UrlPath.kt.
 */
package app.tracking

import com.lannonex.base.data.model.gift.result.BaseGiveGiftResult
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.ShareType
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical
import com.lannonex.base.support.helper.statistical.core.OpenStatistical
import com.lannonex.utils.ktx.chunked

/**
     * 埋点追踪工具类
     * 提供各种事件的埋点记录功能
     */
    object EventTracker : BaseOpenStatistical() {

        /**
         * 记录一个事件，可带参数
         */
        override fun trackEvent(eventKey: String, params: Map<String, Any?>?) {
            // A null map is routed to the one-argument logEvent overload rather than passed on as
            // null.
            if (params == null) logEvent(eventKey) else logEvent(eventKey, params)
        }
    
        /**
         * 记录banner滑动事件
         * @param source 来源
         * @param action 动作
         * @param position 位置
         * @param urlPath banner链接
         * @param extraParams 额外参数
         */
        fun trackBannerSlip(
            source: Int,
            action: Int,
            position: Int,
            urlPath: String,
            extraParams: Map<String, Any>? = null
        ) {
            // Entries go in order: fixed keys, then url_path entries, then extraParams, so a later
            // put with the same key wins; an extraParams entry named source or action replaces the
            // argument value.
            logEvent("banner_slip", HashMap<String, Any>().apply {
                put("source", source)
                put("action", action)
                put("position", position)
                putUrlPath(urlPath)
                extraParams?.let { putAll(it) }
            })
        }
    
        /**
         * 记录banner点击事件
         * @param source 来源
         * @param position 位置
         * @param urlPath banner链接
         * @param extraParams 额外参数
         */
        fun trackBannerClick(
            source: Int,
            position: Int,
            urlPath: String,
            extraParams: Map<String, Any>? = null
        ) {
            // As in trackBannerSlip, extraParams are added last and override source, position or
            // any url_path entry with the same key.
            logEvent("banner_click", HashMap<String, Any>().apply {
                put("source", source)
                put("position", position)
                putUrlPath(urlPath)
                extraParams?.let { putAll(it) }
            })
        }
    
        /**
         * 记录banner显示事件
         * @param source 来源
         * @param position 位置
         * @param url banner链接
         */
        fun trackBannerShow(
            source: Int? = null,
            position: Int? = null,
            url: String? = null,
            roomId: String? = null,
            banner_id: String? = null,
            pushId: String? = null
        ) {
            // Nulls are replaced with 0 or an empty string, so these four keys are always present
            // in the event.
            val map = buildMap<String, Any> {
                put("source", source ?: 0)
                put("position", position ?: 0)
                put("banner_id", banner_id ?: "")
                put("push_id", pushId ?: "")
            }
            // This map is merged after the url_path entries and roomId, so its four keys override
            // any entry of the same name parsed from the url.
            val hashMap = HashMap<String, Any>().apply {
                putUrlPath(url ?: "")
                // roomId is reported only for source 2; with any other source, including null, the
                // key is absent even if roomId was given.
                if (source == 2) {
                    put("roomId", roomId ?: "")
                }
                putAll(map)
            }

            logEvent("banner_show", hashMap)
        }
    
        /**
         * 记录H5页面离开事件
         * @param page_path 页面路径
         * @param joinTime 进入时间
         * @param leaveTime 离开时间
         */
        fun trackH5Leave(
            page_path: String?,
            joinTime: Long?,
            leaveTime: Long?
        ) {
            // Unlike the banner methods, nulls are kept as null values here rather than replaced
            // with defaults.
            logEvent("h5_leave", buildMap<String, Any?> {
                put("page_path", page_path)
                put("jointime", joinTime)
                put("leavetime", leaveTime)
            })
        }
    
    
        /**
         * 记录个人信息点击事件
         * @param map 参数
         * @param action 动作
         */
        fun trackPersonalInfoClick(
            map: MutableMap<String, Any>,
            action: Int
        ) {
            // Writes into the caller's map, so the action key stays in that map after the call and
            // replaces any earlier action value.
            map["action"] = action
            logEvent("personal_info_click", map)
        }
    
    
        /**
         * 记录打开App事件
         * @param openSource 打开来源
         * @param coldStart 是否冷启动
         * @param linkUrl 链接
         */
        fun trackOpenApp(openSource: Int?, coldStart: Int?, linkUrl: String? = null) {
            // Only this event passes explicit flags. The others use the default from
            // logEvent.
            logEvent(
                "OPEN_APP",
                buildMap<String, Any?> {
                    put("open_source", openSource)
                    put("cold_start", coldStart)
                    put("link_url", linkUrl)
                },
                OpenStatistical.combineFlags(8, 2)
            )
        }


        fun trackShareData(shareData: ShareData, action: Int, channel: Int?) {
            // A null targetId is sent as an empty string; the url is forwarded, but trackShare
            // keeps it only when the share type maps to source 3.
            trackShare(shareData.shareType, shareData.targetId ?: "", action, channel, shareData.url)
        }

        /**
         * 记录分享事件
         * @param shareType 分享类型
         * @param shareId 分享目标ID
         * @param action 动作
         * @param channel 分享渠道
         */
         fun trackShare(
            shareType: ShareType?,
            shareId: String?,
            action: Int,
            channel: Int?,
            url: String? = null
        ) {
            // A null channel is stored as an empty string, so the channel value is an Int or a
            // String depending on the input.
            logEvent("share", HashMap<String, Any>().apply {
                val source = mapShareTypeToSource(shareType)
                put("source", source)
                put("shareId", shareId ?: "")
                put("action", action)
                put("channel", channel ?: "")
                // url 是选填参数,只有source=3才需要上报
                if (source == 3) put("url", url ?: "")
            })
        }
    
        fun mapShareTypeToSource(shareType: ShareType?): Int {
            // Maps ROOM to 1, AUDIO to 2 and WEB to 3; null and every other ShareType fall to 0.
            return when (shareType) {
                ShareType.ROOM -> 1
                ShareType.AUDIO -> 2
                ShareType.WEB -> 3
                else -> 0
            }
        }
    
        /**
         * 记录直播间举报事件
         * @param action 举报动作
         */
        fun trackRoomReportClick(
            params: MutableMap<String, Any>?,
            action: Int?
        ) {
            // When params is null no action is added and logEvent receives null; otherwise the
            // caller's map is changed in place, with a null action stored as 0.
            params?.put("action", action ?: 0)
            logEvent("room_report_click", params)
        }
        /**
         * 记录搜索事件
         * @param source 来源
         * @param action 动作
         */
        fun trackSearchClick(
            source: Int?,
            action: Int,
            params: MutableMap<String, in Any>? = null
        ) {
            // With no map given, a fresh HashMap is used; a supplied map is modified in place, and
            // source and action overwrite any values it already had.
            val paramsMap = params ?: HashMap()
            paramsMap.put("source", source ?: 0)
            paramsMap["action"] = action
            logEvent("search_click", paramsMap)
        }
    
        /**
         * 记录关注事件
         * @param userIdBy 被关注用户ID
         * @param source 来源
         * @param action 动作
         * @param momentId 动态ID
         */
        /**
         * 记录直播间用户资料卡操作事件
         * @param userIdBy 资料卡的用户ID
         * @param source 来源
         * @param action 动作
         */
        fun trackRoomUserLoad(userIdBy: String, source: Int, action: Int) {
            logEvent("room_user_load", hashMapOf<String, Any>(
                "userIdBy" to userIdBy,
                "source" to source,
                "action" to action
            ))
        }

        fun trackFollow(
            userIdBy: String,
            source: Int,
            action: Int,
            momentId: String? = null
        ) {
            // momentId is added only when non-null, so the key is missing rather than empty in
            // that case.
            logEvent("follow", hashMapOf<String, Any>().apply {
                put("userIdBy", userIdBy)
                put("source", source)
                put("action", action)
                momentId?.let { put("momentId", it) }
            })
        }
    
        /**
         * 记录动态文本保存删除事件
         * @param params 参数
         */
        fun trackMomentTextSaveDelete(params: MutableMap<String, Any?>) {
            // The caller's map is passed through unchanged, so its keys and null values make up
            // the whole event.
            logEvent(
                "moment_text_save_delete",
                params
            )
        }

        /**
         * 记录节目提醒事件
         * @param source 来源
         * @param action 动作
         * @param roomId 直播间ID
         * @param programId 节目ID
         */
        fun trackLiveProgramRemindEvent(
            source: Int?,
            action: Int,
            roomId: String?,
            programId: String?
        ) {


            // Sends the same event name as trackLiveProgramRemind, but with null source, roomId
            // and programId replaced by 0 or an empty string.
            logEvent("live_program_remind", HashMap<String, Any>().apply {
                put("source", source ?: 0)
                put("action", action)
                put("roomId", roomId ?: "")
                put("programId", programId ?: "")
            })
        }
        
        fun trackPresentSendPanel(source: Int, roomId: String, userIdBy: String) {
            logEvent("present_send_panel", buildMap<String, Any> {
                put("source", source)
                put("roomId", roomId)
                put("userIdBy", userIdBy)
            })
        }
    
        /**
         * 记录节目提醒事件
         * @param source 来源
         * @param action 动作
         * @param roomId 直播间ID
         * @param programId 节目ID
         */
        fun trackLiveProgramRemind(
            source: Int? = null,
            action: Int? = null,
            roomId: String? = null,
            programId: String? = null
        ) {
            // Same event name as trackLiveProgramRemindEvent, but every argument, including a
            // null, is passed through as is.
            logEvent("live_program_remind", buildMap<String, Any?> {
                put("source", source)
                put("action", action)
                put("roomId", roomId)
                put("programId", programId)
            })
        }
    
        fun logGiveGiftResult(result: BaseGiveGiftResult) {
            // Only writes the result through logD; no logEvent call is made for gift results here.
            logD("logGiveGiftEvent() result:$result")
        }

    /**
     * 记录直播个人卡片展示事件
     * @param tab_name 标签名称
     * @param roomIds 直播间ID列表
     * @param positions 位置列表
     * @param topicId 话题ID
     * @param tab_type 标签类型列表
     */
    fun trackLivePersonalCardShow(
        tab_name: String?,
        roomIds: List<String>?,
        positions: List<Int>?,
        topicId: String? = null,
        tab_type: List<String>? = null
    ) {
        // Values are strings or null; numeric positions end up as text through list.toString.
        val paramsMap = mutableMapOf<String, String?>()
        paramsMap["tab_name"] = tab_name ?: ""
        // topicId is added only when non-null, while a null tab_name still yields an empty
        // tab_name entry.
        topicId?.let { paramsMap["topicId"] = it }
        // 每4个元素分为一组
        roomIds?.let {
            // Each group returned by chunked(4) gets its own key, numbered from 1, so the first
            // group goes to roomId1, the next to roomId2, and so on.
            it.chunked(4)?.forEachIndexed { index, list ->
                val keyIndex = index + 1
                // Stripping the brackets from the list text turns a group [r1, r2] into roomId1 =
                // "r1, r2"; any bracket inside an element is removed too.
                paramsMap["roomId$keyIndex"] = list.toString()
                    .replace("[", "")
                    .replace("]", "")
            }
        }

        positions?.let {
            // Positions follow the same grouping, so a group [3, 7] becomes position1 = "3, 7";
            // null positions add no keys.
            it.chunked(4)?.forEachIndexed { index, list ->
                val keyIndex = index + 1
                paramsMap["position$keyIndex"] = list.toString()
                    .replace("[", "")
                    .replace("]", "")
            }
        }
        tab_type?.let {
            // tab_type groups are keyed tab_type1, tab_type2 and so on in the same way.
            it.chunked(4)?.forEachIndexed { index, list ->
                val keyIndex = index + 1
                paramsMap["tab_type$keyIndex"] = list.toString()
                    .replace("[", "")
                    .replace("]", "")
            }
        }
        logEvent("live_personal_card_show", paramsMap)
    }
    


        fun trackUpdateVersionPopup(type: Int, action: Int) {
        logEvent("update_version_popup", buildMap {
            put("type", type)
            put("action", action)
        })
    }

    //打印并上报push_arrival
    fun trackPushArrival(pushId: String?, pushType: String?,messageTypeNumber: String? = null) {
        logD("push埋点 push_arrival pushId=$pushId, pushType==$pushType, messageTypeNumber=$messageTypeNumber", true)
        // push_type and push_id fall back to an empty string, but type is sent as null when
        // messageTypeNumber is omitted.
        logEvent("push_arrival", buildMap {
            put("push_type", pushType?:"")
            put("type", messageTypeNumber)
            put("push_id", pushId?:"")
        })
    }
    //打印并上报push_click
    fun trackPushClick(pushId: String?, pushType: String?,messageTypeNumber: String? = null) {
        logD("push埋点  push_click pushId=$pushId, pushType==$pushType, messageTypeNumber=$messageTypeNumber",true)
        // Builds the same three keys as trackPushArrival, differing only in event name and log
        // text.
        logEvent("push_click", buildMap {
            put("push_type", pushType?:"")
            put("type", messageTypeNumber)
            put("push_id", pushId?:"")
        })
    }

}
