/*
 * Drives an interactive chat screen: setUp picks an existing conversation by its target user type,
 * while startChat opens one by id through ChatViewModel. Links tapped in messages go to
 * handleMessageLink. It sends moment-detail links through jumpMomentDetails and all other links
 * straight to NavigationHelper. jumpMomentDetails first loads comments or replies to decide
 * between navigating and deleting the message.
 */
package com.lannonex.message.ui.chat.interactive

import android.net.Uri
import app.facade.MomentCommentRepository
import com.lannonex.base.core.mvvm.LoadingCallback
import com.lannonex.base.support.helper.navigation.NavigationHelper
import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.base.support.im.message.IMMessage
import com.lannonex.core.exceptions.SuperException
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.ui.chat.base.ChatViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import report.reportApiError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class InteractiveChatViewModel @Inject constructor(
    private val imRepository: IMRepository,
    private val messageRepository: MessageRepository,
    private val momentApiProvider: MomentCommentRepository
) : ChatViewModel(imRepository, messageRepository), IMHelper.MessageHandlerListener {

    fun setUp(userType: Int) {
        chatType = ChatType.Chat
        // The lookup runs inside launchCoroutine, and both outcomes switch to Dispatchers.Main
        // before calling onFailure or onConversationLoaded.
        launchCoroutine {
            // First conversation whose target user has the requested user type
            val conversation =
                imRepository.getConversationList().find { it.getTargetUserInfo()?.uUserType == userType }
            if (conversation == null) {
                withContext(Dispatchers.Main) {
                    onFailure(createConversationError())
                }
            } else {
                // Setting targetId first means it already holds the chosen id when
                // onConversationLoaded runs.
                targetId = conversation.id
                withContext(Dispatchers.Main) {
                    onConversationLoaded(conversation)
                }
            }
        }
    }

    fun startChat(targetId: String) {
        super.initConversation(ChatType.Chat, targetId)
    }

    fun getMessageRepository(): MessageRepository {
        return messageRepository
    }

    fun getMomentApiProvider(): MomentCommentRepository {
        return momentApiProvider
    }

    fun handleMessageLink(message: IMMessage, url: String) {
        // Empty links are ignored, and any parse or navigation exception below is printed and
        // swallowed.
        if (url.isEmpty()) return
        try {
            val uri = Uri.parse(url)
            // Only the path is compared, so any scheme or host with path "/moment/details" takes
            // the moment branch.
            when (uri.path) {
                "/moment/details" -> jumpMomentDetails(message, uri)
                else -> NavigationHelper.jumpByUrl(url = url)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun jumpMomentDetails(msg: IMMessage, uri: Uri) {
        val momentId = uri.getQueryParameter("id")
        val commentId = uri.getQueryParameter("topCommentId")
        // Without an id parameter, nothing happens at all, not even plain navigation.
        if (momentId.isNullOrEmpty()) {
            return
        }
        launchFlow(callBack = object : LoadingCallback<Any>(true) {
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // Only a SuperException with code 70001 reports the error, deletes the message and
                // refreshes the list. Every other failure still navigates to the link.
                if (throwable is SuperException && throwable.code == 70001) {
                    throwable.reportApiError()
                    launchCoroutine {
                        imRepository.deleteMessage(msg)
                        refresh()
                    }
                } else {
                    NavigationHelper.jumpByUrl(url = uri.toString())
                }
            }

            override fun onSuccess(result: Any) {
                super.onSuccess(result)
                NavigationHelper.jumpByUrl(url = uri.toString())
            }
        }) {
            // A non-empty topCommentId loads that comment's replies, and otherwise the moment's
            // comments load. The result only decides success or failure.
            if (commentId.isNullOrEmpty()) getMomentApiProvider().getMomentComments(momentId)
            else getMomentApiProvider().getCommentReplies(momentId, commentId)
        }
    }

    override suspend fun onMessageReceivedHandlerComplete(list: List<IMMessage>) {
        // Uses the listener interface's implementation rather than ChatViewModel's.
        super<IMHelper.MessageHandlerListener>.onMessageReceivedHandlerComplete(list)
    }

    override suspend fun onCmdMessageReceivedHandlerComplete(list: List<IMMessage>) {
        super<IMHelper.MessageHandlerListener>.onCmdMessageReceivedHandlerComplete(list)
    }
}
