/*
 * Holds an updated programme list and a show flag, both initialized to null and read-only.
 */
package com.lannonex.live.data.model.signalling.audio

import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.signalling.core.RoomSignalling

/**
 * 节目单更新
 */
class ProgrammeChangedSignalling : RoomSignalling() {
    val programList: List<ProgrammeData>? = null   //节目单列表

    val showProgram: Boolean? = null  //是否展示节目单
}
