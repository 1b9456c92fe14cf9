/*
 * Wraps the shared app endpoints of CommonService in Flows, and most methods simply hand one
 * service call to flowApi. Sending a verification code takes two requests in a row. First the
 * phone number is RSA-encrypted and sent, and the returned data is decrypted, cut and
 * re-encrypted. That token then goes into the send request. OSS upload tokens are read first from
 * an MMKV store and are only fetched from the network when none is stored or the stored one has
 * expired.
 */
package com.lannonex.base.service.common

import com.lannonex.base.R
import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.core.net.response.ListData
import com.lannonex.base.data.enums.common.BannerType
import com.lannonex.base.data.enums.common.DefaultResourceType
import com.lannonex.base.data.enums.common.VerifyCodeType
import com.lannonex.base.data.model.common.BannerBean
import com.lannonex.base.data.model.common.LanguageUpdateBean
import com.lannonex.base.data.model.common.RankingBannerBean
import com.lannonex.base.data.request.VerifyCodeRequest
import com.lannonex.base.data.request.VerifyCodeTokenRequest
import com.lannonex.base.service.common.request.UserActiveEventRequest
import com.lannonex.base.support.upload.oss.AliOSSToken
import com.lannonex.base.support.upload.oss.OSSTokenProvider
import com.lannonex.core.exceptions.NetWorkException
import com.lannonex.encrypt.EncryptLibStandIn
import com.lannonex.utils.AppUtils
import com.lannonex.utils.CryptoUtils
import com.lannonex.utils.store.MMKVStore
import network.NetworkUtils
import logging.Loggable.Companion.logD
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

