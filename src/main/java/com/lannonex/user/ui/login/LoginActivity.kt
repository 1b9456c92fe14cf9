/*
 * The sign-in screen, which offers the login ways and turns the chosen one into a server login. A
 * tap on a third-party way goes through loginWith: it tracks the tap, shows loading and asks the
 * ThirdPartyLoginManager to log in. On success the manager's ThirdPartyInfo goes to
 * loginViewModel.loginWithFast, and userInfoLiveData then hides loading and passes the outcome to
 * the presenter. On failure the manager's callback hides loading and reports the error. Activity
 * results and the WeChat LiveData are both fed back into the manager, and a forced-logout id
 * fetches a reason that is shown in a dialog.
 */
package com.lannonex.user.ui.login

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.Checkable
import app.ui.drawer.LoginActivityCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lannonex.base.data.enums.user.LoginWay
import com.lannonex.base.data.model.account.ReLoginRequest
import com.lannonex.base.service.common.CommonGlobalViewModel
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.helper.ProjectHelper
import com.lannonex.base.support.helper.navigation.navigate
import com.lannonex.base.support.widget.debug.DebugToolDialog
import com.lannonex.base.ui.dialog.common.showDialog
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.exceptions.SuperException
import com.lannonex.core.vm.viewmodel.superGlobalViewModels
import com.lannonex.core.vm.viewmodel.superViewModels
import com.lannonex.user.R
import com.lannonex.user.data.model.account.ThirdPartyInfo
import com.lannonex.user.support.helper.login.ThirdPartyLoginException
import com.lannonex.user.ui.login.help.LoginHelpDialog
import com.lannonex.utils.ktx.getString2
import dagger.hilt.android.AndroidEntryPoint
import user.databinding.UserLoginActivityBinding
import app.ui.dialog.DialogEvent
import kotlin.jvm.JvmField
import error.report.reportError
import statistics.account.AccountStatistics
import user.login.thirdparty.ThirdPartyLoginManager

