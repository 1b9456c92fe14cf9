/*
 * Runs a login flow in which a caller-supplied block yields an AccountBean flow, the previous
 * session is torn down, the new account is saved, and user info is fetched either by registering a
 * new user or by requesting it. Both login and loginWithOtherPlatform go through loginImpl and
 * differ only in the register-request factory. loginAccountSuccess logs out the old session before
 * saving the new one. loginSuccessHandler then records the login, updates user state on the main
 * thread, posts a LoginEvent and waits briefly for IM login. Each stage either wraps its errors in
 * a LoginException with a stage code or forwards them unchanged to the caller's failure callback.
 */
package com.lannonex.user.ui.login

import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.data.model.account.AccountBean
import com.lannonex.base.data.model.user.info.UserInfoBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.event.user.LoginEvent
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.im.IMHelper
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.data.request.account.UserRegisterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import statistics.account.AccountStatistics
import app.tracking.EventTracker

open class BaseLoginViewModel(
    accountRepository: AccountRepository,
    val userRepository: UserRepository
) : RegisterViewModel(accountRepository) {

    val userInfoLiveData = LoadingLiveData<UserInfoBean>(false)

    /**
     * Created on first access, which getLogoutReason triggers when it feeds the repository result
     * into this LiveData.
     */
    val logoutReasonLiveData: LoadingLiveData<Any> by lazy { LoadingLiveData<Any>(true) }

    suspend fun checkIMState() {
        val startTime = System.currentTimeMillis()
        // 等待IM登陆完成,最多等3s超时
        while (!IMHelper.isLogin() && System.currentTimeMillis() - startTime < 3000) {
            delay(500)
        }

        // Returns normally even if IM never logged in; the outcome is only logged.
        logD("checkIMState()-end isLoginIM:" + IMHelper.isLogin())
    }

    open suspend fun loginSuccessHandler(loginWay: LoginWay?, token: String, userBean: UserInfoBean) {
        withContext(Dispatchers.IO) {
            logI("loginSuccessHandler() loginWay:$loginWay ,userInfo:${userBean.toJson()},", save = true)

            // A null loginWay is tracked as SMS_CODE, but saveLoginRecord still receives the raw
            // nullable value.
            AccountStatistics.trackLoginSuccess(loginWay ?: LoginWay.SMS_CODE)
            accountRepository.saveLoginRecord(loginWay, token, userBean)

            logI("loginSuccessHandler() step1", save = true)
            // Only the user-state change runs on Main; the event post and IM wait resume on IO
            // after this block.
            withContext(Dispatchers.Main) {
                UserHelper.onUserStateChanged(userBean)
            }

            logI("loginSuccessHandler() step2", save = true)
            EventBus.getDefault().post(LoginEvent(true))

            // Any exception thrown in these steps propagates to loadUserInfoSuccess, which reports
            // it as code -3.
            logI("loginSuccessHandler() step3", save = true)
            // 等待IM登陆完成
            checkIMState()
        }
    }

    fun getLogoutReason(userId: String) {
        launchFlow(logoutReasonLiveData) { accountRepository.getLogoutReason(userId) }
    }

    /**
     * 统一处理错误
     */
    fun showLoginError(loginWay: LoginWay, e: Throwable) {
        val msg = e.message.orEmpty()
        // An AuthenticationException with an empty or null message is tracked with a fixed text;
        // any other exception with a null message is tracked as an empty string.
        AccountStatistics.trackLoginFailed(loginWay, if (e is AuthenticationException && msg.isEmpty()) "身份验证失败" else msg)
    }

    fun login(
        loginWay: LoginWay,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
        block: suspend () -> Flow<AccountBean>
    ) {
        // Plain login registers new users with a default request that carries no profile fields.
        loginImpl(loginWay, success, failure, { UserRegisterRequest() }, block)
    }

    /**
     * 登录成功
     */
    suspend fun loginAccountSuccess(
        loginWay: LoginWay,
        accountBean: AccountBean,
        registerRequestFactory: (AccountBean) -> UserRegisterRequest,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit
    ) {
        // Registration is tracked before session teardown, so it is counted even if a later step
        // fails.
        if (accountBean.isNewUser) {
            AccountStatistics.trackRegistrationSuccess(loginWay)
        }

        withContext(Dispatchers.IO) {
            try {
                logI("loginAccountSuccess() step1", save = true)
                logoutOld()
                logI("loginAccountSuccess() step2", save = true)
                UserHelper.saveLogin(accountBean)
                logI("loginAccountSuccess() step3", save = true)
            } catch (e: Exception) {
                e.printStackTrace()
                logE("loginAccountSuccess() 退出旧的/登录新的-失败", e, save = true)
                // Code -1 marks a failure while switching sessions; the return below skips
                // fetching user info.
                failure(LoginException(e, -1))
                return@withContext
            }

            // If loginSuccessHandler or the caller's success throws, the error is reported as code
            // -3, and success is not reached when the handler throws first.
            val loadUserInfoSuccess: suspend (UserInfoBean) -> Unit = { userInfo ->
                try {
                    loginSuccessHandler(loginWay, accountBean.token, userInfo)
                    success(userInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                    logE("loadUserInfoSuccess() loginSuccessHandler-exception", e, save = true)
                    val ex = LoginException(e, -3)
                    EventTracker.logException(ex)
                    failure(ex)
                }
            }

            // Register or user-info errors reach the caller unwrapped, with no stage code.
            val loadUserInfoFailure: suspend (Throwable) -> Unit = { e ->
                logE("loadUserInfoFailure()", e, save = true)
                failure(e)
            }

            // New users get their user info from the register call; existing users fetch it with
            // requestUserInfo.
            if (accountBean.isNewUser) {
                logI("loginAccountSuccess() 新注册用户", save = true)
                val request = registerRequestFactory(accountBean)
                register(
                    request,
                    { userInfoBean ->
                        loadUserInfoSuccess(userInfoBean)
                    },
                    loadUserInfoFailure
                )
            } else {
                logI("loginAccountSuccess() 请求用户信息", save = true)
                executeRequest(
                    success = loadUserInfoSuccess,
                    failure = loadUserInfoFailure
                ) {
                    userRepository.requestUserInfo()
                }
            }
        }
    }

    /**
     * block: 负责请求第三方登录接口(facebook登录、手机号登录)成功之后进行其他网络请求后返回[Flow<AccountBean>]
     * @param registerRequestFactory 这是一个lambda，当是注册新用户的时候调用
     */
    fun loginImpl(
        loginWay: LoginWay,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
        registerRequestFactory: (AccountBean) -> UserRegisterRequest,
        block: suspend () -> Flow<AccountBean>
    ) {
        logI("loginImpl() loginWay:$loginWay", save = true)
        // Only errors from block reach showLoginError here; failures that loginAccountSuccess
        // reports itself go straight to the caller's failure callback without being tracked.
        launchWithSuccessFailure(success = { accountBean ->
            loginAccountSuccess(loginWay, accountBean, registerRequestFactory, success, failure)
        }, failure = { e ->
            logE("loginImpl failure", e, save = true)
            showLoginError(loginWay, e)
            failure(e)
        }) {
            block()
        }
    }

    /**
     * 登录第三方平台，如果是首次登录并注册成功，注册会返回userInfo
     * 如果登录不是首次，注册就无法通过onSuccess返回了，可以通过requestUserInfo()得到userInfo
     */
    fun loginWithOtherPlatform(
        data: ThirdPartyInfo,
        success: suspend (UserInfoBean) -> Unit,
        failure: suspend (Throwable) -> Unit,
        block: suspend () -> Flow<AccountBean>
    ) {
        loginImpl(data.loginWay, success, failure, {
            // A null gender leaves the request's gender null.
            UserRegisterRequest(headImgFileUrl = data.headImgFileUrl, nickname = data.name, gender = data.gender?.value)
        }, block)
    }

    /**
     * 退出账号
     */
    suspend fun logoutOld() {
        logI("logoutOld()", save = true)
        // IM logout completes on the calling dispatcher before UserHelper.logout runs on Main.
        IMHelper.logoutSync()
        withContext(Dispatchers.Main) {
            logI("logoutOld() logout", save = true)
            UserHelper.logout()
        }
    }

}
