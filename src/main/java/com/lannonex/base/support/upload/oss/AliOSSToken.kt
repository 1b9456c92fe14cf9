package com.lannonex.base.support.upload.oss

import android.os.Parcelable
import androidx.annotation.Keep
import com.lannonex.utils.ServerClock
import kotlinx.android.parcel.Parcelize

/**
 * 通过STS安全凭证构造Bean
 */
@Keep
@Parcelize
data class AliOSSToken(
    // AccessKeyId        STS临时账号AccessKeyId
    val accessKeyId: String,
    // AccessKeySecret    STS临时账号AccessKeySecret
    val accessKeySecret: String,
    // SecurityToken      STS签名编码后的字符串
    val securityToken: String,
    // bucketName         OSS存储空间名
    val bucketName: String,
    // objectName         当前上传文件名
    var objectName: String,
    // aLiYunHost         服务器EndPoint
    val aLiYunHost: String,
    // 文件公网的url
    var url: String,
    // tokenExpireTime    过期时间
    var tokenExpireTime: Long = 0,
    // 凭证过期时间(秒)
    var expiration: Long? = null,
) : Parcelable {

    /**
     * 检查expiration
     * @return true 过期，false 未过期
     */
    fun isExpire(): Boolean {
        // expiration is in seconds and is scaled to milliseconds for the server clock, e.g.
        // 1700000000 becomes 1700000000000.
        expiration?.let {
            return ServerClock.now() > it * 1000
        }
        // A token with no expiration always counts as expired.
        return true
    }
}
