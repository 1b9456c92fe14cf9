package com.lannonex.live.data.model.programme

import java.io.Serializable

/**
 * 添加编辑节目入参
 */
class ProgrammeAddUpdateBean(
    var id: String? = null,
    var roomId: String? = null,
    var programTheme: String? = null,
    var programDate: Long? = null,
    var programStartDate: Long? = null,
    var programEndDate: Long? = null,
    var displayUserId: String? = null,
    var labelProgramId: String? = null
) : Serializable
