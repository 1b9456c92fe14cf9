/*
 * Describes one share platform with integer name, icon and type codes plus a channel.
 */
package com.lannonex.base.data.model.share

data class SharePlatform(val typeName: Int, //分享平台名字
                         val typeIcon: Int, //分享平台图标
                         val type: Int, //分享平台类型
                         val channelName: String,
                         val eventChannel:Int
) {
    companion object
}
