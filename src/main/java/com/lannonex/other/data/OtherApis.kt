/*
 * Declares the Retrofit endpoints for feedback, reporting users (with or without blocking) and the
 * sign-in push reminder switch. Each is a suspend call whose relative path resolves against the
 * Retrofit base URL, and each result comes wrapped in BaseResponse.
 */
package com.lannonex.other.data

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.request.SignInPushRemindRequest
import com.lannonex.other.data.request.FeedbackRequest
import com.lannonex.other.data.request.NormalReportRequest
import com.lannonex.other.data.request.ReportRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface OtherApis {

    /**
     * 意见反馈
     */
    @POST("services/uaa/api/user/submitFeedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): BaseResponse<Any>

    /**
     * 举报并拉黑
     */
    @POST("services/uaa/api/user/pullBlackComplaints")
    suspend fun reportAndBlackUser(@Body request: ReportRequest): BaseResponse<Any>

    /**
     * Sends the wanted on/off state of sign-in push reminders as the JSON request body.
     */
    @POST("services/activity/api/signIn/pushSwitch")
    suspend fun setSignInPushSwitch(@Body request: SignInPushRemindRequest): BaseResponse<Any>

    /**
     * Reads the server's stored sign-in reminder state; the payload is a Boolean.
     */
    @GET("services/activity/api/signIn/getPushSwitch")
    suspend fun getSignInPushSwitch(): BaseResponse<Boolean>

    /**
     * 举报
     */
    @POST("services/uaa/api/user/complaints")
    suspend fun report(@Body request: NormalReportRequest): BaseResponse<Any>
}
