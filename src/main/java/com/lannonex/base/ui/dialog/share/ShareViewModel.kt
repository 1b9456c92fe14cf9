/*
 * Backs a share dialog by fetching share content for a platform into a state flow the dialog
 * observes, sending audio, room or web shares to one user as custom IM messages, and supplying
 * share targets to a ListRefreshHelper. Targets come from the friend list, paged by the last
 * item's id, or from recent conversations, whose first load is cached so later keyword changes
 * filter locally without a new request. Set keyword and friendOnly before starting a load, because
 * load reads them directly.
 */
package com.lannonex.base.ui.dialog.share

import app.facade.ConversationRepository
import com.lannonex.base.core.mvvm.ApiViewModel
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.data.ShareRepository
import com.lannonex.base.data.model.friend.FriendBean
import com.lannonex.base.data.model.share.ShareData
import com.lannonex.base.data.model.share.SharePlatform
import com.lannonex.base.data.model.user.IUser
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.data.model.ShareAudioMessageData
import com.lannonex.base.support.im.data.model.ShareRoomMessageData
import com.lannonex.base.support.im.data.model.ShareWebMessageData
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.ui.dialog.share.ShareDialogContract.ShareState
import com.lannonex.base.ui.dialog.share.ShareDialogContract.UiState
import com.lannonex.utils.ktx.updateValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@HiltViewModel
class ShareViewModel @Inject constructor(
    private val shareRepository: ShareRepository,
    private val userRelationRepository: UserRelationRepository,
    private val messageApiProvider: ConversationRepository,
    private val imRepository: IMRepository,
) : ApiViewModel(), ListRefreshHelper.ListRefreshDataSource<FriendBean> {

    /**
     * Starts with no share data, no platform and the idle state. Each later change goes through
     * updateValue with copy, so any field a change does not name keeps its value.
     */
    private val mutableState = MutableStateFlow(UiState(null, null, ShareState.IdleState))
    val state = mutableState.asStateFlow()

    /**
     * Read on each load. Null or empty means conversation partners are not filtered. The value is
     * also passed unchanged to the friend request.
     */
    var keyword: String? = null
    /**
     * When true, load asks for friends and neither reads nor writes friendCache.
     */
    var friendOnly: Boolean = false
    /**
     * Holds the unfiltered conversation partners from the first conversation load. Once it is set,
     * every later non-friend load filters it instead of calling the repository. Nothing in this
     * class clears it.
     */
    private var friendCache: List<FriendBean>? = null


    /**
     * Returns false without sending when the share data has no target id or the builder gives no
     * message. True only means the message was handed to imRepository.
     */
    fun shareAudio(user: IUser, shareData: ShareData): Boolean {
        val pId = shareData.targetId ?: return false
        val data = ShareAudioMessageData().apply {
            id = pId
            name = shareData.title
            describe = shareData.desc
            cover = shareData.imgUrl
        }
        val message = IMMessage.customMessageBuilder()
            .toUser(user.userId)
            .data(data)
            .build() ?: return false
        imRepository.sendMessage(message)
        return true
    }


    /**
     * Follows the same path as shareAudio, but wraps the fields as room message data.
     */
    fun shareRoom(user: IUser, shareData: ShareData): Boolean {
        val pId = shareData.targetId ?: return false
        val data = ShareRoomMessageData().apply {
            id = pId
            name = shareData.title
            describe = shareData.desc
            cover = shareData.imgUrl
        }
        val message = IMMessage.customMessageBuilder()
            .toUser(user.userId)
            .data(data)
            .build() ?: return false
        imRepository.sendMessage(message)
        return true
    }

    /**
     * Needs no target id, unlike the audio and room shares, so it returns false only when the
     * builder gives null.
     */
    fun shareWeb(user: IUser, shareData: ShareData): Boolean {
        val data = ShareWebMessageData().apply {
            title = shareData.title
            describe = shareData.desc
            cover = shareData.imgUrl
            url = shareData.url
            uri = shareData.uri
        }
        val message = IMMessage.customMessageBuilder()
            .toUser(user.userId)
            .data(data)
            .build()?: return false
        imRepository.sendMessage(message)
        return true
    }


    /**
     * Publishes share data supplied by the caller without a network fetch, in two updates. The
     * first clears shareData, and the second sets it along with the platform. These are the same
     * two states getShareData sets around its request.
     */
    fun shareWithData(shareData: ShareData, sharePlatform: SharePlatform) {
        mutableState.updateValue { copy(shareData = null, state = ShareState.SuccessState) }
        mutableState.updateValue {
            copy(
                state = ShareState.FailureState,
                shareData = shareData,
                sharePlatform = sharePlatform
            )
        }
    }

    /**
     * Passes the request callback to launchFlowRequest, so results from whichever source is used
     * reach the refresh helper through it.
     */
    override fun load(request: ListRefreshHelper.Request2<FriendBean>) {
        launchFlowRequest(request.callBack) {
            if (friendOnly) {
                // Pages by the id of the last shown item. An empty string is sent when there is no
                // last item.
                userRelationRepository.requestFriendList(keyword, request.lastItem?.id ?: "")
            } else {
                if (friendCache == null) {
                    // Asks for up to 500 conversations on the request's page and maps each one to
                    // a FriendBean.
                    messageApiProvider.loadConversations(request.page, 500)
                        .map { data ->
                            return@map data.transformationForItem {
                                FriendBean().apply {
                                    val targetUserInfoFast = it.targetUserInfoFast
                                    // A conversation without fast target user info still yields a
                                    // FriendBean, but with its fields left unset.
                                    if (targetUserInfoFast != null) {
                                        login = targetUserInfoFast.userId
                                        displayId = targetUserInfoFast.uDisplayId
                                        nickname = targetUserInfoFast.uName
                                        headImgFileUrl = targetUserInfoFast.uAvatar
                                    }
                                }
                            }
                        }
                        .flowOn(Dispatchers.IO)
                        .map { data ->
                            friendCache = ArrayList(data.listNoNull)
                            // The cache keeps the unfiltered list, so a later keyword can filter
                            // the full set. For example, with partners Ann and Bob and keyword
                            // "An", the cache holds both and the page shows only Ann. Matching is
                            // a case-sensitive contains on nickname, and a null nickname never
                            // matches.
                            if (!keyword.isNullOrEmpty()) {
                                data.setNewList(ArrayList(data.listNoNull.filter { it.nickname?.contains(keyword!!) == true }))
                            }
                            return@map data
                        }
                        .flowOn(Dispatchers.Main)
                } else {
                    // Filter the cached conversation partners locally instead of loading again
                    flow<PagingListData<FriendBean>> {
                        // hasNextPage = false, so paging stops after a cache-filtered result.
                        val data = PagingListData<FriendBean>(hasNextPage = false)
                        val k = keyword
                        // Copying keyword into a local val lets the null check carry over into the
                        // filter lambda.
                        data.setNewList(ArrayList(if (k.isNullOrEmpty()) friendCache!! else friendCache!!.filter { it.nickname?.contains(k) == true }))
                        emit(data)
                    }
                        .flowOn(Dispatchers.IO).catch {
                            // Failures in the cache path are reported straight to the request
                            // callback.
                            request.callBack.onFailure(it)
                        }
                        .flowOn(Dispatchers.Main)
                }

            }
        }
    }

    /**
     * Fetches share content for the platform's channel name. onStart clears any earlier shareData
     * before the request, onSuccess stores the result with the platform, and onError puts the
     * exception's message into message.
     */
    fun getShareData(
        platform: SharePlatform,
        shareType: String,
        resourceId: String,
        login: String?,
        language: String,
        uri: String?,
        deepLink: String?
    ) {
        quickLaunchF {
            onStart {
                mutableState.updateValue { copy(shareData = null, state = ShareState.SuccessState) }
            }
            request {
                shareRepository.fetchShareData(
                    platform.channelName,
                    shareType,
                    resourceId,
                    login,
                    language,
                    uri,
                    deepLink
                )
            }
            onError {
                mutableState.updateValue { copy(message = it.message, state = ShareState.LoadingState) }
            }
            onSuccess {
                mutableState.updateValue {
                    copy(
                        state = ShareState.FailureState,
                        shareData = it,
                        sharePlatform = platform
                    )
                }
            }
        }
    }

    /**
     * Forwards to getShareData, passing roomId as the resource id and deepLinkPath as the deep
     * link.
     */
    fun loadShareData(
        shareType: String,
        roomId: String,
        sharePlatform: SharePlatform,
        login: String?,
        language: String,
        uri: String?,
        deepLinkPath: String?
    ) {
        getShareData(sharePlatform, shareType, roomId, login, language, uri, deepLinkPath)
    }

}
