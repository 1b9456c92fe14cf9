/*
 * Declares a Retrofit POST call that sends a share request as its body and suspends until the
 * wrapped share data comes back.
 */
package com.lannonex.base.data

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.request.ShareDataRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareApi {
    @POST("services/bff/api/share/getShareInfo")
    suspend fun getShareInfo(@Body shareDataRequest: ShareDataRequest): BaseResponse<ShareData>
}
