package network

import com.lannonex.base.support.utils.netdector.NetworkType

/**
 * An observer of NetStateChangeReceiver: told when the network goes away and when a network
 * (of the given type) is connected.
 */
interface NetworkIpCallback {

    fun onNetworkLost()

    fun onNetworkChanged(type: NetworkType?)
}
