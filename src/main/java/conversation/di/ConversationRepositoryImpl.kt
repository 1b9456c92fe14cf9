/*
 * Implements ConversationRepository as an injected singleton by handing each call straight to
 * ConversationListRepository, so no state is kept here.
 */
package conversation.di

import app.facade.ConversationRepository
import com.lannonex.base.core.net.response.PagingListData
import com.lannonex.base.support.im.IMConversation
import com.lannonex.message.support.im.ConversationListRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ConversationRepositoryImpl @Inject constructor(
    private val repository: ConversationListRepository
) : ConversationRepository {

    override suspend fun markRead(conversationId: String): Boolean {
        return repository.isStrangerConversation(conversationId)
    }

    /**
     * Page and row count pass through unchanged to getRecentConversationList, which decides the
     * paging and what the flow emits.
     */
    override fun loadConversations(page: Int, rows: Int): Flow<PagingListData<IMConversation>> {
        return repository.getRecentConversationList(page, rows)
    }

}
