/*
 * Sends the local user's text, image, emoji and expression-game messages in a room. Each kind goes
 * through launchF to a repository send call. Only on success is a local message built, added to
 * the room message service and reported to statistics. Images are uploaded through UploadManager
 * first, under a tag taken from this handler's hashCode so onStop can stop them. Emoji sends also
 * push their outcome into emojiResult, and every failure passes through handleSendError.
 */
package com.lannonex.live.ui.room.base.core.service.message

import com.lannonex.base.core.mvvm.OnceResultLiveData
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.support.upload.OSSFileType
import com.lannonex.base.support.upload.UploadException
import com.lannonex.base.support.upload.UploadListener
import com.lannonex.base.support.upload.UploadManager
import com.lannonex.base.support.upload.UploadRequest
import com.lannonex.base.support.upload.UploadResult
import com.lannonex.live.data.model.room.message.EmojiBean
import com.lannonex.live.data.model.room.message.RoomMessageEmojiGameBean
import com.lannonex.live.data.model.signalling.core.ImageExt
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomChatEmojiGameRequest
import com.lannonex.live.data.request.RoomChatEmojiRequest
import com.lannonex.live.data.request.RoomChatRequest
import com.lannonex.live.support.room.RoomAbilityAdapter
import com.lannonex.live.support.room.RoomContext
import com.lannonex.live.support.room.getRoomMessageService
import com.lannonex.live.support.room.getRoomRepository
import com.lannonex.live.support.room.lifecycle.RoomLifecycle
import com.lannonex.live.ui.room.base.message.list.items.chat.emoji.RoomChatEmojiMessage
import com.lannonex.live.ui.room.base.message.list.items.expression_game.RoomChatExpressionGameMessage
import error.report.reportError
import java.io.File
import live.room.statistical.RoomStatisticsReporter

class RoomMessageSendHandler : RoomAbilityAdapter() {

    /**
     * Both emoji paths feed this. Success carries the sent bean for sendEmoji and the repository's
     * returned bean for sendExpressionGameEmoji. Failure carries the throwable.
     */
    val emojiResult = OnceResultLiveData<EmojiBean>(false)

    //region 发送各类消息
    fun sendEmojiMessage(bean: EmojiBean) {
        val message = RoomChatEmojiMessage()
        message.emojiInfo = bean
        // The safe cast leaves sendUserInfo null, rather than throwing, when the current user info
        // is not a UserBean.
        message.sendUserInfo = UserHelper.userInfo as? UserBean
        roomContext?.getRoomMessageService()?.addMessage(message, true)
    }

    fun sendExpressionGameMessage(bean: RoomMessageEmojiGameBean) {
        val message = RoomChatExpressionGameMessage()
        message.sendUserInfo = UserHelper.userInfo as? UserBean
        message.emojiGameBean = bean
        // Only the expression-game message sets needPlayAnim, so the game message the user just
        // sent is marked for animation.
        message.needPlayAnim = true
        roomContext?.getRoomMessageService()?.addMessage(message, true)
    }


    fun sendChatRequest(request: RoomChatRequest) {
        // When the request cannot be turned into a message, nothing is added to the list, even
        // though the server send already succeeded.
        val message = request.toMessage() ?: return
        roomContext?.getRoomMessageService()?.addMessage(message, true)
    }
    //endregion

    //region 请求直播间表情接口

    fun getRoomRepository(): RoomRepository? = roomContext?.getRoomRepository()

    fun sendEmoji(emoji: EmojiBean) {
        // Without a roomId nothing is requested, and emojiResult receives neither success nor
        // failure.
        val roomId = roomContext?.roomId ?: return
        launchF(
            getRoomRepository(),
            success = {
                emojiResult.onSuccess(emoji)
                sendEmojiMessage(emoji)
                RoomStatisticsReporter.reportSendMessage(contentType = "4", remark = emoji.getId() ?: "")
            },
            failure = {
                emojiResult.onFailure(it)
                handleSendError(it)
            }
        ) {
            // A null emoji id is sent as an empty string, and the channel type is always ROOM_CHAT
            // for this path.
            RoomChatEmojiRequest(emoji.getId() ?: "", roomId, facialUseChannelType = "ROOM_CHAT").let {
                sendChannelChatEmoji(it)
            }
        }
    }

