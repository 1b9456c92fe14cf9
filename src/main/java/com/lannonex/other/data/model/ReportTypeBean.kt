/*
 * Pairs a ReportType with a nullable name and description text.
 */
package com.lannonex.other.data.model

import com.lannonex.other.data.enums.ReportType

data class ReportTypeBean(
    val type: ReportType,
    val name: String?,
    val describe: String?,
)
