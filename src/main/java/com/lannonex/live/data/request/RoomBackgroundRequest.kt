/*
 * Picks a room background ornament; url and isYearSkin are JVM-transient local fields.
 */
package com.lannonex.live.data.request

class RoomBackgroundRequest(
  val roomId: String,
  val ornamentsId: String,
  @Transient
  val url:String?,

  /** 本地数据, 是否年度皮肤 */
  @Transient
  val isYearSkin: Boolean?,
)
