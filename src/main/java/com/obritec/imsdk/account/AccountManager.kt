/*
 * Manages a user's login session: login() runs a lazily started coroutine that starts the message
 * center and returns an Account built from userId, logout() cancels it, and awaitLogin()
 * separately waits for the message channel to report Connected. UserConfig members are delegated
 * to the supplied instance.
 */
package com.obritec.imsdk.account

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.ChannelStatus
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.MsgChannel
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.obritec.imsdk.log.debug
import com.obritec.imsdk.messagerepository.MessageCenter
import data.chat.Account
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import org.koin.core.component.inject

class AccountManager private constructor(
    private val userConfigDelegate: UserConfig,
) : Regulated, UserConfig by userConfigDelegate {
    override val loginSupervisor: LoginSupervisor by inject()
    private val msgChannel: MsgChannel by inject(parameters = { injectParams(this) })
    val msgCenter: MessageCenter by inject( parameters = { injectParams(this) })

    // Started lazily by login(); completes once the message center is running
    private val loginDeferred: Deferred<Account> = IMCoroutineScope(this, "login").async(start = CoroutineStart.LAZY) {
        "AccountManager".debug("login")
        msgCenter.start()
        Account(this@AccountManager.userId, this@AccountManager.userId, "")
    }

    suspend fun awaitLogin(): Account {
        // Independent of loginDeferred; suspends until the channel first emits Connected.
        return msgChannel.channelState.filter { it == ChannelStatus.Connected }.take(1)
            .map { Account(this@AccountManager.userId, this@AccountManager.userId, "") }.first()
    }

    suspend fun login(): Account {
        // A lazy Deferred that has not started is not active, so the first call passes and await
        // starts it; a second call while it runs throws IllegalStateException, and calls after it
        // completes return the same Account.
        check(!loginDeferred.isActive) { "login ing..." }
        return loginDeferred.await()
    }

    fun logout() {
        // After cancellation, later login() calls pass the check, but await throws
        // CancellationException.
        loginDeferred.cancel("logout")
    }

    companion object {
        fun newInstance(userConfig: UserConfig): AccountManager = AccountManager(userConfig)
    }
}