@AndroidEntryPoint
@Route(path = "/user/login/activity")
class LoginActivity : Hilt_LoginActivity<UserLoginActivityBinding>(),
    LoginActivityCallback {

    /**
     * Created in onInitialize and set to null in onDestroy, so the ?. calls do nothing before or
     * after that window.
     */
    private var presenter: LoginCallback? = null

    /**
     * ARouter injects this from the route extra under that key; it stays null when the screen is
     * opened normally.
     */
    @Autowired(name = "/key/re/login/reason")
    @JvmField
    var reLoginRequest: ReLoginRequest? = null

    /**
     * Built on first access; its callback links the third-party sign-in result to the server login
     * in loginViewModel.
     */
    private val loginManagerHelper by lazy {
        ThirdPartyLoginManager(this, object : CallbackHolder<ThirdPartyInfo> {

            override fun onSuccess(result: ThirdPartyInfo) {
                // 调用登录方法
                loginViewModel.loginWithFast(result)
            }

            override fun onFailure(throwable: Throwable) {
                this@LoginActivity.logE("loginManagerHelper onFailure", throwable, save = true)
                this@LoginActivity.hideLoading()
                // Only a ThirdPartyLoginException carries a loginWay, so only those failures that
                // have a message are tracked as failed logins.
                if (throwable is ThirdPartyLoginException) {
                    throwable.message?.let { AccountStatistics.trackLoginFailed(throwable.loginWay, it) }
                }

                // Passes the generic login-failed text as defaultMessage.
                reportError(throwable, defaultMessage = getString2(R.string.user_login_failed))
            }

        })
    }

    private val loginViewModel: LoginViewModel by superViewModels()

    private val globalViewModel: CommonGlobalViewModel by superGlobalViewModels()

    override fun onInitializeAfter() {
        super.onInitializeAfter()

        // 结果
        loginViewModel.userInfoLiveData.observe(
            this,
            {
                // Loading was shown in loginWith, so both branches hide it before handing the
                // result to the presenter.
                hideLoading()
                presenter?.onSuccess(it)
            },
            {
                hideLoading()
                presenter?.onFailure(it)
            }
        )

        loginViewModel.logoutReasonLiveData.observe(
            this,
            success = {},
            failure = {
                val errorMessage = (it as? SuperException)?.takeIf { exception -> exception.code == 500 }?.message
                showDialog(
                    message = if (errorMessage.isNullOrEmpty()) {
                        getString2(com.lannonex.base.R.string.base_login_status_invalid)
                    } else {
                        errorMessage
                    },
                    positiveButtonResId = com.lannonex.base.R.string.base_know_the,
                    positiveCallback = { it.dismiss() }
                )
            }
        )

        // Only a forced logout carries an id; the observer registered just above receives the
        // reason.
        reLoginRequest?.id?.let {
            logW("非正常退出，准备请求获取异常原因，id:$it", save = true)
            loginViewModel.getLogoutReason(it)
        }

        // The WeChat basic info is wrapped in an Intent under "wechatBasicInfo". It is passed to
        // handleActivityResult with both codes 0, reusing the activity-result path.
        loginViewModel.wechatLoginLiveData.observe(
            this,
            success = {
                Bundle().putSerializable("wechatBasicInfo", it)
                loginManagerHelper.handleActivityResult(
                    requestCode = 0,
                    resultCode = 0,
                    data = Intent().putExtra("wechatBasicInfo", it)
                )
            },
            failure = {}
        )

        globalViewModel.versionUpdateHandler.checkVersion2(false)
    }

    /**
     * A route event to this same path is dropped so the login screen is not opened on top of
     * itself; all other events go to super.
     */
    override fun handleAction(action: DialogEvent) {
        // 不允许重复打开
        if (action is DialogEvent.RouteEvent && action.path == "/user/login/activity") {
            return
        }
        super.handleAction(action)
    }

    override fun getLayoutId() = R.layout.user_login_activity

    fun initData() {
    }

    fun initEvent() {
        // 800ms 内的重复点击会被忽略
        binding.tvHelp.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so every button is throttled separately. The
            // timestamp changes only on an accepted tap: taps at 1000 and 1500 ms are 500 ms
            // apart, so the second is ignored, while a third tap at 1900 ms is 900 ms after the
            // first and is accepted.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    LoginHelpDialog(this@LoginActivity).show()
                }
            }
        })

        binding.layoutFacebook.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    loginWith(LoginWay.FACEBOOK)
                }
            }
        })

        // SMS code opens its own screen without loading; every other way goes through loginWith.
        // Both paths track the channel click.
        binding.loginWay.onItemClickListener = {
            if (it == LoginWay.SMS_CODE) {
                AccountStatistics.trackLoginChannelClick(it)
                "/user/login/activity/code".navigate()
            } else {
                loginWith(it)
            }
        }

        binding.ivLogo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 800L || (this as Any) is Checkable) {
                    lastClickTime = now
                    // In a build that is not debuggable, a logo tap does nothing.
                    if (ProjectHelper.isDebuggable()) {
                        DebugToolDialog(this@LoginActivity).show()
                    }
                }
            }
        })
    }

    /**
     * The loading shown here is hidden by the userInfoLiveData observer or by the manager's
     * onFailure.
     */
    fun loginWith(way: LoginWay) {
        AccountStatistics.trackLoginChannelClick(way)
        showLoading(null)
        loginManagerHelper.login(way)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered to the manager.
        loginManagerHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.loginWay.onCleared()
        loginManagerHelper.onCleared()
        // Cleared so that presenter calls made after destroy do nothing.
        presenter = null
    }

    override fun onInitialize() {
        super.onInitialize()
        // Only whether the token is empty is logged; a present token is masked as "***".
        logI("onInitialize() token:" + if (UserHelper.token.isNullOrEmpty()) "empty" else "***", save = true)
        AccountStatistics.trackLoginView()
        // The presenter is created before initEvent wires the clicks, so it exists before any
        // login can start.
        presenter = LoginCallback(this, LoginCallback.FailureHandler())
        initData()
        initEvent()
    }

    fun getBackgroundRes(): Int = 0
}
