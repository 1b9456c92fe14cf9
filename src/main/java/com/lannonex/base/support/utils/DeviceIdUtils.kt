/*
 * Gathers device identifiers: model, utdid, Google advertising ID, SIM country code and
 * ANDROID_ID. init() copies the stored device ID into currentDeviceId, then inside launchSafely
 * requests a new one only when that copy is empty, and always loads ANDROID_ID into
 * cachedDeviceId. A requested ID comes from the advertising ID, falling back to utdid. It is
 * written to both currentDeviceId and the stored property so later init() calls reuse it.
 */
package com.lannonex.base.support.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lannonex.utils.AppUtils
import com.lannonex.utils.ktx.launchSafely
import com.lannonex.utils.store.StoredProperty
import com.ut.device.UTDevice
import logging.Loggable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 用于获取唯一标识设备的id
 */
object DeviceIdUtils : Loggable {

    /**
     * Holds the device ID under key "deviceId" with an empty-string default, which init() treats
     * as not yet obtained.
     */
    private val deviceIdStoreDelegate = StoredProperty("deviceId", "")
    private var deviceIdStore: String by deviceIdStoreDelegate

    var currentDeviceId = ""
        private set

    // Settings.Secure.ANDROID_ID
    var cachedDeviceId: String? = null
        private set

    /**
     * 设备型号
     */
    fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * utdid 设备id，获取不到时返回空串
     */
    fun getUtdid(): String {
        return UTDevice.getUtdid(AppUtils.getApp()) ?: ""
    }

    /**
     * GoogleAdvertisingId 获取广告id
     */
    suspend fun getAdvertisingId(context: Context): String = suspendCancellableCoroutine<String> {
        val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        if (info.isLimitAdTrackingEnabled) {
            it.resumeWithException(NullPointerException("广告ID不可用"))
        } else {
            val id = info.id
            if (id.isNullOrEmpty()) {
                it.resumeWithException(NullPointerException("广告ID为空"))
            } else {
                it.resume(id)
            }
        }
    }

    /**
     * sim卡的国家代码 即simCountryIso字段
     */
    fun getSimCountryCode(): String {
        val tm: TelephonyManager? = when {
            // From API 23 the typed getSystemService overload is used, while older levels cast the
            // named service and get null if it is not a TelephonyManager.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> AppUtils.getApp().getSystemService(TelephonyManager::class.java)
            else -> AppUtils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        }
        return tm?.simCountryIso ?: ""
    }


    fun init(context: Context) {
        currentDeviceId = deviceIdStore
        launchSafely {
            if (currentDeviceId.isEmpty()) {
                logD("init 本地记录设备ID为空，准备请求获取")
                requestDeviceId(context)
            } else {
                logD("init 本地记录设备ID:$currentDeviceId")
            }

            // Runs whether or not a new device ID was requested.
            loadAndroidId(context)
        }
    }

    @SuppressLint("HardwareIds")
    private suspend fun loadAndroidId(context: Context) {
        cachedDeviceId = try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun requestDeviceId(context: Context) {
        // 1、google方式获取设备ID
        val setDeviceId = try {
            getAdvertisingId(context)
        } catch (e: Exception) {
            e.printStackTrace()
            logE("requestDeviceId() google方式失败", e)
            // 2、失败时改用 utdid
            getUtdid()
        }
        logD("requestDeviceId() deviceId:$setDeviceId")

        currentDeviceId = setDeviceId
        deviceIdStore = setDeviceId
    }



}
