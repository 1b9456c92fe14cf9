/*
 * Turns chat-screen actions into analytics events by calling the inherited logEvent with a fixed
 * event name and, for most events, a parameter map. Leave and view events start from the
 * ChatStatisticalParams converted with toMutableMap, other events build a small map inline, and
 * the three click events send no parameters.
 */
package app.chat.stats

import com.lannonex.base.data.model.statistical.ChatStatisticalParams
import com.lannonex.base.support.helper.statistical.core.BaseOpenStatistical

object ChatStatisticsReporter:BaseOpenStatistical()  {
    fun reportLeave(params:ChatStatisticalParams,jointime:Long){
        logEvent(
            "chat_activity_leave",
            params.toMutableMap().apply {
                put("jointime",jointime)
                // leavetime is taken when this runs, so call it at the moment of leaving; jointime
                // comes from the caller.
                put("leavetime",System.currentTimeMillis())
            }
        )
    }
    fun reportShow(userId:String?, tabName:Int, redNum:Int){
        // userId may be null and is then stored as a null value under "userIdBy".
        logEvent("chatactivity_show", mutableMapOf("userIdBy" to userId,"tab_name" to tabName,"red_num" to redNum))
    }
    fun reportFriendsClick(){
         logEvent("chat_friends_click")
    }
    fun reportInteractClick(){
        logEvent("chat_interact_click")
    }
    fun reportMoreClick(){
        logEvent("chat_more_click")
    }
    fun reportView(params: ChatStatisticalParams){
        logEvent("chatactivity_view", params.toMutableMap())
    }
    fun reportGetTogetherClick(redCount:Int,type:Int){
        logEvent("message_get_together_click", mutableMapOf("red_num" to redCount,"type" to type))
    }
    /**
     * params is copied by toMutableMap, so the caller's map is not changed by the extra keys.
     */
    fun reportMainMessage(params: Map<String, Any>, messageType: Int, lastReceiveMessageTime: Long?){
        logEvent("main_msg", params.toMutableMap().apply {
            put("send_type", messageType)
            // ts is added only when a last receive time exists; for example, last at 1000 and now
            // 4000 gives ts 3000 ms.
            lastReceiveMessageTime?.apply {
                val time = System.currentTimeMillis() - lastReceiveMessageTime
                put("ts", time)
            }
        })
    }
}
