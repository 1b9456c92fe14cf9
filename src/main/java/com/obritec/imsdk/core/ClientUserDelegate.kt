/*
 * Runs one signed-in user's session, with its collaborators resolved lazily through Koin injection
 * using injectParams(). login() starts a coroutine that waits on accountManager.awaitLogin(), then
 * calls loginStatus.onLogin() and accountManager.login(). When the waiting coroutine resumes, it
 * fires the callback, refreshes conversations, starts the server heartbeat conversation and
 * subscribes to network changes. logout() tears these down in one coroutine, and its completion
 * handler closes the Koin scope and reports the result. isLogin reads the supervisor, whether
 * logout has started and the channel state together.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.ImClient
import com.obritec.imsdk.PlatformHolder
import com.obritec.imsdk.account.AccountManager
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.db.DatabaseHolder
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.interfacewrap.ILoginCallback
import com.obritec.imsdk.interfacewrap.IMCallBack
import com.obritec.imsdk.log.IMLogUtil
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.messagerepository.MessageCenter
import com.obritec.imsdk.messagerepository.MsgManager
import com.obritec.imsdk.session.CommonConversation
import com.obritec.imsdk.session.ConversationType
import com.obritec.imsdk.session.HeartBeat
import com.obritec.imsdk.session.RTSStatUserDelegate
import com.obritec.imsdk.session.SingleChatConversationManager
import com.obritec.imsdk.util.IMSDKNetWorkUtil
import data.chat.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.koin.core.component.inject

internal class ClientUserDelegate(private val userConfigDelegate: UserConfig) : Regulated,
    UserConfig {
    /**
     * Returns this delegate itself, whose userId, channelType and token are forwarded to
     * userConfigDelegate.
     */
    val userConfig: UserConfig = this
    val accountManager: AccountManager by inject {
        injectParams()
    }
    val channel: MsgChannel by inject {
        injectParams()
    }
    val dbHolder: DatabaseHolder by inject {
        injectParams()
    }
    val msgManager: MsgManager by inject {
        injectParams()
    }
    val msgCenter: MessageCenter by inject {
        injectParams()
    }
    val singleChatConversationManager: SingleChatConversationManager by inject {
        injectParams()
    }
    val netStatus: NetStatus by inject {
        injectParams()
    }
    internal val loginStatus: LoginStatus by inject {
        injectParams()
    }
    override val loginSupervisor: LoginSupervisor by inject()
    /**
     * With no replay or buffer, emit suspends until current collectors take the value, and a
     * kick-out emitted with no collector is lost.
     */
    private val _kickOutFlow = MutableSharedFlow<Unit>()
    val kickOutFlow: SharedFlow<Unit> = _kickOutFlow
    /**
     * Assigned only by logout(), so isLogin treats an initialized job as a logout in progress or
     * finished, even after the job completes.
     */
    lateinit var logoutJob: Job
        private set
    override val userId: String
        get() = userConfigDelegate.userId
    override val channelType: String
        get() = userConfigDelegate.channelType
    override val token: String
        get() = userConfigDelegate.token

    companion object {
        fun newInstance(userConfig: UserConfig): ClientUserDelegate {
            return ClientUserDelegate(userConfig)
        }
    }

    // logged in while the supervisor is active, no logout has been started and the channel is connected
    val isLogin: Boolean
        get() = loginSupervisor.supervisor.isActive && !this::logoutJob.isInitialized && channel.channelState.value == ChannelStatus.Connected

    suspend fun awaitLogin(): Account? {
        return accountManager.awaitLogin()
    }

    /**
     * Connected listeners get the current network type name from IMSDKNetWorkUtil, and the others
     * get networkLost().
     */
    fun dispatchNetworkListener(connected: Boolean) {
        ImClient.getInstance.networkChangeListeners.forEach {
            if (connected)
                it.networkConnected(IMSDKNetWorkUtil.getNetWorkTypeName(ImClient.getInstance.context))
            else
                it.networkLost()
        }
    }

    fun kickOut() {
        // The emit and the main-thread callback run in a new coroutine, so kickOut() returns at
        // once, and collectors of kickOutFlow see the event before the client callback.
        IMCoroutineScope("kickOut").launch {
            _kickOutFlow.emit(Unit)
            withContext(Dispatchers.Main) {
                ImClient.getInstance.callback?.kickOut()
            }
        }
    }

    fun login(callback: ILoginCallback? = null) {
        IMCoroutineScope("login1").launch {
            // This waiting coroutine is launched before onLogin() and login() are called below, so
            // success handling is tied to awaitLogin() and does not block the outer coroutine.
            this@ClientUserDelegate.IMCoroutineScope("login success action").launch {
                accountManager.awaitLogin()
                withContext(Dispatchers.Main) {
                    callback?.loginSuccess()
                    IMLogUtil.i("ImSdkLog", "im  sdk登录成功")
                }
                // Runs after the success callback has returned on the main thread, back in the
                // launched coroutine.
                singleChatConversationManager.refreshAllConversation()
                // 心跳：连接后发出第一个，之后每个心跳有了结果 RTSStatUserDelegate 再发下一个
                CommonConversation(userConfig, null, ConversationType.Server, RTSStatUserDelegate(
                    statReportFunc = { IMLogUtil.i("ImSdkLog", "心跳统计:$it") },
                    channelFailReportFunc = { IMLogUtil.i("ImSdkLog", "通道多次失败") },
                    statReportRts = { type, params -> IMLogUtil.i("ImSdkLog", "$type:$params") },
                    startReportReConnection = { type, params -> IMLogUtil.i("ImSdkLog", "$type:$params") },
                )).run {
                    // The server conversation is started before its first heartbeat is queued.
                    start()
                    send(HeartBeat(), 30000L)
                }
                // On every change, a regained connection restarts msgCenter in its own coroutine
                // without waiting. Then netStatus, the client event, the log and all listeners are
                // told in that order.
                PlatformHolder.platform.notifyNetworkChange { connected ->
                    "ClientUserDelegate".debug("netWorkChange: $connected")
                    if (connected) {
                        this@ClientUserDelegate.IMCoroutineScope("wake").launch {
                            msgCenter.start()
                        }
                    }
                    netStatus.onNetStatusChange(connected)
                    ImClient.getInstance.setEvents("network_change")
                    IMLogUtil.i(
                        "ImSdkLog",
                        "当前网络是否连接:$connected,网络类型为:${
                            IMSDKNetWorkUtil.getNetWorkTypeName(
                                ImClient.getInstance.context
                            )
                        }"
                    )
                    dispatchNetworkListener(connected)
                }
            }
            loginStatus.onLogin()
            accountManager.login()
        }
    }

    /**
     * 销毁client
     */
    fun logout(back: IMCallBack? = null) {
        // Teardown order matters: login state is cleared and the channel closed before account
        // logout, database close, conversation cleanup and network-change detach.
        logoutJob = IMCoroutineScope("logout").launch {
            loginStatus.onLogout()
            channel.close()
            accountManager.logout()
            dbHolder.close()
            singleChatConversationManager.clear()
            PlatformHolder.platform.detachNotifyNetworkChange()
        }.apply {
            // Runs on normal completion, failure or cancellation. A cancelled job passes a
            // CancellationException, so the callback gets onError with code 235 in that case too.
            invokeOnCompletion {
                loginSupervisor.logout()
                scope.close()
                // The scope is closed first and then removed from Koin by id, so later injections
                // in it would need a new scope.
                getKoin().deleteScope(scope.id)
                if (it != null) {
                    back?.onError(235, it.message)
                } else {
                    back?.onSuccess()
                }
            }
        }
    }

    /**
     * Carries the user's credentials as a UserConfig and resolves its ClientUserDelegate lazily on
     * first access to userDelegate.
     */
    class Holder(
        override val userId: String,
        override val token: String,
        override val channelType: String
    ) : Regulated, UserConfig {
        override val loginSupervisor: LoginSupervisor by inject()
        val userDelegate: ClientUserDelegate by inject {
            injectParams()
        }
    }
}
