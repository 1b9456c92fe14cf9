/*
 * Finds the chat conversation whose target user has a given user type and passes it to the shared
 * chat base class, or reports a conversation-creation error when none matches. The lookup runs in
 * a coroutine, and both outcomes are delivered on the main thread. openChat skips the search and
 * starts a chat directly from an id the caller already knows.
 */
package com.lannonex.message.ui.chat.official

import com.lannonex.base.support.im.IMHelper
import com.lannonex.base.support.im.data.IMRepository
import com.lannonex.base.support.im.enums.ChatType
import com.lannonex.message.data.MessageRepository
import com.lannonex.message.ui.chat.base.ChatViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class OfficialChatViewModel @Inject constructor(
    private val imRepository: IMRepository,
    messageRepository: MessageRepository,
) : ChatViewModel(imRepository, messageRepository), IMHelper.MessageHandlerListener {

    fun setUp(userType: Int) {
        chatType = ChatType.Chat
        launchCoroutine {
            // Takes the first match in list order; a conversation without target user info never
            // matches.
            val conversation = imRepository.getConversationList().firstOrNull {
                it.getTargetUserInfo()?.uUserType == userType
            }
            if (conversation == null) {
                withContext(Dispatchers.Main) {
                    onFailure(createConversationError())
                }
                return@launchCoroutine
            }
            // targetId is set before switching to the main thread, so it is already in place when
            // onConversationLoaded runs.
            targetId = conversation.id
            withContext(Dispatchers.Main) {
                onConversationLoaded(conversation)
            }
        }
    }

    fun openChat(targetId: String) {
        initConversation(ChatType.Chat, targetId)
    }
}
