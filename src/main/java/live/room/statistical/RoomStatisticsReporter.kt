/*
 * Builds the room's analytics events and hands them to logEvent from BaseOpenStatistical. Every
 * public method ends in reportEventWithParams, which starts a map with the room id, added only
 * when a room is found, and the role code, then lays the caller's params over it, so a caller key
 * with the same name wins. The current room is looked up again on each call through
 * RoomGlobalViewModel, so the same call reports differently inside and outside a room. The
 * wrappers fix the event key and turn their arguments into named entries, with booleans sent as
 * numeric codes.
 */
package live.room.statistical

import com.lannonex.base.data.model.statistical.RoomStatisticalParams
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomDataService
import com.lannonex.live.ui.room.base.core.RoomGlobalViewModel

/**
 * 房间内的埋点上报
 *
 * Each event carries the current room's id and the user's role code, unless the caller sets them.
 */
object RoomStatisticsReporter : BaseOpenStatistical() {

    /**
     * Null when there is no global view model instance or it has no room host; the reporter treats
     * that as the user being outside any room.
     */
    private fun currentRoom(): RoomContext? =
        RoomGlobalViewModel.getInstance()?.roomHost?.roomContext

    /**
     * 当前用户在房间里的角色：播主 1、超管 2、管理员 3、嘉宾 4、观众 5，不在房间为 0
     */
    fun currentRoleCode(): Int {
        // With no room, 0 is returned before any role lookup.
        val room = currentRoom() ?: return 0
        // The ordinal is shifted by one so 0 stays free for "not in a room": ordinal 0 reports 1
        // and ordinal 4 reports 5, while a missing data service or role also reports 0.
        return (room.getRoomDataService()?.getRoleTypeOrDefault()?.ordinal ?: return 0) + 1
    }

    /**
     * Sends only the room id and role code that reportEventWithParams adds itself.
     */
    fun reportEvent(eventKey: String) {
        reportEventWithParams(eventKey, emptyMap())
    }

    fun reportEventWithParams(eventKey: String, params: Map<String, Any?>) {
        // A fresh map is built on each call, so the caller's map is only read, never changed.
        val map = HashMap<String, Any?>()
        // When there is no current room, the key is left out entirely rather than set to null.
        currentRoom()?.let { map["roomId"] = it.roomId }
        map["roles"] = currentRoleCode()
        // Put last so the caller's entries replace the defaults: a params map holding "roles" to 9
        // reports 9, not the computed code.
        map.putAll(params)
        logEvent(eventKey, map)
    }

    /**
     * The pairs go through mapOf, so a repeated key keeps its last value, and null values stay in
     * the map as entries.
     */
    private fun report(eventKey: String, vararg params: Pair<String, Any?>) {
        reportEventWithParams(eventKey, mapOf(*params))
    }

    fun reportEntryRoom(params: RoomStatisticalParams?) {
        reportEventWithParams("room_entry", params.orEmpty())
    }

    fun reportEntryRoomSuccess(params: RoomStatisticalParams?, duration: Long) {
        // The duration pair is added after the entry params, so it replaces any duration already
        // in them.
        reportEventWithParams("room_entry_success", params.orEmpty() + ("duration" to duration))
    }

    fun reportEntryRoomFailed(params: RoomStatisticalParams?, reason: String) {
        reportEventWithParams("room_entry_failed", params.orEmpty() + ("reason" to reason))
    }

    fun reportRoomLoading(params: RoomStatisticalParams?, duration: Long) {
        reportEventWithParams("room_loading", params.orEmpty() + ("duration" to duration))
    }

    /**
     * Stay time is the current time minus startTime in epoch milliseconds, so a start 1,000 ms
     * before the call reports 1000.
     */
    fun reportLeaveRoom(startTime: Long) {
        // A room never started gives no stay time.
        val stay = if (startTime > 0) System.currentTimeMillis() - startTime else 0L
        report("room_leave", "stay_time" to stay)
    }

    fun reportFollowClick(source: Int) = report("room_follow_click", "source" to source)

    fun reportOnlineRankClick(source: Int) = report("room_online_rank_click", "source" to source)

    fun reportAudienceRankClick(source: Int) = report("room_audience_rank_click", "source" to source)

    fun reportRankPage(page: Int) = report("room_rank_page", "page" to page)

    /**
     * action is 1 for going up and 2 otherwise, and self is 1 or 0.
     */
    fun reportMicClick(isUp: Boolean, isSelf: Boolean) =
        report("room_mic_click", "action" to if (isUp) 1 else 2, "self" to if (isSelf) 1 else 0)

