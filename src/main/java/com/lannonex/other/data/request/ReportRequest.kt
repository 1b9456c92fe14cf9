/*
 * Open, mutable report payload that NormalReportRequest extends; targetLogin and complaintType are
 * lateinit, the rest nullable.
 */
package com.lannonex.other.data.request

import com.lannonex.base.data.request.ImageRequest

import java.util.ArrayList

open class ReportRequest {
    lateinit var targetLogin: String
    /**
     * 举报类型
     */
    lateinit var complaintType: String
    var describe: String? = null
    var title: String? = null
    var uploadUrl: ArrayList<ImageRequest>? = null
}
