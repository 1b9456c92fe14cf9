/*
 * Empty singleton object; it holds no state and declares no members.
 */
package com.lannonex.live.data.model.channel

object RoomUserConfig
