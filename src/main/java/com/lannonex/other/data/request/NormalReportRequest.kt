/*
 * Copies a ReportRequest's fields and adds a string targetType mapped from ReportTargetType.
 */
package com.lannonex.other.data.request

import com.lannonex.base.data.enums.common.ReportTargetType

class NormalReportRequest(request: ReportRequest, targetType: ReportTargetType) : ReportRequest() {
    /**
     * Declared before init, so this empty default is assigned first and then overwritten by
     * setTargetType.
     */
    private var targetType: String? = ""

    /**
     * request must have targetLogin and complaintType set, since reading an unset lateinit throws.
     */
    init {
        this.targetLogin = request.targetLogin
        this.complaintType = request.complaintType
        this.describe = request.describe
        this.title = request.title
        this.uploadUrl = request.uploadUrl
        setTargetType(targetType)
    }

    fun setTargetType(type: ReportTargetType) {
        this.targetType = when (type) {
            ReportTargetType.USER_AND_BLACK -> "LOGIN"
            ReportTargetType.USER -> "LOGIN"
            ReportTargetType.ROOM -> "ROOM"
        }
    }
}
