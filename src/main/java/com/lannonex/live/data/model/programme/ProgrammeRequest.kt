/*
 * Request payload holding a room id, a programme date that defaults to 0, and a mutable
 * ProgrammeData list.
 */
package com.lannonex.live.data.model.programme

import java.io.Serializable

data class ProgrammeRequest(
    var roomId:String? = null,
    var programDate:Long?= 0,
    var liveProgramList:MutableList<ProgrammeData>? = null
) : Serializable