    /**
     * reason defaults to null and is still sent as a key.
     */
    fun reportMicClose(action: Int, reason: String? = null) =
        report("room_mic_close", "action" to action, "reason" to reason)

    fun reportVoiceClick(muted: Boolean) = report("room_voice_click", "muted" to if (muted) 1 else 0)

    fun reportMoreCounter(action: Int) = report("room_more_counter", "action" to action)

    fun reportMoreProgram(action: Int) = report("room_more_program", "action" to action)

    fun reportCloseShowClick(action: Int) = report("room_close_show_click", "action" to action)

    fun reportBeginShowClick(action: Int, labelId: String?) =
        report("room_begin_show_click", "action" to action, "label_id" to labelId)

    fun reportGatherClick(action: Int) = report("room_gather_click", "action" to action)

    fun reportLeaveWordClick(action: Int) = report("room_leave_word_click", "action" to action)

    fun reportDialogClick(action: Int) = report("room_dialog_click", "action" to action)

    fun reportBackgroundSet(backgroundId: String?) = report("room_background_set", "background_id" to backgroundId)

    fun reportQuestionsAnswersClick(enterSource: Int, action: Int) =
        report("room_questions_answers_click", "enter_source" to enterSource, "action" to action)

    fun reportQuestionsAnswersResult(action: Int, result: Int, code: String? = null, message: String? = null) =
        report("room_questions_answers_result", "action" to action, "result" to result, "code" to code, "message" to message)

    fun reportTopicSet(topicId: String?, action: Int, source: Int) =
        report("room_topic_set", "topic_id" to topicId, "action" to action, "source" to source)

    fun reportTopicOperation(topicId: String?, action: Int) =
        report("room_topic_operation", "topic_id" to topicId, "action" to action)

    fun reportGiveaway(giveawayId: String?, action: Int, giftIds: String? = null) =
        report("room_giveaway", "giveaway_id" to giveawayId, "action" to action, "gift_ids" to giftIds)

    fun reportGiveawayClick(giveawayId: String?, action: Int) =
        report("room_giveaway_click", "giveaway_id" to giveawayId, "action" to action)

    fun reportGiveGiftResult(giftSent: String) = report("room_give_gift_result", "gift_sent" to giftSent)

    /**
     * This method and the red packet, room and seat methods below pass their own roomId, which
     * replaces the current room's id when laid over the defaults, even when it is null.
     */
    fun reportRedPackageOperate(roomId: String?, action: Int, type: Int? = null, count: Int? = null) =
        report("room_red_package_operate", "roomId" to roomId, "action" to action, "type" to type, "count" to count)

    fun reportRedPacketClick(roomId: String?, action: Int) =
        report("room_red_packet_click", "roomId" to roomId, "action" to action)

    fun reportRedPacketPost(roomId: String?, action: Int) =
        report("room_red_packet_post", "roomId" to roomId, "action" to action)

    fun reportRoomClick(roomId: String?, action: Int) = report("room_click", "roomId" to roomId, "action" to action)

    fun reportRoomOperate(roomId: String?, action: Int) = report("room_operate", "roomId" to roomId, "action" to action)

    /**
     * isSet defaults to 0 and itemType to null.
     */
    fun reportSeatSet(roomId: String?, action: Int, itemType: String? = null, isSet: Int = 0) =
        report("room_seat_set", "roomId" to roomId, "action" to action, "item_type" to itemType, "is_set" to isSet)

    fun reportSendMessage(contentType: String, content: String? = null, remark: String? = null) =
        report("room_send_message", "content_type" to contentType, "content" to content, "remark" to remark)

    /**
     * role and action go over the caller's params, and the result goes over the room defaults, so
     * the last layer wins for each key.
     */
    fun reportEmojiPanelEvent(params: Map<String, Any?>?, role: String?, action: Int) =
        reportEventWithParams("room_emoji_panel", params.orEmpty() + mapOf("role" to role, "action" to action))

    fun reportLookClick(params: Map<String, Any?>?, role: String?, action: Int, lookId: String?) =
        reportEventWithParams("room_look_click", params.orEmpty() + mapOf("role" to role, "action" to action, "look_id" to lookId))

    /**
     * enabled is sent as 1 or 0.
     */
    fun reportSpecialEfficacySwitch(params: Map<String, Any?>?, role: String?, enabled: Boolean) =
        reportEventWithParams("room_special_efficacy_switch", params.orEmpty() + mapOf("role" to role, "enabled" to if (enabled) 1 else 0))

    /**
     * sourceLocation is reported under the key "source".
     */
    fun trackUserDetailsOpen(sourceLocation: Int, userId: String?) =
        report("room_user_details_open", "source" to sourceLocation, "userId" to userId)
}
