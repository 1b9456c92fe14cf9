/*
 * Wraps the account HTTP calls (registration, several login variants, password change, account
 * closure and the two-step WeChat OAuth sign-in) as flows through the flowApi and flowResult
 * helpers of ApiRepository. It also keeps a local list of previously used login accounts through
 * LocalLoginAccountDao. Registration is the only call that also stores its result, handing the
 * returned user info to UserHelper before emitting it. The local-record methods catch DAO
 * exceptions, log them with save = true and carry on instead of rethrowing.
 */
package com.lannonex.user.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.db.user.LocalLoginAccount
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.user.data.request.account.CloseAccountRequest
import com.lannonex.user.data.request.account.LoginRequest
import com.lannonex.user.data.request.account.UpdatePasswordRequest
import com.lannonex.user.data.request.account.UserRegisterRequest
import com.lannonex.utils.MetaDataUtils
import account.db.LocalLoginAccountDao
import logging.Loggable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AccountRepository @Inject constructor(
    val accountApis: UserAccountApi,
    val loginAccountDao: LocalLoginAccountDao
) : ApiRepository() {

    /**
     * 注册
     */
    suspend fun register(request: UserRegisterRequest) = flowApi { accountApis.registerUserInfo(request) }.map {
        // The user info is stored before it is passed downstream, so collectors of register
        // already find it in UserHelper.
        UserHelper.setUserInfo(it)
        it
    }

    /**
     * 密码登录
     */
    fun loginWithPassword(id: String, password: String) = flowApi { accountApis.login(LoginRequest(username = id, password = password)) }

    /**
     * 第三方登录
     */
    fun loginWithOtherPlatform(type: LoginWay, uid: String, token: String) = flowApi { accountApis.login(LoginRequest(authType = type.name, username = uid, password = token)) }

    /**
     * 验证码登录
     */
    suspend fun loginWithCode(regionCode: String,mobile: String, code: String) = flowApi { accountApis.login(LoginRequest(authType = LoginWay.SMS_CODE.name, countryCode = regionCode, username = mobile, password = code)) }

    /**
     * 修改密码
     */
    fun updatePassword(phoneNo: String, newPassword: String,verifyCode: String,isUpdatePassword:Boolean,countryCode: String) = flowApi {
        // confirmPassword is filled with newPassword, so the request's confirmation always
        // matches. isUpdatePassword is sent as loginState.
        accountApis.changePassword(UpdatePasswordRequest(phoneNo = phoneNo, verifyCode = verifyCode, newPassword = newPassword, confirmPassword = newPassword, loginState = isUpdatePassword, countryCode = countryCode))
    }

    fun closeAccount(userId: String, regionCode: String, phone: String, code: String) = flowApi {
        // The userId goes in the login field, alongside the phone number and SMS verification
        // code.
        accountApis.logoutUser(CloseAccountRequest(login = userId, countryCode = regionCode, phone = phone, verifyCode = code))
    }

    fun getLogoutReason(userId: String) = flowApi { accountApis.checkDroppedStatus(userId) }

    /**
     * 微信登录 获取authorization token
     */
    fun loginWithWechatByToken(code: String? = null) = flowResult {
        // First step of the OAuth2 code exchange: the grant type is fixed to authorization_code,
        // and a null code is sent as an empty string. The app id and secret come from manifest
        // metadata.
        accountApis.getWechatToken(
            "https://api.weixin.qq.com/sns/oauth2/access_token",
            MetaDataUtils.getStringMetaData("WECHAT_APP_ID") ?: "",
            MetaDataUtils.getStringMetaData("WECHAT_APP_SECRET") ?: "",
            code.orEmpty(),
            "authorization_code"
        )
    }

    /**
     * 微信登录 获取用户的 basic info
     */
    fun loginWithWechatByInfo(accessToken: String, openId: String) = flowResult {
        // Second step, which takes the access token and open id returned by
        // loginWithWechatByToken.
        accountApis.getWechatBasicInfo(
            "https://api.weixin.qq.com/sns/userinfo",
            accessToken,
            openId
        )
    }

    /**
     * 分页查询本地保存的登录账号列表
     */
    fun getLoginAccountList(page: Int): Flow<PagingListData<LocalLoginAccount>> {
        return flowSafety {
            val limit = 20
            // Pages are 1-based: page 1 gives offset 0, and page 3 gives offset 40.
            val offset = (page - 1) * limit
            // If exactly 20 records remain, hasNextPage is true and the following page comes back
            // empty. A null list gives hasNextPage false.
            val loginList = loginAccountDao.getPage(limit, offset)

            // a full page means more records may follow
            PagingListData(
                ArrayList(loginList),
                page + 1,
                hasNextPage = loginList?.size == limit
            )
        }
    }

    /**
     * 删除某个账号的登录记录
     */
    suspend fun deleteLoginRecord(userId: String) = let {
        // Failures are only logged, so this method returns true whether or not the delete
        // succeeded.
        try {
            loginAccountDao.deleteById(userId)
        } catch (e: Exception) {
            with(Loggable) { this@AccountRepository.logE("deleteLoginRecord()", e, save = true) }
            e.printStackTrace()
        }
        true
    }

    /**
     * 删除所有登录记录
     */
    suspend fun deleteAllLoginRecord() = let {
        try {
            // This behaves the same way: it always yields true, and any DAO exception is only
            // logged.
            loginAccountDao.deleteAll()
        } catch (e: Exception) {
            with(Loggable) { this@AccountRepository.logE("deleteAllLoginRecord()", e, save = true) }
            e.printStackTrace()
        }
        true
    }

    /**
     * 保存登录账号信息到本地
     */
    suspend fun saveLoginRecord(loginWay: LoginWay?, token: String, userInfo: UserService.UserInfo) {
        try {
            // loginWay may be null and is stored as given. An insert failure is logged and not
            // reported to the caller.
            val localLoginAccount = LocalLoginAccount(userInfo, token, loginWay)
            loginAccountDao.insert(localLoginAccount)
        } catch (e: Exception) {
            with(Loggable) { this@AccountRepository.logE("saveLoginRecord()", e, save = true) }
            e.printStackTrace()
        }
    }

}
