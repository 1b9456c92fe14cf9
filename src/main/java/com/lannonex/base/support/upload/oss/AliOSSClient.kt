/*
 * Holds one process-wide OSS client that is built from STS credentials. Callers get a token from
 * fetchToken, which passes the call to a Hilt-provided OSSTokenProvider, and then pass that token
 * to createOSSClient. That method loads the token into the shared credential provider and reuses
 * the client made on the first call. Because the client is cached, the endpoint host and
 * configuration from the first token stay in effect, and later tokens only refresh the
 * credentials.
 */
package com.lannonex.base.support.upload.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.lannonex.utils.AppUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import logging.Loggable
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.Flow

class AliOSSClient private constructor() : Loggable {
    companion object {
        /**
         * The SYNCHRONIZED lazy ensures that concurrent first calls from different threads still
         * build only one instance.
         */
        private val lazyInstance: Lazy<AliOSSClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AliOSSClient()
        }

        fun getInstance(): AliOSSClient = lazyInstance.value
    }

    private var ossClient: OSSClient? = null

    /**
     * A single provider is shared with the cached client, so a token set on it later is picked up
     * by the existing client.
     */
    private val credentialsProvider: OssFederationCredentialProvider by lazy {
        OssFederationCredentialProvider()
    }
    val clientConfig: ClientConfiguration by lazy {
        val conf = ClientConfiguration()
        // 连接超时 15 秒
        conf.connectionTimeout = 15 * 1000
        // socket 超时 15 秒
        conf.socketTimeout = 15 * 1000
        // 最大并发请求数 5 个
        conf.maxConcurrentRequest = 5
        // 失败后最大重试次数 2 次
        conf.maxErrorRetry = 2
        conf
    }

    fun createOSSClient(token: AliOSSToken): OSSClient {
        logD("getOSSClient() token: bucket=${token.bucketName}, host=${token.aLiYunHost}", save = true)
        val federationToken = OSSFederationToken(
            token.accessKeyId,
            token.accessKeySecret,
            token.securityToken,
            token.tokenExpireTime,
        )
        // The token is set before returning, so a newly built client and a cached one both sign
        // requests with this token.
        credentialsProvider.setFederationToken(federationToken)
        return ossClient ?: OSSClient(AppUtils.getApp(), token.aLiYunHost, credentialsProvider, clientConfig).also {
            ossClient = it
        }
    }

    private val ossConfig: OSSTokenProvider by lazy {
        // This is resolved through a Hilt entry point because the class has a private constructor
        // and is not created by Hilt.
        EntryPointAccessors.fromApplication(AppUtils.getApp(), OssEntryPoint::class.java).ossConfig
    }

    suspend fun fetchToken(objectKey: String): Flow<AliOSSToken> = ossConfig.getToken(objectKey)

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OssEntryPoint {
        val ossConfig: OSSTokenProvider
    }
}
