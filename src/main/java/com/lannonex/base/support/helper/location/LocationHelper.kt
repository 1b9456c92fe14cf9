/*
 * Turns the device's position into an Address and delivers it through a CallbackHolder.
 * requestLocation stores the callback, checks that GPS is on and asks for fine and coarse location
 * permission. Once permission is granted, startLocating uses the last known GPS or network fix,
 * and registers locationListener only if neither exists. Every fix, found at once or through the
 * listener, goes to geocode, which reverse-geocodes off the main thread and reports through the
 * shared callback field. onCleared unregisters the listener and drops the callback, so the owner
 * should call it when it goes away.
 */
package com.lannonex.base.support.helper.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import com.hjq.permissions.XXPermissions
import com.lannonex.base.R
import com.lannonex.base.support.utils.PermissionUtils
import com.lannonex.base.ui.dialog.common.CommonDialog
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.core.exceptions.SuperException
import com.lannonex.utils.AppUtils
import com.lannonex.utils.Clearable
import com.lannonex.utils.StringUtils
import logging.Loggable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LocationHelper: Loggable, Clearable {

    private var mProvider: String? = null

    /**
     * Shared by every reporting path and replaced on each requestLocation call, so a geocode still
     * running reports to the newest callback; while null, results are only logged.
     */
    private var callback: CallbackHolder<Address>? = null

    /**
     * The cast is nullable, so every use goes through ?. and does nothing if the service is
     * unavailable.
     */
    private val locationManager: LocationManager? by lazy {
        AppUtils.getApp().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    }

    private val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * While registered, each update starts another geocode, so the callback can receive onSuccess
     * more than once.
     */
    private var locationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            logD("监视地理位置变化-经纬度：" + location.longitude + " " + location.latitude, save = true)
            //请求反地址编码
            geocode(location)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
            logD("当前状态$provider")
        }

        override fun onProviderEnabled(provider: String) {
            logD("监听gps被打开了")
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * 拼接地址显示内容
     */
    fun formatAddress(country: String?, locality: String?): String? {
        var result: String? = null
        // Returns null only when both parts are null or empty.
        if ((country == null || country.isEmpty()) && (locality == null || locality.isEmpty())) return result
        // When StringUtils reports either part empty, the other part is returned alone; the parts
        // are joined with "·" only when both are non-empty by Kotlin's own test.
        result = if (StringUtils.isEmpty(country) || StringUtils.isEmpty(locality)) {
            var formatStr = country ?: ""
            val appendStr = locality ?: ""
            if (formatStr.isEmpty()) appendStr else if (appendStr.isEmpty()) formatStr else "$formatStr·$appendStr"
        } else {
            val formatStr = (country ?: "") ?: ""
            val appendStr = locality ?: ""
            if (appendStr.isNotEmpty()) "$appendStr, $formatStr" else formatStr
        }
        return result
    }

    /**
     * 解析经纬度获取地址解析
     */
    fun geocode(location: Location?): MutableList<Address> ?{
        var result:  MutableList<Address> ?= null
        try {
            if (location != null) {
                // Collection runs on the main thread, so the callback is invoked there, while
                // flowOn(Dispatchers.IO) moves the blocking Geocoder lookup upstream onto an IO
                // thread.
                GlobalScope.launch(Dispatchers.Main) {
                    flow {
                        // maxResults is 1, so the list holds at most one address.
                        val listAddress = Geocoder(AppUtils.getApp(), Locale.getDefault()).getFromLocation(
                            location.latitude,
                            location.longitude, 1
                        )
                        result = listAddress
                        emit(listAddress)
                    }.flowOn(Dispatchers.IO).catch {
                        logD("根据经纬度获取位置信息异常了", save = true)
                        callback?.onFailure(SuperException("获取定位信息失败"))
                    }.collect {
                        // A null or empty list reports a failure, but a null first element reports
                        // nothing.
                        if (it != null && it.isNotEmpty()) {
                            val address = it[0]
                            if (address != null){
                                logD("获取地址信息：$address", save = true)
                                callback?.onSuccess(address)
                            }
                        } else {
                            callback?.onFailure(SuperException("解析定位信息是空值"))
                        }
                    }
                }
            } else {
                callback?.onFailure(SuperException("解析定位location == null"))
            }
        } catch (e: Exception) {
            logE("获取GPS地址信息的时候异常了", e, save = true)
            callback?.onFailure(SuperException("解析定位信息异常了"))
        }
        return result
    }

    /**
     * 请求定位信息
     * **/
    fun requestLocation(context: Context, callback: CallbackHolder<Address>? = null) {
        // Stored first so that every later failure path, including the SecurityException in
        // startLocating, can reach it.
        this.callback = callback
        if (AppUtils.isGpsEnabled(context)) {
            logD("gps已经开启了", save = true)
            // Only the grant branch continues. The denial and dialog branches only log or prompt
            // and never call the callback.
            PermissionUtils.requestMultiplePermissions(
                    context,
                    permissions, { _, _ ->
                logD("权限开启了，获取中", save = true)
                startLocating() // 请求权限成功
            }, { _, _ ->
                logD("权限拒绝了", save = true)
            }, {
                logD("用户禁止了权限, 提示用户去打开", save = true)
                val alertDialog = CommonDialog(context).apply {
                    setTitle(R.string.base_moment_location_dialog_title)
                    setMessage(R.string.base_moment_location_dialog_desc)
                    setNegativeButtonResId(R.string.base_cancel) { _, _ ->
                        dismiss()
                    }
                    setPositiveButtonResId(R.string.base_moment_location_dialog_setting) { _, _ ->
                        XXPermissions.startPermissionActivity(context, *permissions)
                        dismiss()
                    }
                }
                alertDialog.show()
            }, autoOpenSetting = false)
        } else {
            // With GPS off, the user is sent to the GPS settings and the callback is not notified.
            logD("gps 未开启", save = true)
            // 没有开启GPS,提示用户开启GPS
            AppUtils.openGpsSettings(context)
        }
    }


    /**
     *开始定位
     * */
    @SuppressLint("MissingPermission")
    fun startLocating() {
        try {
            // 优先取GPS最近一次的位置，取不到再取网络定位的，都没有则监听位置变化
            mProvider = LocationManager.GPS_PROVIDER
            // Cached fixes are tried first, GPS before network, so no listener is registered when
            // a cached fix exists.
            var location = locationManager?.getLastKnownLocation(mProvider!!)
            if (location == null) {
                location =
                    locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            if (location != null) {
                logD("获取上次的位置-经纬度：" + location.longitude + "   " + location.latitude, save = true)
                // 请求反地址编码
                geocode(location)
            } else {
                // 监听gps、wifi变化
                logD("监听gps和wifi变化", save = true)
                val providers = locationManager?.getProviders(true)
                // Prefers an enabled GPS provider, then an enabled network provider, and falls
                // back to GPS when neither is enabled.
                val provider = if (providers?.contains(LocationManager.GPS_PROVIDER) == true) {
                    LocationManager.GPS_PROVIDER
                } else if (providers?.contains(LocationManager.NETWORK_PROVIDER) == true) {
                    LocationManager.NETWORK_PROVIDER
                } else {
                    LocationManager.GPS_PROVIDER
                }
                // A minimum time of 0 and a minimum distance of 10 metres, so an update is
                // delivered whenever the device moves 10 metres.
                locationManager?.requestLocationUpdates(provider, 0, 10f, locationListener)
            }
        } catch (e: SecurityException) {
            logE("gps和wifi定位获取异常了", e, save = true)
            callback?.onFailure(SuperException("未获取到定位信息"))
        }
    }

    /**
     * 格式化位置信息
     * 格式化位置显示特殊字符为空格
     */
    fun normalizeLocationDisplay(locationDisplay: String?): String {
        // Null or empty input gives ""; otherwise each "·" becomes a space, so "China·Shenzhen"
        // becomes "China Shenzhen".
        if (locationDisplay != null && locationDisplay.isNotEmpty()) {
            if (locationDisplay.contains("·")) {
                var tempTitle = locationDisplay.replace("·", " ")
                return tempTitle
            } else {
                return locationDisplay
            }
        } else {
            return ""
        }
    }

    @SuppressLint("MissingPermission")
    override fun onCleared() {
        super.onCleared()
        // Stops further updates, so the listener starts no new geocode; clearing the callback
        // keeps an in-flight geocode from reporting to a released owner.
        locationManager?.removeUpdates(locationListener)
        if (callback != null) {
            callback = null
        }
    }


}