    fun sendExpressionGameEmoji(emoji: RoomMessageEmojiGameBean) {
        val roomId = roomContext?.roomId ?: return
        // The result's interact result is copied onto the caller's bean before the message is
        // built, so the shown game message carries the server's outcome.
        launchF(
            getRoomRepository(),
            success = { result ->
                emojiResult.onSuccess(result)
                emoji.setInteractResult(result.getInteractResult())
                sendExpressionGameMessage(emoji)
                RoomStatisticsReporter.reportSendMessage(contentType = "4", remark = emoji.getId() ?: "")
            },
            failure = {
                emojiResult.onFailure(it)
                handleSendError(it)
            }
        ) {
            // The request carries only the interact expression type and the room id, not the emoji
            // id.
            RoomChatEmojiGameRequest(emoji.getInteractExpressionType(), roomId).let {
                sendChannelChatExpressionGame(it)
            }
        }
    }
    //endregion

    //region 请求聊天消息发送接口

    fun sendText(content: String, userInfo: UserBean? = null) {
        val roomId = roomContext?.roomId ?: return
        // The same request object is reused on success to build the local message, so the shown
        // text matches what was sent.
        val request = RoomChatRequest(roomId, content, userInfo)
        launchF(
            getRoomRepository(),
            success = {
                sendChatRequest(request)
                RoomStatisticsReporter.reportSendMessage(contentType = "1", content = content)
            },
            failure = {
                handleSendError(it)
                logE("sendText() content:$content", it, save = true)
            }
        ) {
            sendChannelChatMessage(request)
        }
    }

    fun handleSendError(e: Throwable) {
        // Errors are reported only while the room lifecycle is STARTED; otherwise they are dropped
        // here, and only the callers' logE calls keep them.
        if (roomContext?.roomLifecycle?.currentState == RoomLifecycle.State.STARTED) {
            reportError(e)
        }
    }

    fun sendImage(path: String, ext: ImageExt) {
        val roomId = roomContext?.roomId ?: return
        // The local path is the content only until the upload succeeds, when it is replaced by the
        // uploaded URL before the send.
        val request = RoomChatRequest(roomId, path, ext, null)
        // Returns early when there is no repository, so no upload starts for a message that could
        // not be sent.
        getRoomRepository() ?: return
        uploadImageFile(path, onSuccessCallback = {
            request.content = it.url
            launchF(
                getRoomRepository(),
                success = {
                    sendChatRequest(request)
                    RoomStatisticsReporter.reportSendMessage(contentType = "2")
                },
                failure = {
                    handleSendError(it)
                    logE("sendImage() sendChatMessage onFailure", it, save = true)
                }
            ) {
                sendChannelChatMessage(request)
            }
        }, onErrorCallback = {
            handleSendError(it)
            logE("sendImage() uploadImage failure", it, save = true)
        })
    }

    fun uploadImageFile(path: String, onSuccessCallback: (UploadResult) -> Unit, onErrorCallback: (UploadException) -> Unit) {
        // Tagging with this instance's hashCode lets onStop stop exactly the uploads this handler
        // started, through stopByTag.
        UploadManager.upload2(UploadRequest.createFileRequest(File(path), OSSFileType.RoomChat.value, tag = hashCode().toString()), object : UploadListener {
            override fun onSuccess(request: UploadRequest, result: UploadResult) {
                super.onSuccess(request, result)
                logD("uploadImage upload onSuccess:${result.url}")
                // The caller's callback runs after the listener's default handling and logging.
                onSuccessCallback(result)
            }

            override fun onError(request: UploadRequest, throwable: UploadException) {
                super.onError(request, throwable)
                logW("uploadImage upload onFailure:$throwable")
                onErrorCallback(throwable)
            }
        })
    }

    //endregion

    override fun onStop(context: RoomContext) {
        // After the base stop handling, uploads started by this handler are stopped by their tag.
        super.onStop(context)
        //停止以本处理器为标记的上传任务
        UploadManager.stopByTag(hashCode().toString())
    }

}
