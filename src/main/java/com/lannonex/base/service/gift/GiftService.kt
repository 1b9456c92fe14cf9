package com.lannonex.base.service.gift

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.backpack.BackpackGiftBean
import com.lannonex.base.data.model.gift.GiftBean
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.gift.GiftResource
import com.lannonex.base.data.model.gift.result.ChatGiveGiftResult
import com.lannonex.base.data.model.gift.result.RoomGiveGiftResult
import com.lannonex.base.service.gift.request.ChatGiveGiftRequest
import com.lannonex.base.service.gift.request.RoomGiveGiftRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 礼物模块的后台请求都放在这里
 */
interface GiftService {

    /**
     * 获取用户礼物列表
     */
    @GET("services/wallet/api/gift-giving/listUserGift")
    suspend fun getUserGifts(@Query("login") login: String): BaseListResponse<GiftBean>

    /**
     * 获取背包分页列表
     */
    @GET("services/bff/api/backpack/getBackpackPage")
    suspend fun getBackpackPage(
            @Query("backpackType") backpackType: String,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int
    ): BasePagingListResponse<BackpackGiftBean>

    /**
     * 礼物面板接口 在聊天中 赠送礼物
     */
    @POST("services/wallet/api/gift/giveGiftInfoInChat")
    suspend fun giveGiftInChat(@Body giveGiftRequest: ChatGiveGiftRequest): BaseResponse<ChatGiveGiftResult>

    /**
     * 礼物面板接口 赠送礼物
     */
    @POST("services/wallet/api/gift/giveGiftInfo")
    suspend fun giveGiftNew(@Body giveGiftRequest: RoomGiveGiftRequest): BaseResponse<RoomGiveGiftResult>

    /**
     * 礼物面板接口 单个礼包赠送礼物
     */
    @POST("services/wallet/api/gift/givePackageGiftInfo")
    suspend fun givePackageGift(@Body giveGiftRequest: RoomGiveGiftRequest): BaseResponse<RoomGiveGiftResult>

    /**
     * 礼物面板接口 在聊天中 单个礼包赠送礼物
     */
    @POST("services/wallet/api/gift/givePackageGiftInfoInChat")
    suspend fun givePackageGiftInChat(@Body giveGiftRequest: ChatGiveGiftRequest): BaseResponse<ChatGiveGiftResult>

    /**
     * 获取礼物面板列表
     */
    @GET("services/wallet/api/gift/giftPanel")
    suspend fun getGiftPanel(
            @Query("giftPanelType") giftPanelType: String,
    ): BaseListResponse<GiftItemBean>

    /**
     * 获取需要提前下载的资源
     */
    @GET("services/bff/api/source/downloadInAdvance")
    suspend fun getDownloadInAdvanceResources(): BaseListResponse<GiftResource>

}
