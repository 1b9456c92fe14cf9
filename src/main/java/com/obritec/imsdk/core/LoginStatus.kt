/*
 * Tracks whether the user is logged in as a flow, and passes the channel type, token and user id
 * through from the wrapped config. onLogin and onLogout only change the flow, and collectors of
 * loginStatus see each change.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.di.UserConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class LoginStatus(
    private val userConfigDelegate: UserConfig
) : Regulated, UserConfig {

    companion object

    /**
     * Starts as false. A StateFlow drops repeated equal values, so calling onLogin twice in a row
     * notifies collectors only once.
     */
    private val _loginStatus = MutableStateFlow(false)
    val loginStatus: Flow<Boolean> = _loginStatus

    /**
     * Resolved through Koin only when it is first read.
     */
    override val loginSupervisor: LoginSupervisor by inject()

    override val channelType: String
        get() {
            return userConfigDelegate.channelType
        }

    override val token: String
        get() {
            return userConfigDelegate.token
        }

    override val userId: String
        get() {
            return userConfigDelegate.userId
        }

    fun onLogin() {
        // The emit runs in a launched coroutine, so the new value may not be visible yet when this
        // method returns.
        IMCoroutineScope(this, "shareLogin").launch {
            _loginStatus.emit(true)
        }
    }

    fun onLogout() {
        IMCoroutineScope(this, "shareLogin").launch {
            _loginStatus.emit(false)
        }
    }

}
