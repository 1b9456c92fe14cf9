package analytics

import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

/**
 * Statistics events of the audio part: the audio list and its labels, collections, the player,
 * its comments and the play start and end. Each event goes to the statistics service with its
 * parameters.
 */
object AnalyticsTracker : BaseOpenStatistical() {

    private fun params(vararg values: Pair<String, Any?>): Map<String, Any?> = hashMapOf(*values)

    fun logEvent(event: String, params: Map<String, Any?>?) {
        logEvent(event, params, 0)
    }

    fun trackEvent(event: String) {
        logEvent(event, 0)
    }

    /** A click with no parameters, e.g. the audio filter button. */
    fun track(event: String) {
        trackEvent(event)
    }

    /** A comment operation (action 2 copy, 3 delete or report) with the comment's parameters. */
    fun track(params: Map<String, Any?>) {
        logEvent("audio_comment_function_click", params)
    }

    /** Exposure of a recommended flow: its config id, the step and the exposed audio ids. */
    fun track(flowId: String?, flowStep: Int, objectList: List<String>?) {
        logEvent("recommend_flow_expose", params("flowId" to flowId, "flowStep" to flowStep, "objectList" to objectList))
    }

    fun trackOpenEventWithTime(event: String, params: Map<String, Any?>) {
        logEvent(event, params)
    }

    fun trackLabelEnter(classifyId: String?, labelId: String?) {
        logEvent("audio_label_enter", params("classifyId" to classifyId, "labelId" to labelId))
    }

    fun trackExpose(moduleConfigId: String?, flowStep: Int, audioIds: List<String>?) {
        track(moduleConfigId, flowStep, audioIds)
    }

    fun trackAudioExposure(flowId: String?, flowStep: Int, audioIds: List<String>?) {
        track(flowId, flowStep, audioIds)
    }

    fun trackStayDuration(classifyId: String?, labelId: String?, startTime: Long, endTime: Long) {
        logEvent(
            "audio_label_stay",
            params("classifyId" to classifyId, "labelId" to labelId, "jointime" to startTime, "leavetime" to endTime)
        )
    }

    fun trackCommentImpression(source: Any?, audioId: String?, position: Long) {
        logEvent("audio_comment_expose", params("audio_source_detail" to source, "audioId" to audioId, "position" to position))
    }

    fun trackCommentPosted(source: Any?, sourceDetail: Any?, audioId: String?, position: Long) {
        trackAudioEvent(source, sourceDetail, audioId, position)
    }

    /** A comment posted on an audio, at the given play position. */
    fun trackAudioEvent(source: Any?, sourceDetail: Any?, audioId: String?, position: Long) {
        logEvent(
            "audio_comment_post",
            params("audio_source" to source, "audio_source_detail" to sourceDetail, "audioId" to audioId, "position" to position)
        )
    }

    fun trackCommentFunctionClick(params: Map<String, Any?>) {
        track(params)
    }

    fun reportPlayStart(source: Any?, sourceDetail: Any?, audioId: String?) {
        logEvent("audio_play_start", params("audio_source" to source, "audio_source_detail" to sourceDetail, "audioId" to audioId))
    }

    fun reportPlayEnd(source: Any?, audioId: String?, startTime: Long, endTime: Long, startPosition: Long) {
        logEvent(
            "audio_play_end",
            params(
                "audio_source" to source, "audioId" to audioId, "jointime" to startTime, "leavetime" to endTime,
                "startPosition" to startPosition
            )
        )
    }
}
