/*
 * Declares the Retrofit endpoints for account actions: login, password change, account closing,
 * registration info, a dropped-status check and two WeChat calls. Each is a suspend function, so
 * callers await the response inside a coroutine. The backend calls return BaseResponse wrappers
 * around a typed payload. The WeChat calls instead take their address at call time through @Url
 * and return their beans unwrapped.
 */
package com.lannonex.user.data

import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.user.data.model.account.WechatBasicInfoBean
import com.lannonex.user.data.model.account.WechatTokenBean
import com.lannonex.user.data.request.account.CloseAccountRequest
import com.lannonex.user.data.request.account.LoginRequest
import com.lannonex.user.data.request.account.UpdatePasswordRequest
import com.lannonex.user.data.request.account.UserRegisterRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserAccountApi {

    @POST("auth/login")
    suspend fun login(@Body params: LoginRequest): BaseResponse<AccountBean>

    /**
     * The query names match the WeChat OAuth token exchange: the app id and secret, the login
     * code, and a grant_type supplied by the caller.
     */
    @GET
    suspend fun getWechatToken(
        @Url url: String,
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") type: String
    ): WechatTokenBean

    /**
     * Takes the access token and openid returned by the token exchange.
     */
    @GET
    suspend fun getWechatBasicInfo(
        @Url url: String,
        @Query("access_token") accessToken: String,
        @Query("openid") openId: String
    ): WechatBasicInfoBean

    @GET("auth/droppedCheckStatus")
    suspend fun checkDroppedStatus(@Query("login") login: String): BaseResponse<Any>

    @POST("services/bff/api/user-info/registerUpdateUserInfo")
    suspend fun registerUserInfo(@Body params: UserRegisterRequest): BaseResponse<UserInfoBean>

    @POST("services/bff/api/user/logoutUser")
    suspend fun logoutUser(@Body params: CloseAccountRequest): BaseResponse<Any>

    @POST("services/uaa/api/account/change-passwords")
    suspend fun changePassword(@Body params: UpdatePasswordRequest): BaseResponse<Any>
}
