/*
 * Turns a signal's first localized text into one tips message, with numbered placeholders replaced
 * by user names from userInfoList. Plain text becomes theme-aware nodes. Each resolved name
 * becomes an accent node tagged with the user id, and tapping it opens that user's details dialog.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage.AccentTipsNode
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage.ThemeAwareTipsNode
import com.lannonex.live.ui.room.base.user.RoomUserDetailsDialog
import com.lannonex.utils.ktx.splitByPattern
import logging.Loggable
import java.util.regex.Pattern

open class RoomUserMsgSignalling : RoomSignalling(), Loggable {
    var userInfoList: ArrayList<UserBean>? = null
        private set

    override fun convertToTipsMessage(): List<RoomTipsMessage>? {
        // Without localized text, falls back to the parent's conversion.
        val text = msgI18n?.firstText ?: return super.convertToTipsMessage()
        val nodeList = mutableListOf<RoomTipsMessage.TipsNode>()
        try {
            // Placeholders such as {0} refer to entries of userInfoList
            val pattern = Pattern.compile("\\{\\d+\\}")
            text.splitByPattern(pattern, {
                nodeList.add(ThemeAwareTipsNode(it))
            }) {
                // Strips the braces, so "{1}" gives index 1 into userInfoList.
                val index = it.substring(1, it.length - 1).toInt()
                val userInfo = userInfoList?.getOrNull(index)
                val name = userInfo?.nickname
                // A placeholder with an out-of-range index or an empty nickname is dropped from
                // the output.
                if (!name.isNullOrEmpty()) {
                    val node = AccentTipsNode(name, userInfo.userId) { node ->
                        val tipsNode = node as? RoomTipsMessage.TipsNode
                        // The click reads the user id back from the node's tag; a tag that is not
                        // a String does nothing.
                        val userId = tipsNode?.tag as? String ?: return@AccentTipsNode
                        RoomUserDetailsDialog.FACTORY.create(userId, 2).showInCurrentActivity()
                    }
                    nodeList.add(node)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure part way keeps the nodes collected before it.
            logE("convertToTipsMessage()", e, save = true)
        }
        // Null rather than an empty message when nothing was produced.
        if (nodeList.isEmpty()) return null
        return listOf(RoomTipsMessage(nodeList))
    }

    override fun isTryConvertToTipsMessage(): Boolean {
        return true
    }
}
