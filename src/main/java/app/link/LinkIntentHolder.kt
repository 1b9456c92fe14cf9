/*
 * Process-wide single slot for a pending LinkIntent. Setting it replaces any earlier intent, and
 * both the set and the clear are logged.
 */
package app.link

import logging.Loggable
import com.lannonex.base.support.helper.navigation.link.LinkIntent

/**
 * 用于保存上次没有及时处理的link事件
 */
object LinkIntentHolder : Loggable {

    @JvmField
    var linkIntent: LinkIntent? = null


    fun getLinkIntent(): LinkIntent? {
        return linkIntent
    }

    fun setLinkIntent2(detailsIntent: LinkIntent?) {
        logI("setLinkIntent() intent:${detailsIntent?.uri}", logTag, true)
        this.linkIntent = detailsIntent
    }

    fun clearLinkIntent2() {
        this.logI("clearLinkIntent()", logTag, true)
        this.linkIntent = null
    }
}
