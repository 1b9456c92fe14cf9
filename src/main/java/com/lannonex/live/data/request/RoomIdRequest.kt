/*
 * Names a room; nowTime defaults to the construction time in milliseconds.
 */
package com.lannonex.live.data.request

data class RoomIdRequest(
  val roomId:String,
  var nowTime:Long? = System.currentTimeMillis(),
  //用户管理麦位的点击位置
  val adminMicIndex:Int? = null,
)
