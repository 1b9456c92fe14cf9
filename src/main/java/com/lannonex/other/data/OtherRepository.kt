/*
 * Turns OtherApis calls into Flows through the flowApi and flowSafety helpers of ApiRepository,
 * and builds the report category list locally from string resources. Report-and-block is the one
 * operation that also changes local state. After its server call emits, it marks the target as
 * blocked in UserRelationRepository, notifies the IM layer and posts an EventBus event. These
 * steps sit in a map step, so they run only when the returned Flow is collected.
 */
package com.lannonex.other.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.request.SignInPushRemindRequest
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.event.user.BlackListEvent
import com.lannonex.base.support.im.IMHelper
import com.lannonex.other.R
import com.lannonex.other.data.enums.ReportType
import com.lannonex.other.data.model.ReportTypeBean
import com.lannonex.other.data.request.FeedbackRequest
import com.lannonex.other.data.request.NormalReportRequest
import com.lannonex.other.data.request.ReportRequest
import com.lannonex.utils.ktx.getString2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Dependencies arrive through constructor injection; userRelationRepository is used only to record
 * the block state after report-and-block.
 */
class OtherRepository @Inject constructor(
    val otherApis: OtherApis,
    val userRelationRepository: UserRelationRepository
) : ApiRepository() {
    suspend fun addFeedback(request: FeedbackRequest) = flowApi {
        otherApis.submitFeedback(request)
    }

    /**
     * 获取举报类型列表
     */
    suspend fun getReportTypeList(): Flow<ListData<ReportTypeBean>> =
        flowSafety {
            // Builds seven categories in a fixed order, which is the order callers receive. Each
            // entry pairs a ReportType with a localized title and description read through
            // getString2.
            ListData<ReportTypeBean>().apply {
                add(
                    ReportTypeBean(
                        ReportType.POLITICAL,
                        getString2(R.string.other_report_type_political),
                        getString2(R.string.other_report_type_political_describe)
                    )
                )
                add(
                    ReportTypeBean(
                        ReportType.PORN,
                        getString2(R.string.other_report_type_porn),
                        getString2(R.string.other_report_type_porn_describe)
                    )
                )
                add(
                    ReportTypeBean(
                        ReportType.ILLEGAL,
                        getString2(R.string.other_report_type_illegal),
                        getString2(R.string.other_report_type_illegal_describe)
                    )
                )
                add(
                    ReportTypeBean(
                        ReportType.ADVERTISING,
                        getString2(R.string.other_report_type_advertising),
                        getString2(R.string.other_report_type_advertising_describe)
                    )
                )
                add(
                    ReportTypeBean(
                        ReportType.MALICIOUS,
                        getString2(R.string.other_report_type_malicious),
                        getString2(R.string.other_report_type_malicious_describe)
                    )
                )
                add(
                    ReportTypeBean(
                        ReportType.INFRINGEMENT,
                        getString2(R.string.other_report_type_infringement),
                        getString2(R.string.other_report_type_infringement_describe)
                    )
                )
                // OTHER is the only category with no description; it passes an empty string
                // instead of a resource.
                add(ReportTypeBean(ReportType.OTHER, getString2(R.string.other_report_type_other), ""))
            }
        }

    /**
     * 查询签到推送是否开启
     */
    suspend fun getSignInPushSwitch() = flowApi { otherApis.getSignInPushSwitch() }

    /**
     * 设置签到推送是否开启
     */
    suspend fun signInRemindSwitch(isRemind: Boolean) = flowApi {
        // True asks the server to enable sign-in reminders, and false asks it to disable them.
        otherApis.setSignInPushSwitch(SignInPushRemindRequest(isRemind))
    }

    /**
     * 不需要拉黑的举报
     */
    suspend fun toReport(request: NormalReportRequest) = flowApi {
        // Plain report: unlike toReportAndBlackUser, no local block state changes here.
        otherApis.report(request)
    }

    /**
     * 举报并拉黑
     */
    suspend fun toReportAndBlackUser(request: ReportRequest) = flowApi {
        otherApis.reportAndBlackUser(request)
    }.map {
        // Runs once for each value the upstream flow emits, in this order: local block state, IM
        // notice, then EventBus broadcast. All three are keyed by request.targetLogin, with true
        // meaning blocked.
        userRelationRepository.updateLocalBlackState(request.targetLogin, true)
        IMHelper.sendUserBlackChangedMessage(request.targetLogin, true)
        // post returns Unit, so this map replaces the emitted response with Unit and collectors
        // never see the BaseResponse.
        EventBus.getDefault().post(BlackListEvent(request.targetLogin, true))
    }
}
