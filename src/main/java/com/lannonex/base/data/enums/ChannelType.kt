/*
 * Distribution channels, each paired with its lowercase channel type string.
 */
package com.lannonex.base.data.enums

/**
 * 渠道号
 * */
enum class ChannelType(val type: String) {

    GOOGLE("google"),
    OFFICIAL("official");
}
