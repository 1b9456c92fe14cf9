/*
 * Builds a parameter map for each moments-feed event and passes it to trackEvent, which forwards
 * it to the base class's logEvent. Most methods build the map with the private with(), which
 * copies an optional caller map into a new HashMap and then adds the method's own pairs. The
 * method's keys therefore replace same-named keys from the caller. Null arguments stay in the map
 * as keys with null values. No state is kept between calls, so the methods can be called in any
 * order.
 */
package statistics

import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

/**
 * Statistics events of the moments part: the feed tabs, moment and comment likes, votes, long
 * texts, releasing a moment and the topic pages. Each event goes to the statistics service with
 * its parameters.
 */
object CommentStatsTracker : BaseOpenStatistical() {

    /**
     * Each method that hands over an event name with a map ends here, so a change to this one call
     * changes how all of those events are sent.
     */
    override fun trackEvent(event: String, params: Map<String, Any?>?) {
        logEvent(event, params, 0)
    }

    /**
     * Passes the message and ext through unchanged; ext may be null.
     */
    fun report(msg: String, ext: Map<String, Any?>?) {
        trackEvent(msg, ext)
    }

    /**
     * The caller's map is only read, never changed. Example: params {"position": 5, "from":
     * "feed"} with "position" to 2 gives {"position": 2, "from": "feed"}, because extra is put
     * last. With null params, only the extra pairs remain.
     */
    private fun with(params: Map<String, Any?>?, vararg extra: Pair<String, Any?>): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            params?.let { putAll(it) }
            putAll(extra)
        }

    /** The moment release page: action codes 1-14, with the topic, vote options and time spent. */
    fun track(
        source: Int,
        action: Int,
        topicId: String? = null,
        optionCount: Int? = null,
        duration: Long? = null
    ) {
        // Arguments left at their null defaults still appear as keys, with null values.
        trackEvent(
            "moment_release_page_action", with(
                null, "source" to source, "action" to action, "topicId" to topicId,
                "option_count" to optionCount, "duration" to duration
            )
        )
    }

    fun trackMomentReleaseStart(
        source: Int?,
        countryCode: String?,
        countryName: String?,
        type: Int,
        mediaCount: Int?
    ) {
        trackEvent(
            "moment_release_start", with(
                null, "source" to source, "country_code" to countryCode,
                "country_name" to countryName, "type" to type, "media_count" to mediaCount
            )
        )
    }

    /** status 1: released (id, topicId); 2: failed (message, http code, topicId). */
    fun trackMomentRelease(
        source: Int,
        momentId: String?,
        countryCode: String?,
        city: String?,
        mediaCount: Int?,
        status: Int,
        arg7: String?,
        arg8: String?,
        arg9: String?,
        optionCount: Int?
    ) {
        // Copied to a mutable map because with() is typed as a read-only Map, and the keys that
        // depend on status are added below.
        val map = with(
            null, "source" to source, "momentId" to momentId, "country_code" to countryCode,
            "city" to city, "media_count" to mediaCount, "status" to status,
            "option_count" to optionCount
        ).toMutableMap()
        // Any status other than 1 takes the error branch, not only 2. Example: status 2 with
        // "timeout", "504", "t9" sets error_msg "timeout", error_code "504" and topicId "t9";
        // status 1 with "t9" sets only topicId.
        if (status == 1) {
            map["topicId"] = arg7
        } else {
            map["error_msg"] = arg7
            map["error_code"] = arg8
            map["topicId"] = arg9
        }
        trackEvent("moment_release", map)
    }

    fun trackMomentClick(source: Any?, momentId: String?, position: Int, topicId: String?) {
        trackEvent(
            "moment_click", with(
                null, "moment_source" to source, "momentId" to momentId,
                "position" to position, "topicId" to topicId
            )
        )
    }

    /**
     * isLike maps to action 1 or 2, and the source argument is sent under the "position" key. Both
     * override the same keys in params.
     */
    fun trackLike(params: Map<String, Any?>?, isLike: Boolean, source: Int, topicId: String?) {
        trackEvent(
            "moment_like",
            with(params, "action" to if (isLike) 1 else 2, "position" to source, "topicId" to topicId)
        )
    }

    /**
     * Sends the same moment_like event as trackLike, with action fixed at 1 and no topicId added.
     */
    fun trackLikeClick(params: Map<String, Any?>?, positionInList: Int?) {
        trackEvent("moment_like", with(params, "action" to 1, "position" to positionInList))
    }

    /**
     * Like trackLikeClick, but with action fixed at 2.
     */
    fun trackLikeCancel(params: Map<String, Any?>?, positionInList: Int?) {
        trackEvent("moment_like", with(params, "action" to 2, "position" to positionInList))
    }

    /** liked 1: like, 2: cancel. */
    fun trackCommentLike(params: Map<String, Any?>?, commentId: String?, liked: Int, type: Int) {
        // liked is sent unchanged as the action value; the method does not check it.
        trackEvent(
            "moment_comment_like",
            with(params, "commentId" to commentId, "action" to liked, "type" to type)
        )
    }

    fun trackReplyClick(
        params: Map<String, Any?>?,
        commentId: String?,
        positionInList: Int?,
        topicId: String?
    ) {
        trackEvent(
            "moment_comment_reply_click", with(
                params, "commentId" to commentId, "position" to positionInList, "topicId" to topicId
            )
        )
    }

    /** type 2: comment, 3: expand the long text. */
    fun trackClick(params: Map<String, Any?>?, positionInList: Int?, type: Int) {
        trackEvent("moment_details_click", with(params, "position" to positionInList, "type" to type))
    }

    fun trackLongTextClick(params: Map<String, Any?>?, position: Int?, type: Int) {
        trackEvent("moment_long_text_click", with(params, "position" to position, "type" to type))
    }

    fun trackLongTextAction(params: Map<String, Any?>?, position: Int?, action: Int) {
        trackEvent("moment_long_text_action", with(params, "position" to position, "action" to action))
    }

    /**
     * moment_source and moment_source_detail take any type and are stored as given.
     */
    fun trackVoteClick(
        source: Any?,
        sourceDetail: Any?,
        topicId: String?,
        momentId: String?,
        optionCount: Int,
        position: Int,
        option: String?
    ) {
        trackEvent(
            "moment_vote_click", with(
                null, "moment_source" to source, "moment_source_detail" to sourceDetail,
                "topicId" to topicId, "momentId" to momentId, "option_count" to optionCount,
                "position" to position, "option" to option
            )
        )
    }

    fun trackVoteOptionClick(
        source: Int,
        sourceDetail: Any?,
        topicId: String?,
        momentId: String?,
        optionCount: Int,
        position: Int,
        option: String?
    ) {
        // Forwards to trackVoteClick, so it sends the same moment_vote_click event; its Int source
        // is simply passed on as Any?.
        trackVoteClick(source, sourceDetail, topicId, momentId, optionCount, position, option)
    }

    /** tab 1: recommended, 2: followed. */
    fun onTabShow(tab: Int) {
        trackEvent("moment_tab_show", with(null, "tab" to tab))
    }

    /**
     * The duration is read from the clock at call time, so showTime must come from
     * System.currentTimeMillis. Example: shown at 1000 and hidden at 4500 gives 3500.
     */
    fun onTabHide(tab: Int, showTime: Long) {
        trackEvent(
            "moment_tab_hide",
            with(null, "tab" to tab, "duration" to System.currentTimeMillis() - showTime)
        )
    }

    fun trackPageEnter(page: Int) {
        trackEvent("topic_square_page_enter", with(null, "page" to page))
    }

    /**
     * The duration is not clamped. A leaveTime earlier than enterTime gives a negative duration.
     */
    fun trackPageLeave(page: Int, enterTime: Long, leaveTime: Long) {
        trackEvent(
            "topic_square_page_leave",
            with(null, "page" to page, "duration" to leaveTime - enterTime)
        )
    }

    /** from 1: topic details, 2: topic collection. */
    fun trackAction(topicId: String?, from: Int, type: Int) {
        trackEvent("topic_action", with(null, "topicId" to topicId, "from" to from, "type" to type))
    }

    fun reportSquareClick() {
        // Sends the event name with no parameter map.
        trackEvent("moment_square_click")
    }
}
