/*
 * Serializable pairing of one programme date with a ListData page of ProgrammeData entries.
 */
package com.lannonex.live.data.model.programme

import com.lannonex.base.core.net.response.ListData
import java.io.Serializable

data class ProgrammeOneData(
    var programDate:Long? = null,
    var programList:ListData<ProgrammeData>? = null
) : Serializable
