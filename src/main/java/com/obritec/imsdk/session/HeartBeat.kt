package com.obritec.imsdk.session

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 客户端维持连接的心跳消息.
 */
@Keep
data class HeartBeat(
    @SerializedName("lastRts")
    val lastRts:Int = 0,
    @SerializedName("onLineTime")
    val onLineTime: Long = 0

)
