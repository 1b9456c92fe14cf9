/*
 * Room signal for a posted red packet, carrying the packet and a user, with tips conversion off.
 */
package com.lannonex.live.data.model.signalling.core

import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.data.model.redpacket.RedPacket

class RedPacketPostSignalling : RoomSignalling() {

    val redPacketDTO: RedPacket? = null

    val userInfo: UserBean? = null

}
