/*
 * Supplies region records parsed from bundled JSON assets and picks the user's region. Each lookup
 * rereads and reparses the asset through readRegionList, which yields an empty list on any
 * failure, so lookups then fall back to the default. getCurrentRegion tries the network operator
 * prefix first and uses the network country code only when no prefix is available.
 */
package com.lannonex.base.service.other

import android.content.Context
import android.telephony.TelephonyManager
import com.google.gson.Gson
import com.lannonex.base.data.model.common.RegionBean
import com.lannonex.utils.AppUtils
import network.NetworkUtils
import java.io.BufferedReader
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject

class RegionRepository @Inject constructor() {

    suspend fun loadCountries(): List<RegionBean> = readRegionList("json/country.json")


    // 根据地区编码查找地区
    suspend fun findRegionByCode(code: String, defaultTemp: RegionBean? = getDefaultRegion()): RegionBean? {
        // Returns the first region whose getRegionCode(false) equals code exactly, otherwise
        // defaultTemp; omitting defaultTemp builds a fresh default region.
        val countries = loadCountries()
        return countries.firstOrNull { it.getRegionCode(false) == code } ?: defaultTemp
    }


    suspend fun getCurrentRegion(defaultTemp: RegionBean? = getDefaultRegion()): RegionBean? {
        // 获取当前用户所在国家的逻辑和从assets读取国家列表的逻辑
        val mcc = getMcc()
        if (!mcc.isNullOrEmpty()) {
            val countries = loadCountries()
            val country = countries.firstOrNull { bean -> bean.mcc == mcc }
            // A prefix that matches no region returns the default without trying the country code
            // below.
            return if (country != null) country else defaultTemp
        }

        var countryCode: String? = NetworkUtils.getNetworkIso(AppUtils.getApp())
        // Lowercased with the root locale so the comparison with simpleCode ignores case whatever
        // the device language; null becomes empty and leads to the default.
        countryCode = countryCode?.lowercase(Locale.ROOT) ?: ""
        if (countryCode.isEmpty()) {
            return defaultTemp
        }
        val countries = loadCountries()
        return countries.firstOrNull { bean -> bean.simpleCode?.lowercase(Locale.ROOT) == countryCode } ?: defaultTemp
    }


    fun getDefaultRegion() = RegionBean(
        "https://cdn.region-assets.example/regionImage/Singapore.png",
        "Singapore",
        "سنغافورا",
        "Singapore",
        "xinjiapo",
        "Singapur",
        "سنگاپور",
        "新加坡",
        "Singapura",
        "65",
        "5e5aa2f0d40a000055006198",
        "SGP",
        "525"
    )


    /**
     * 热门国家及地区
     */
    suspend fun loadHotCountries(): List<RegionBean> = readRegionList("json/hot_country.json")


    fun getMcc(): String? {
        val telephonyManager =
            AppUtils.getApp().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val networkOperator = telephonyManager?.networkOperator ?: return null
        // Needs at least three characters; for an operator string such as 12345 the result is 123.
        if (networkOperator.isEmpty() || networkOperator.length < 3) {
            return null
        }
        return networkOperator.substring(0, 3)
    }


    fun readRegionList(assetPath: String): List<RegionBean> = try {
        val inputStream: InputStream = AppUtils.getApp().applicationContext.assets.open(assetPath)
        val jsonString = inputStream.bufferedReader().use(BufferedReader::readText)
        val gson = Gson()
        val typeToken = RegionListTypeToken()
        gson.fromJson(jsonString, typeToken.type)
    } catch (e: Exception) {
        e.printStackTrace()
        arrayListOf()
    }
}
