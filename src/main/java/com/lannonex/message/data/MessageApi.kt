/*
 * Retrofit POST endpoints for the message module, called as suspend functions, with each argument
 * sent as the request body.
 */
package com.lannonex.message.data

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.message.data.model.record.RecordListResponseBean
import com.lannonex.message.data.request.AuditChatMessageRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageApi {

    @POST("services/immessage/api/chat/audit")
    suspend fun auditChatMessage(@Body request: AuditChatMessageRequest): BaseResponse<Any>

    /**
     * Receives the user id list that MessageRepository.getInRoomFollows builds from recent
     * conversations.
     */
    @POST("services/bff/api/inTheRoom/get/follows")
    suspend fun getInRoomFollows(@Body userIds: ArrayList<String>):
            BaseListResponse<RecordListResponseBean>
}
