package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.lannonex.base.support.utils.netdector.NetworkType
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The device's network state, read from the system services.
 */
object NetworkUtils {

    private fun capabilities(context: Context): NetworkCapabilities? {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /** Whether the active network reaches the internet. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        return capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /** Whether the active network is Wi-Fi (or Ethernet). */
    @JvmStatic
    fun isWifiConnected(context: Context): Boolean {
        return getNetworkType(context) == NetworkType.NETWORK_WIFI
    }

    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        val caps = capabilities(context) ?: return NetworkType.NETWORK_NO
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            else -> NetworkType.NETWORK_NO
        }
    }

    /** The ISO country code of the mobile network the device is on; null without one. */
    @JvmStatic
    fun getNetworkIso(context: Context): String? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        return manager.networkCountryIso?.takeIf { it.isNotEmpty() }
    }

    /** The first IPv4 address of an interface that is up and not loopback; null without one. */
    @JvmStatic
    fun getLocalAddress(): InetAddress? {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        for (networkInterface in interfaces) {
            if (!networkInterface.isUp || networkInterface.isLoopback) continue
            for (address in networkInterface.inetAddresses) {
                if (address is Inet4Address && !address.isLoopbackAddress) return address
            }
        }
        return null
    }
}
