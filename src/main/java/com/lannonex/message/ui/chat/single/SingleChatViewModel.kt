/*
 * Backs a one-to-one chat screen by holding the chat partner's user and relation data in lazily
 * created loading live data, deciding whether a message may be sent, and sending gift messages
 * with a matching animation player. loadTargetInfo reads the local repositories, while
 * refreshTargetInfo fetches from the user API and, through TargetInfoCallback, overwrites both
 * live data values and stores the raw result in targetUserResult. IMHelper reports incoming
 * messages to this listener, and messages from the target trigger a local reload. The listener is
 * registered in init and removed in onCleared, which also clears the gift dialog context.
 */
package com.lannonex.message.ui.chat.single

import android.widget.ImageView
import player.PlayerStateBase
import com.lannonex.base.R
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.base.data.enums.gift.GiftFileType
import com.lannonex.base.data.model.gift.result.ChatGiveGiftResult
import com.lannonex.base.data.model.user.certification.ICertificationInfo
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.exception.ParameterInvalidException
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.data.model.GiftMessageData
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.totalSentCount
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.base.support.player.svga.SvgaConfig
import com.lannonex.base.support.player.vap.VapGiftPlayer
import com.lannonex.base.ui.give_gift.IGiveGiftDialog
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.ui.chat.base.ChatViewModel
import com.lannonex.utils.ktx.ResourceUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import app.tracking.EventTracker
import javax.inject.Inject

