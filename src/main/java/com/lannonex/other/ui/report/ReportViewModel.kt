/*
 * Turns report form input into a request and sends it through OtherRepository. It also loads the
 * list of report types. Each call's loading and result state goes to a LiveData that the screen
 * observes, and targetType picks which repository call submit uses.
 */
package com.lannonex.other.ui.report

import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.enums.common.ReportTargetType
import com.lannonex.base.data.request.ImageRequest
import com.lannonex.other.data.OtherRepository
import com.lannonex.other.data.enums.ReportType
import com.lannonex.other.data.model.ReportTypeBean
import com.lannonex.other.data.request.NormalReportRequest
import com.lannonex.other.data.request.ReportRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportViewModel @Inject constructor(private val otherRepository: OtherRepository) : ApiViewModel() {

    val typeLiveData by lazy { LoadingLiveData<ListData<ReportTypeBean>>() }
    val submitLiveData by lazy { LoadingLiveData<Any>() }

    /**
     * Read inside the submit coroutine block, so set it before calling submit; it defaults to
     * USER.
     */
    var targetType= ReportTargetType.USER

    fun submit(targetId: String, type: ReportType, title: String, describe: String, images: List<String>) {
        // Each image keeps its list position as its index, so [a, b] becomes ImageRequest(a, 0)
        // and ImageRequest(b, 1).
        val imageRequests = images.mapIndexed { index, url -> ImageRequest(url, index) }
        val request = ReportRequest().apply {
            targetLogin = targetId
            complaintType = type.type
            this.describe = describe
            this.title = title
            uploadUrl = ArrayList(imageRequests)
        }
        launchFlow(submitLiveData) {
            // Only USER_AND_BLACK uses the report-and-block call with the bare request; every
            // other target type is wrapped together with targetType in NormalReportRequest.
            if (targetType==ReportTargetType.USER_AND_BLACK){
                otherRepository.toReportAndBlackUser(request)
            }else{
                otherRepository.toReport(NormalReportRequest(request,targetType))
            }
        }
    }

    fun loadTypeData() {
        launchFlow(typeLiveData) { otherRepository.getReportTypeList() }
    }
}
