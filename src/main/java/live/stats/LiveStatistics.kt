/*
 * Builds analytics events for live-room screens, check-in popups and app or tab exits, each as an
 * event name with a parameter map. Most calls go through the unqualified trackEvent, while the
 * personal card click and the official type click post straight to EventTracker.
 */
package live.stats

import app.tracking.EventTracker
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

object LiveStatistics : BaseOpenStatistical() {

    /**
     * 点击个人资料卡片
     */
    fun trackPersonalCardClick(
        tabId: String?,
        targetUserId: String?,
        action: Int,
        tabType: String? = null,
    ) {
        EventTracker.trackEvent("live_personal_card_click", HashMap<String, Any?>().apply {
            // Null tab ids and tab types are sent as empty strings, and the target user id goes
            // out under the roomId key.
            this["tab_id"] = tabId ?: ""
            this["roomId"] = targetUserId ?: ""
            this["position"] = action
            this["tab_type"] = tabType ?: ""
        })
    }

    /**
     * 签到活动弹窗展示
     */
    fun trackSigninPopupView(map: HashMap<String, Any?>) {
        trackEvent("signin_popup_view", map)
    }

    /**
     * 签到活动点击
     */
    fun trackSigninPopupClick(map: HashMap<String, Any?>, action: Int?) {
        // This writes action into the caller's own map, so the map passed in still holds the key
        // after the call.
        map["action"] = action
        trackEvent("signin_popup_click", map)
    }

    fun trackLeaveApp(joinTime: Long, leaveTime: Long) {
        trackEvent(
            "leave_app",
            mapOf("jointime" to joinTime, "leavetime" to leaveTime)
        )
    }

    fun trackOfficialCardPlay(roomId: String? = null, type: String? = null) {
        trackEvent(
            "live_click_offcial_card_play",
            mapOf("roomId" to roomId, "type" to type)
        )
    }

    fun trackOfficialCardShow(roomId: String, type: String) {
        trackEvent(
            "live_official_card_show",
            mapOf("roomId" to roomId, "type" to type)
        )
    }

    fun trackOfficialCardSlip(action: Int, roomId: String, roomId1: String) {
        trackEvent(
            "live_official_card_slip",
            mapOf("action" to action, "roomId" to roomId, "roomId1" to roomId1)
        )
    }

    /**
     * 个人电台Tab点击
     */
    fun trackPersonalRadioTabClick(tabName: String?, tabId: String?) {
        trackEvent("live_personal_radio_tab_click", HashMap<String, Any?>().apply {
            this["tab_name"] = tabName ?: ""
            this["tab_id"] = tabId ?: ""
        })
    }

    fun trackLeaveMainTab(tabPos: Int, joinTime: Long?) {
        trackEvent(
            "leave_main_tab",
            mapOf(
                "tab_name" to tabPos + 1,
                "jointime" to joinTime,
                "leavetime" to System.currentTimeMillis()
            )
        )
    }

    fun trackOfficialTypeClick(type: String) {
        EventTracker.trackEvent("live_official_type_click", HashMap<String, Any?>().apply {
            // The type string is sent under the roomId key.
            this["roomId"] = type
        })
    }
}