@HiltViewModel
class SingleChatViewModel @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val relationRepository: UserRelationRepository,
    private val imRepository: IMRepository,
    messageRepository: MessageRepository
) : ChatViewModel(imRepository, messageRepository), IMHelper.MessageHandlerListener {
    /**
     * Limit on messages to a non-friend, checked by canSendMessage: with 99 sent a stranger can
     * still send, and at 100 cannot.
     */
    private val maxStrangerMessageCount = 100
    /**
     * Each live data object is created on first access through its getter, and that same instance
     * is reused afterwards.
     */
    private val targetUserInfoLiveData = lazy { LoadingLiveData<LocalUser>() }
    private val targetRelationInfoLiveData = lazy { LoadingLiveData<LocalUserRelation>() }
    private val followStateLiveData = lazy { LoadingLiveData<Boolean>() }

    /**
     * remark
     * nickName
     */
    fun getTargetDisplayName(): String {
        // The remark is used only for a friend with a non-empty remark; a non-friend with a remark
        // still shows the user name, and an unloaded user gives "".
        val isFriends = getTargetRelation()?.isFriends()
        val user = getTargetUser()?.uName ?: ""
        val remark = getTargetRelation()?.remark
        return if (isFriends == true && !remark.isNullOrEmpty()) remark else user
    }

    /**
     * Once a remote result exists, its certification is used even when its uUserInfo is null,
     * which gives null; the cached local user is consulted only before any remote success.
     */
    fun getCertificationInfo(): ICertificationInfo? = targetUserResult.let { if (it != null) it.uUserInfo?.uCertificationInfo else getTargetUser()?.uCertificationInfo }

    val giveGiftContext by lazy { IGiveGiftDialog.DialogContext() }

    /**
     * Set only by TargetInfoCallback on a successful remote refresh, so it stays null until then.
     */
    private var targetUserResult: UserService.UserRelation? = null

    /**
     * successValue holds whichever success was posted last, from either the local load or the
     * remote refresh.
     */
    fun getTargetUser(): LocalUser? = getTargetUserInfoLiveData().successValue
    fun getTargetUserResult(): UserService.UserRelation? = targetUserResult

    fun getTargetUserInfoLiveData(): LoadingLiveData<LocalUser> = targetUserInfoLiveData.value

    fun getTargetRelationInfoLiveData(): LoadingLiveData<LocalUserRelation> = targetRelationInfoLiveData.value


    init {
        // Pairs with the unregistration in onCleared; without it the message handlers below are
        // never called.
        IMHelper.registerMessageHandlerListener(this)
    }

    fun hasMessageFromTarget(messages: List<IMMessage>): Boolean {
        // An empty list gives false.
        return messages.any { it.fromId == targetId }
    }

    /**
     * 加载对话目标数据
     */
    fun loadTargetInfo() {
        // The two loads run as separate coroutines, so their results can arrive in either order.
        loadUserInfo()
        loadUserRelationInfo()
    }


    private fun loadUserInfo() {
        launchCoroutine {
            // A null targetId is looked up as an empty id, and a missing user is posted as a
            // failure so observers see a failed state rather than no update.
            val user = userInfoRepository.loadLocalUser(targetId ?: "")
            if (user != null) {
                getTargetUserInfoLiveData().onSuccess(user)
            } else {
                getTargetUserInfoLiveData().onFailure(NullPointerException())
            }
        }
    }

    fun loadUserRelationInfo() {
        launchCoroutine {
            // Same pattern as loadUserInfo: a missing relation is posted as a NullPointerException
            // failure.
            val relation = relationRepository.getLocalRelation(targetId ?: "")

            if (relation != null) {
                getTargetRelationInfoLiveData().onSuccess(relation)
            } else {
                getTargetRelationInfoLiveData().onFailure(NullPointerException())
            }
        }
    }

    fun reloadTargetData() {
        // Local data is posted first, and the remote refresh overwrites it when its result
        // arrives.
        loadTargetInfo()
        refreshTargetInfo()
    }

    private class TargetInfoCallback(private val model: SingleChatViewModel) :
        LoadingCallback<UserService.UserRelation>(false) {
        override fun onSuccess(result: UserService.UserRelation) {
            super.onSuccess(result)
            // The raw result is kept for getCertificationInfo and getTargetUserResult.
            model.targetUserResult = result
            val userInfo = result.uUserInfo
            if (userInfo != null) {
                model.getTargetUserInfoLiveData().onSuccess(LocalUser(userInfo))
            } else {
                model.getTargetUserInfoLiveData().onFailure(NullPointerException())
            }
            // The relation is built from the whole result and is posted as a success even when the
            // user info was missing.
            val relationInfo = LocalUserRelation(result)
            model.getTargetRelationInfoLiveData().onSuccess(relationInfo)
        }
    }

    /**
     * 请求聊天对象的最新数据
     */
    fun refreshTargetInfo() {
        // Without an id only the user live data gets a failure, and the relation live data is left
        // unchanged.
        if (targetId == null) {
            getTargetUserInfoLiveData().onFailure(
                ParameterInvalidException(ResourceUtils.getString(R.string.base_empty_data))
            )
            return
        }
        launchFlow(TargetInfoCallback(this)) {
            userInfoRepository.getUserApi().observeUserStatus(targetId ?: "")
        }
    }

    override fun setRefreshable2(isRefresh: Boolean) {
        super.setRefreshable2(isRefresh)
        // Only a non-refresh call reloads the target data from local storage, after the base
        // handling has run.
        if (isRefresh) return
        loadTargetInfo()
    }

    fun sendGiftMessage(result: ChatGiveGiftResult): PlayerStateBase? {
        // With no conversation or no gift info, nothing is sent and no player is returned.
        val conversation = conversation ?: return null
        val giftInfo = result.giftInfo ?: return null

        val giftMessage =
            IMMessage.customMessageBuilder().toUser(conversation.id).data(
                GiftMessageData(
                    giftInfo = giftInfo,
                    count = result.giftAllCount ?: 0
                )
            ).build()
        // If build returns null nothing is sent, but a player may still be returned with a null
        // tag.
        giftMessage?.let {
            sendMessageAndTrack(it)
        }

        val playUrl = giftInfo.downloadUrl
        return if (playUrl.isNullOrEmpty()) {
            null
        } else {
            // Both MP4 kinds play through VapGiftPlayer, and SVGA plays through SvgaConfig with
            // center crop; each is set to loop once, and any other type gets no player.
            when (giftInfo.getGiftFileType()) {
                GiftFileType.MP4_VAP, GiftFileType.MP4 -> {
                    VapGiftPlayer(playUrl).apply {
                        // The tag carries the gift message id, the same kind of id that
                        // markGiftMessagePlayed takes.
                        tag = giftMessage?.id
                        setLoop(loop = 1)
                    }
                }

                GiftFileType.SVGA -> {
                    SvgaConfig(playUrl).apply {
                        tag = giftMessage?.id
                        setLoop(1)
                        setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * 设置礼物消息已播放
     */
    fun markGiftMessagePlayed(messageId: String) {
        logD("setGiftMessagePlayed() messageId:$messageId")
        // Returns before launching any work when no conversation is open.
        conversation ?: return
        launchCoroutine {
            val message = imRepository.getMessage(conversation!!, messageId)
            logD("setGiftMessagePlayed() message:$message")
            if (message != null) {
                // The flag is set and then refresh() reloads the list; an id that is not found
                // changes nothing.
                GiftMessageData.setPlayedFlag(message)
                refresh()
            }
        }
    }

    fun openChat(targetId: String) {
        initConversation(ChatType.Chat, targetId)
    }


    override fun onCleared() {
        super.onCleared()
        // Unregistering stops further message callbacks to this cleared ViewModel.
        IMHelper.unRegisterMessageHandlerListener(this)
        giveGiftContext.onCleared()
    }

    override suspend fun onCmdMessageReceivedHandlerComplete(validMessages: List<IMMessage>) {
        super.onCmdMessageReceivedHandlerComplete(validMessages)
        // Only messages from the chat target trigger a reload of the local target data.
        if (hasMessageFromTarget(validMessages)) {
            loadTargetInfo()
        }
    }

    override suspend fun onMessageReceivedHandlerComplete(validMessages: List<IMMessage>) {
        super.onMessageReceivedHandlerComplete(validMessages)
        if (hasMessageFromTarget(validMessages)) {
            loadTargetInfo()
        }
    }

    // Friends may always send; others only until the sent count reaches the limit
    fun canSendMessage(): Boolean {
        // A relation that has not loaded yet counts as not friends, and a null conversation counts
        // as 0 sent, so sending is allowed.
        return if (getTargetRelation()?.isFriends() == true) {
            true
        } else {
            (conversation?.totalSentCount ?: 0) < maxStrangerMessageCount
        }
    }

    fun getTargetRelation(): LocalUserRelation? = getTargetRelationInfoLiveData().successValue


    fun getFollowStateLiveData() = followStateLiveData.value

    fun follow() {
        // Nothing is launched without a target id.
        targetId ?: return
        launchFlow(object : CallbackHolder<Any> {
            override fun onFailure(e: Throwable) {
                getFollowStateLiveData().onFailure(e)
            }

            override fun onSuccess(result: Any) {
                // On success the relation is reloaded from local storage, the follow is tracked,
                // and the follow state is posted as true; on failure the error goes to the same
                // live data.
                loadUserRelationInfo()
                EventTracker.trackFollow(targetId ?: "", 2, 1)
                getFollowStateLiveData().onSuccess(true)
            }
        }) {
            userInfoRepository.getUserApi().observeNickname(targetId ?: "", getTargetUser()?.name)
        }
    }
}
