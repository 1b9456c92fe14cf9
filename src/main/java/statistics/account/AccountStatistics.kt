/*
 * Analytics helpers for the login, registration, profile and "me" screens, where each method
 * builds a parameter map for one named event. Most send it through the inherited logEvent, but
 * trackPersonalInfoView sends the caller's map straight to EventTracker. channelCode turns a
 * LoginWay into the numeric channel used by the login success, registration success, channel click
 * and login failure events. Only the two success events pass the extra argument 15 to logEvent.
 */
package statistics.account

import app.tracking.EventTracker
import app.tracking.buildUrlPathMap
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

object AccountStatistics : BaseOpenStatistical() {

    fun trackPhoneCodeVerify(source: Int, action: Int) {
        logEvent(
            "login_phone_code_verify",
            mapOf("source" to source, "action" to action)
        )
    }

    /** A click on a grade's rules: [type] 1 charm, 2 wealth; [source] where it was clicked. */
    fun trackGradeRulesClick(type: Int, source: Int) {
        logEvent("grade_rules_click", mapOf("type" to type, "source" to source))
    }

    fun trackPhoneForgetPasswordClick() {
        logEvent("login_phone_forget_password_click")
    }

    fun trackPhonePasswordClick() {
        logEvent("login_phone_password_click")
    }

    fun trackPhonePasswordDoneClick(action: Int) {
        logEvent("login_phone_password_done_click", mapOf("action" to action))
    }

    fun trackLoginSuccess(loginWay: LoginWay) {
        // Besides registration success, this is the only event here that passes the extra argument
        // 15.
        logEvent(
            "login_success",
            mapOf("channel" to channelCode(loginWay)),
            15
        )
    }

    fun trackLoginView() {
        logEvent("login_view")
    }

    fun trackPersonalInfoView(map: Map<String, Any>) {
        // This goes straight to EventTracker, not the inherited logEvent, and sends the caller's
        // map unchanged.
        EventTracker.logEvent("personal_info_view", map)
    }

    fun trackRegistrationInfoPopup(action: Int, gender: Int) {
        val map = hashMapOf<String, Any>(
            "action" to action
        )
        // Gender is added only for actions 2, 3 and 4. For example, action 1 sends only the
        // action, and action 3 with gender 1 sends both.
        if (action == 2 || action == 3 || action == 4) {
            map["gender"] = gender
        }
        logEvent("registration_info_popup", map)
    }

    fun trackRegistrationSuccess(loginWay: LoginWay) {
        logEvent(
            "registration_success",
            mapOf("channel" to channelCode(loginWay)),
            15
        )
    }

    fun trackRegistrationTagContinueClick(action: Int) {
        logEvent("registration_tag_continue_click", mapOf("action" to action))
    }

    fun trackSplashScreenClick(url: String) {
        // The parameters come from the URL's buildUrlPathMap, as in trackSplashScreenView.
        logEvent("splash_screen_click", url.buildUrlPathMap())
    }

    fun trackSplashScreenView(url: String) {
        logEvent("splash_screen_view", url.buildUrlPathMap())
    }

    fun trackEditInformation(source: Int, infoType: Int, text: String) {
        logEvent(
            "me_edit_information",
            mapOf(
                "source" to source,
                "info_type" to infoType,
                "text" to text
            )
        )
    }

    /**
     * 登录渠道代码：0-其余方式，1-facebook登录，2-google登录，3-手机登录，4-snapchat,6-华为
     */
    fun channelCode(loginWay: LoginWay): Int {
        // PASSWORD and SMS_CODE share code 3, and any LoginWay not listed here gives 0. No branch
        // returns 5.
        return when (loginWay) {
            LoginWay.FACEBOOK -> 1
            LoginWay.GOOGLE -> 2
            LoginWay.PASSWORD,
            LoginWay.SMS_CODE -> 3

            LoginWay.SNAPCHAT -> 4
            LoginWay.HUAWEI -> 6

            else -> 0
        }
    }

    fun trackChatRemarksOperate(userIdBy: String?, action: Int?, text: String? = null) {
        // The map is sent with null values kept as they are. text defaults to null when the caller
        // leaves it out.
        logEvent(
            "chat_remarks_operate",
            mapOf(
                "userIdBy" to userIdBy,
                "action" to action,
                "text" to text
            )
        )
    }

    fun trackAboutClick() {
        logEvent("me_about_click")
    }

    fun trackBackpackClick() {
        logEvent("me_backpack_click")
    }

    fun trackCustomerServiceClick(source: Int) {
        logEvent("customer_service_click", mapOf("source" to source))
    }

    fun trackDressClick(map: Map<String, Any>) {
        logEvent(
            "me_dress_click",
            map
        )
    }

    fun trackEditClick(source: Int) {
        logEvent("me_edit_click", mapOf("source" to source))
    }

    fun trackFeedbackClick(source: Int) {
        logEvent("feedback_click", mapOf("source" to source))
    }

    fun trackLevelClick(action: Int, source: Int, userIdBy: String? = null) {
        // userIdBy defaults to null, and the null stays in the map and is not dropped.
        logEvent(
            "me_level_click",
            mapOf(
                "action" to action,
                "source" to source,
                "userIdBy" to userIdBy
            )
        )
    }

    fun trackPrivacyClick() {
        logEvent("me_privacy_click")
    }

    fun trackRadioClick() {
        logEvent("me_radio_click")
    }

    fun trackSettingClick() {
        logEvent("me_setting_click")
    }

    fun trackStoreClick() {
        logEvent("me_store_click")
    }

    fun trackSubscribeClick() {
        logEvent("me_subscribe_click")
    }

    fun trackLabelOperate(source: Int, action: Int, text: String) {
        logEvent(
            "me_lable_operate",
            mapOf(
                "source" to source,
                "action" to action,
                "text" to text,
            )
        )
    }

    fun trackLoginChannelClick(loginWay: LoginWay) {
        logEvent(
            "login_channel_click",
            mapOf("channel" to channelCode(loginWay))
        )
    }

    fun trackLoginFailed(loginWay: LoginWay, message: String) {
        // The failure message goes into failed_cause as it is given, next to the same channel code
        // used for a successful login.
        logEvent(
            "login_failed",
            mapOf(
                "channel" to channelCode(loginWay),
                "failed_cause" to message
            )
        )
    }

    fun trackPhoneCodeGet(source: Int) {
        // source is the only parameter sent with this event.
        logEvent(
            "login_phone_code_get",
            mapOf(
                "source" to source
            )
        )
    }
}
