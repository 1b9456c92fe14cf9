/*
 * Keeps network availability as a StateFlow and passes the channel type, token and user id through
 * from the wrapped config. The flow is seeded from the platform's network check when the object is
 * built and is updated through onNetStatusChange.
 */
package com.obritec.imsdk.core

import com.obritec.imsdk.PlatformHolder
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.di.UserConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class NetStatus(
    private val userConfigDelegate: UserConfig
) : Regulated, UserConfig {

    companion object

    private val _netStatus = MutableStateFlow(PlatformHolder.platform.networkIsAvailable())
    val netStatus: StateFlow<Boolean> = _netStatus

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

    fun onNetStatusChange(available: Boolean) {
        // The emit runs in a launched coroutine, so netStatus may still hold the old value when
        // this method returns. Emitting the current value again notifies no collectors.
        IMCoroutineScope(this, "shareNetStatus").launch {
            _netStatus.emit(available)
        }
    }

}
