/*
 * Assembles the key/value map sent as one SDK event: network type name, device description, locale
 * region, SIM operator name, the client's events and the given type. Every lookup goes through the
 * ImClient singleton, so it must already hold a context.
 */
package com.obritec.imsdk.util

import android.os.Build
import com.obritec.imsdk.ImClient
import java.util.Locale
import org.json.JSONObject

private fun buildDeviceInfo(): String {
    return StringBuffer().apply {
        append(Locale.getDefault().language).append(",")
        append(Build.VERSION.RELEASE).append(",")
        append(Build.MODEL).append(",")
        append(Build.DEVICE).append(",")
        append(Build.BOARD).append(",")
        append(Build.BRAND).append(",")
        // joinToString defaults to a comma-space separator, so a device with several ABIs adds
        // extra commas and the fields cannot be split back by position.
        append(Build.SUPPORTED_ABIS.joinToString { it }).append(",")
        append(Build.VERSION.SDK_INT).append(",")
        append(Build.MANUFACTURER)
    }.toString()
}

/**
 * 构建 sdk 打点数据
 */
fun buildEventMap(type: String): HashMap<String, Any?> {
    val map: HashMap<String, Any?> = hashMapOf()
    val netWorkUtil = IMSDKNetWorkUtil
    map["network"] = netWorkUtil.getNetWorkTypeName(ImClient.getInstance.context)
    map["device"] = buildDeviceInfo()
    map["region"] = netWorkUtil.getRegion()
    map["provider"] = netWorkUtil.getNetworkOperatorName()
    map["events"] = ImClient.getInstance.events
    map["type"] = type

    when (type) {
        "im_socket_reconnection" -> {
            val jsonObject = JSONObject()
            // With no message channel, put receives null, which leaves that key out of the JSON.
            jsonObject.put("reason", ImClient.getInstance.msgChannel?.reason)
            jsonObject.put("message", ImClient.getInstance.msgChannel?.message)
            map["data"] = jsonObject.toString()
        }
    }
    return map
}
