/*
 * Retrofit interface for the wallet service. Every method is a suspend call, so callers must run
 * it inside a coroutine and unwrap the BaseResponse or BaseListResponse envelope themselves. Order
 * creation returns an orderNo, and the order query also takes an orderNo.
 */
package com.lannonex.wallet.data

import com.lannonex.base.core.net.response.BaseListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.wallet.OrderInfo
import com.lannonex.wallet.data.model.ExchangedResponse
import com.lannonex.wallet.data.model.RechargeItem
import com.lannonex.wallet.data.model.RechargeOrderResponse
import com.lannonex.wallet.data.request.RechargeConsumeRequest
import com.lannonex.wallet.data.request.RechargeOrderRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so the base URL given when the Retrofit service is built sets the host.
 */
interface WalletApi {

    /**
     * 获取充值选项（product/rechargeList）。
     * payChannel 传支付渠道。
     */
    @GET("services/wallet/api/product/rechargeList")
    suspend fun fetchRechargeList(
        @Query("payChannel") payChannel: String
    ): BaseListResponse<RechargeItem>

    /**
     * 根据币种获取数值（currency/get）。
     */
    @GET("services/wallet/api/currency/get")
    suspend fun fetchCurrency(@Query("currencyType") currencyType: String): BaseResponse<Long>

/**
 * Looks up one order by its number on the payerMax transaction path.
 */
@GET("services/wallet/api/payerMax/payTransQuery")
suspend fun queryPayerMaxOrder(@Query("orderNo") orderNo: String): BaseResponse<OrderInfo>
/** 创建充值订单（shell/recharge） */
@POST("services/wallet/api/shell/recharge")
suspend fun createRechargeOrder(@Body body: RechargeOrderRequest): BaseResponse<RechargeOrderResponse>

/**
 * 充值消耗票据校验（trans/verify）。
 */
@POST("services/wallet/api/trans/verify")
suspend fun verifyRechargeConsume(@Body body: RechargeConsumeRequest): BaseResponse<Any>
/**
 * Takes no parameters. The exchange total, ratio and minimum all come back in one
 * ExchangedResponse.
 */
@GET("services/wallet/api/score/getScoreExchangeInfo")
suspend fun fetchScoreExchangeInfo(): BaseResponse<ExchangedResponse>

}
