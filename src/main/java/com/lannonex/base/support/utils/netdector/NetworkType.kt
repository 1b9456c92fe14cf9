package com.lannonex.base.support.utils.netdector

/**
 * 网络类型
 */
enum class NetworkType {
    /** Wi-Fi 或以太网 */
    NETWORK_WIFI,

    /** 移动网络 */
    NETWORK_MOBILE,

    /** 无网络 */
    NETWORK_NO,
}
