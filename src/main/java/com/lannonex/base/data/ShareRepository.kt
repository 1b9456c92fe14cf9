package com.lannonex.base.data

import com.lannonex.base.core.mvvm.ApiRepository
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.request.ShareDataRequest
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 分享 Repository
 */
class ShareRepository @Inject constructor(val shareApi: ShareApi) : ApiRepository() {

    /**
     * 获取分享数据
     *
     * @param shareChannel 分享渠道
     * @param shareType 分享类型
     * @param resourceId 资源 id
     * @param login 是否是登录后可见
     * @param language 语言
     * @param uri 页面路径
     * @param deepLink 带参数的 deepLink
     */
    fun fetchShareData(
        shareChannel: String,
        shareType: String,
        resourceId: String?,
        login: String?,
        language: String,
        uri: String?,
        deepLink: String?
    ): Flow<ShareData> {
        // The platform is always sent as "android". The other arguments go into the request
        // unchanged, so the nullable ones can reach it as null.
        val request = ShareDataRequest(
            "android",
            shareChannel,
            shareType,
            resourceId,
            login,
            language,
            uri,
            deepLink
        )
        // The request is built before flowApi is called, and the same instance is passed to
        // getShareInfo.
        return flowApi { shareApi.getShareInfo(request) }
    }
}
