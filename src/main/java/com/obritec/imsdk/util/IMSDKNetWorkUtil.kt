/*
 * Wraps ConnectivityManager and TelephonyManager queries into small checks and labels for
 * connection state, network generation, carrier name and signal strength. Most methods fetch the
 * system service from the passed Context on each call. getNetworkOperatorName() and
 * getMobileNetworkSignal use the ImClient singleton's context instead, so they need it set up
 * first. getNetWorkType yields a numeric code that getNetWorkTypeName turns into a label.
 * hasSimCard gates both SIM-dependent methods.
 */
package com.obritec.imsdk.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat.getSystemService
import com.obritec.imsdk.ImClient
import java.io.IOException
import java.util.Locale

object IMSDKNetWorkUtil {

    /**
     * Returns null when no network is active; the callers below treat null as not connected or not
     * available.
     */
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    @Throws(IOException::class)
    fun getRegion(): String {
        // Language and country, each followed by a newline, e.g. "en\nUS\n".
        return StringBuffer().apply {
            append(Locale.getDefault().language)
            append('\n')
            append(Locale.getDefault().country)
            append('\n')
        }.toString()
    }

    /**
     * wifi状态
     */
    fun isWifiConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when nothing is active or the active network is mobile or any other type.
        return (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!
            .type == ConnectivityManager.TYPE_WIFI)
    }

    /**
     * -1: 无网络, 1: wifi, 2: 2G, 3: 3G, 4: 4G, 5: 5G, 6: 未知
     */
    fun getNetWorkType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Starts as 6 (unknown), so a mobile subtype matching no list below and no fallback name
        // still reports 6.
        var netWorkType = 6
        val networkInfo = cm.activeNetworkInfo
        // A network that is present but not available counts as -1, the same as no network.
        if (networkInfo != null && networkInfo.isAvailable) {
            when {
                networkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                    netWorkType = 1
                }
                networkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                    when (networkInfo.subtype) {
                        // 2G 网络。
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_GSM -> {
                            netWorkType = 2
                        }

                        //3G 网络。
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                            netWorkType = 3
                        }

                        //4G 网络。
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_IWLAN -> {
                            netWorkType = 4
                        }

                        //5G 网络。
                        TelephonyManager.NETWORK_TYPE_NR -> {
                            netWorkType = 5
                        }
                        else -> {
                            // Fallback by subtype name for unlisted codes: e.g. the name "WCDMA"
                            // gives 3, while any other name leaves the value at 6.
                            val subTypeName = networkInfo.subtypeName
                            if (subTypeName.equals("TD-SCDMA", ignoreCase = true)
                                || subTypeName.equals("WCDMA", ignoreCase = true)
                                || subTypeName.equals("CDMA2000", ignoreCase = true)
                            ) {
                                netWorkType = 3
                            }
                        }
                    }
                }
                else -> {
                    // Types other than wifi and mobile, such as ethernet, report 6.
                    netWorkType = 6
                }
            }
        } else {
            netWorkType = -1
        }
        return netWorkType
    }

    fun isConnected(context: Context): Boolean {
        val networkInfo = getActiveNetworkInfo(context)
        // Connected is stricter than available: a network can be available while still connecting.
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * 网络是否可用。
     */
    fun isAvailable(context: Context): Boolean {
        val networkInfo = getActiveNetworkInfo(context)
        return networkInfo != null && networkInfo.isAvailable
    }

    fun networkIsAvailable(context: Context): Boolean {
        var isAvailable: Boolean? = null
        // isAvailable stays null, and so returns false, if the service, the active network or its
        // capabilities are missing.
        getSystemService(context, ConnectivityManager::class.java)?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activeNetwork?.run {
                    isAvailable = getNetworkCapabilities(this)?.run {
                        // On API 23 and above this needs the VALIDATED capability, which the
                        // system sets only after confirming the network reaches the internet.
                        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    }
                }
            } else {
                activeNetworkInfo?.run {
                    // Older releases have no validation flag, so both available and connected are
                    // required.
                    @Suppress("DEPRECATION")
                    isAvailable = this.isAvailable && isConnected
                }
            }
        }
        return isAvailable ?: false
    }

    /**
     * 检测是否为4G网络
     */
    fun is4G(context: Context): Boolean {
        val networkInfo = getActiveNetworkInfo(context)
        // Only the subtype is compared; LTE gives true, while 5G (NR) and every other subtype give
        // false.
        return (networkInfo != null && networkInfo.isAvailable
            && networkInfo.subtype == TelephonyManager.NETWORK_TYPE_LTE)
    }

    fun openWirelessSettings(context: Context) {
        // Any SDK_INT above 10 opens the general settings screen; otherwise it opens the wireless
        // settings screen.
        if (Build.VERSION.SDK_INT > 10) {
            val intent = Intent(Settings.ACTION_SETTINGS)
            context.startActivity(intent)
        } else {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            context.startActivity(intent)
        }
    }

    fun getNetworkOperatorName(): String {
        // Stays "unknown" when there is no SIM, the code matches none of the three groups, or any
        // Throwable is raised.
        var providersName: String = "unknown"
        try {
            if (!hasSimCard(ImClient.getInstance.context)) {
                return providersName
            }
            val telephony = ImClient.getInstance.context
                .applicationContext
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simOperator = telephony.simOperator
            // simOperator is the SIM's operator code; three fixed groups of codes map to three
            // fixed display names.
            if (simOperator == "46001" || simOperator == "46006" || simOperator == "46009") {
                // 中国联通
                providersName = "中国联通"
            } else if (simOperator == "46000" || simOperator == "46002" || simOperator == "46004"
                || simOperator == "46007") {
                // 中国移动
                providersName = "中国移动"
            } else if (simOperator == "46003" || simOperator == "46005" || simOperator == "46011") {
                // 中国电信
                providersName = "中国电信"
            }
        } catch (e: Throwable) {
        }
        return providersName
    }

    /**
     * Unlike the overload above, this reads the display name of the registered network from the
     * passed Context and makes no SIM check.
     */
    fun getNetworkOperatorName(mContext: Context): String? {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkOperatorName
    }

    /**
     * Returns the TelephonyManager phone type constant unchanged.
     */
    fun getPhoneType(mContext: Context): Int {
        val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.phoneType
    }

    private fun hasSimCard(context: Context): Boolean {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val simState = manager.simState
        // Only ABSENT and UNKNOWN count as no SIM; locked or not-ready states count as a SIM being
        // present.
        val result = !(simState == TelephonyManager.SIM_STATE_ABSENT ||
                simState == TelephonyManager.SIM_STATE_UNKNOWN)
        return result
    }

    /**
     * The callback can run many times, once per signal change while the listener is registered, or
     * only once with "0dBm" when no SIM is found.
     */
    fun getMobileNetworkSignal(gsmSignalStrength: (String) -> Unit) {
        if (hasSimCard(ImClient.getInstance.context.applicationContext)) {
            val tm =
                ImClient.getInstance.context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.listen(object : PhoneStateListener() {
                override fun onSignalStrengthsChanged(signalStrength: SignalStrength) {
                    super.onSignalStrengthsChanged(signalStrength)
                    // Converts the raw GSM value to dBm as value*2-113, e.g. 20 gives -73; results
                    // not below zero are reported as "0dBm".
                    val gsmSignalStrengthValue = signalStrength.gsmSignalStrength * 2 - 113
                    if (gsmSignalStrengthValue < 0) {
                        gsmSignalStrength.invoke("${gsmSignalStrengthValue}dBm")
                    } else {
                        gsmSignalStrength.invoke("0dBm")
                    }
                }
            }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
        } else {
            gsmSignalStrength.invoke("0dBm")
        }
    }

    /**
     * Maps the codes from getNetWorkType to labels; 6 or any other unlisted value gives
     * NETWORK_UNKNOWN.
     */
    fun getNetWorkTypeName(context: Context) = when (getNetWorkType(context)) {
        -1 -> "NETWORK_NO"
        1 -> "NETWORK_WIFI"
        2 -> "NETWORK_2G"
        3 -> "NETWORK_3G"
        4 -> "NETWORK_4G"
        5 -> "NETWORK_5G"
        else -> "NETWORK_UNKNOWN"
    }
}