@Singleton
class CommonRepository @Inject constructor(
    private val commonApis: CommonService,
) : ApiRepository(), OSSTokenProvider {

    companion object {
        /** OSS Token 本地缓存 */
        private const val CACHE_OTHER_OSS_TOKEN = "oss_token"
    }

    /**
     * 设置APP全局的语言
     * @param language
     */
    fun setGlobalLanguage(language: LanguageUpdateBean) = flowApi {
        commonApis.setLanguage(language)
    }

    /**
     * 文本审核接口
     */
    fun textAudit(text: String) = flowApi {
        commonApis.auditText(text)
    }

    /**
     * 获取验证码Token
     */
    fun getVerifyCodeToken(phone: String): Flow<String> {
        // The same decoded key, key size and transformation serve both to encrypt the request and
        // to decrypt and re-encrypt the response, so these three values must stay consistent
        // across all three calls.
        val alphabet = CryptoUtils.base64Decode(EncryptLibStandIn.getSmsTokenKey())
        val transformation = "RSA/ECB/PKCS1Padding"
        return flowSafety {
            val source = phone
            val bytes = CryptoUtils.encryptRSA2Base64(source.toByteArray(), alphabet, 1024, transformation)
            val encryptByPrivateKey = String(bytes)

            commonApis.getVerifyCodeToken(VerifyCodeTokenRequest(phone, encryptByPrivateKey))
        }.map {
            // Null data becomes an empty string and passes through unchanged, so getVerifyCode
            // then sends an empty token rather than failing here.
            val cData = it.data ?: ""
            if (cData.isNotEmpty()) {
                // 解密后去掉前6位，再重新加密
                val cdataBytes = CryptoUtils.decryptBase64RSA(cData.toByteArray(), alphabet, 1024, transformation)
                val encryPhone = String(cdataBytes)

                // The first six characters of the decrypted text are dropped before re-encrypting.
                // For example, "123456abc" becomes "abc".
                val last6 = encryPhone.substring(6, encryPhone.length)
                val encryToken = CryptoUtils.encryptRSA2Base64(last6.toByteArray(), alphabet, 1024, transformation)
                String(encryToken)
            } else {
                cData
            }
        }
    }

    /**
     * 获取验证码
     */
    suspend fun getVerifyCode(phone: String, regionCode: String, type: VerifyCodeType): Flow<Any> {
        // Because of flatMapLatest, a newer token cancels any send request still running for the
        // previous one.
        return getVerifyCodeToken(phone).flatMapLatest {
            flowSafety {
                commonApis.sendVerifyCode(VerifyCodeRequest(phone, type.name, regionCode, it))
            }
        }
    }

    /**
     * 获取横幅信息
     */
    suspend fun getBannerList(type: BannerType) = flowApi {
        commonApis.getBanners(type.bannerType, type.locationType ?: "")
    }

    /**
     * 轮播图为空且无网络时抛出异常
     */
    suspend fun getBannerListOrError(type: BannerType): Flow<ListData<BannerBean>> = getBannerList(type).map {
        // Only an empty list while offline becomes an error. An empty list while connected is
        // passed on as a normal result.
        if (it.isEmpty() && !NetworkUtils.isConnected(AppUtils.getApp())) {
            throw NetWorkException(AppUtils.getApp().getString(R.string.base_exception_network))
        }
        it
    }

    /**
     * 排行榜banner配置
     */
    suspend fun getRankingBannerList(type: BannerType): Flow<RankingBannerBean> = flowApi {
        commonApis.getMessageBanner(type.bannerType)
    }

    /**
     * 获取随机的默认图
     *
     */
    suspend fun getDefaultResources(type: DefaultResourceType, count: Int = 1) = flowApi {
        commonApis.getRandomDefaultResources(type.name, count)
    }

    /**
     * 获取全局配置
     */
    fun getGlobalSetting() = flowApi {
        commonApis.getGlobalSettings()
    }

    /**
     * 获取版本号
     */
    suspend fun getVersion(isUserAction: Boolean) = flowApi {
        // The flag is inverted, so a check the user started sends false and an automatic check
        // sends true.
        commonApis.getVersion("ANDROID", !isUserAction)
    }

    fun getUnreadInfo(groupList: MutableList<String>?) = flowApi {
        // A null group list is sent as an empty list.
        commonApis.getUserOperateEnableInfo(groupList ?: emptyList())
    }

    fun postUserActiveEvent(request: UserActiveEventRequest) = flowApi {
        commonApis.reportUserActiveEvent(request)
    }

    override suspend fun getToken(objectKey: String): Flow<AliOSSToken> {
        logD("getOSSToken() objectKey:$objectKey")
        // When a valid stored token exists it is emitted with no network call. Otherwise each
        // fetched token is saved before it is passed on, so the next call for the same object key
        // can reuse it.
        return getOSSTokenCache2(objectKey)?.let {
            flow { emit(it) }
        } ?: flowApi { commonApis.getOssStsToken(objectKey) }.map {
            saveOSSTokenCache2(objectKey, it)
            it
        }
    }

    private fun saveOSSTokenCache2(objectKey: String, token: AliOSSToken) {
        logD("saveOSSTokenCache() objectKey:$objectKey token:$token")
        try {
            // The key combines the store name, the path separator and the object key. For example,
            // "avatar.png" becomes "oss_token/avatar.png", and that key lives in an MMKV instance
            // that is also named oss_token.
            val key = "$CACHE_OTHER_OSS_TOKEN${File.separator}$objectKey"
            // If no MMKV instance is returned, the save is skipped. Any exception is only logged,
            // so a failed cache write never breaks the token flow.
            MMKVStore.getMMKV(CACHE_OTHER_OSS_TOKEN)?.encode(key, token)
        } catch (e: Exception) {
            logD("saveOSSTokenCache() error:$e")
        }
    }

    private fun getOSSTokenCache2(objectKey: String): AliOSSToken? {
        try {
            logD("getOSSTokenCache() objectKey:$objectKey")
            val key = "$CACHE_OTHER_OSS_TOKEN${File.separator}$objectKey"
            MMKVStore.getMMKV(CACHE_OTHER_OSS_TOKEN)?.decodeParcelable(key, AliOSSToken::class.java)
                ?.let { token ->
                    if (token.isExpire().not()) {
                        logD("getOSSTokenCache() 本地缓存OSSToken未过期,可直接使用")
                        return token
                    }
                }
        } catch (e: Exception) {
            logD("getOSSTokenCache() e:$e")
        }

        logD("getOSSTokenCache() 无有效OSSToken缓存")
        return null
    }

}
