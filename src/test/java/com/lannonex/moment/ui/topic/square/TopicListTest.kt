/*
 * Checks which MomentApi call PritaDexViewModel and TopicCollectionViewModel make for a page
 * request, and with which arguments. Every MomentApi method appends its name and all arguments but
 * the last to calls, then returns the same two-topic page. calls[0] and calls[1] are checked by
 * position, so the square's fetch has to run before the collection's.
 */
package com.lannonex.moment.ui.topic.square

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.data.model.topic.MomentTopic
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.ui.topic.square.collection.TopicCollectionViewModel
import com.lannonex.moment.ui.topic.square.square.PritaDexViewModel
import app.facade.UserRepository2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The topic lists: the square searched by name, and the topics the user collected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicListTest {

    /**
     * Proxy gives null args for methods with no parameters. An empty array is passed in that case.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = ArrayList<Pair<String, List<Any?>>>()

    private val repository = MomentRepository(
        service<MomentApi> { name, args ->
            calls.add(name to args.dropLast(1))
            Gson().fromJson<BasePagingListResponse<MomentTopic>>(
                """{"status":200,"data":{"list":[{"id":"t1"},{"id":"t2"}]}}""",
                TypeToken.getParameterized(BasePagingListResponse::class.java, MomentTopic::class.java).type
            )
        },
        UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
        service<UserRepository2> { _, _ -> null }
    )

    /**
     * The first argument is true only for page 1, n is passed next, and 15 after it.
     */
    private fun page(n: Int) = ListLoadHelper.LoadRequest<MomentTopic>(n == 1, n, 15, null, null, null)

    @Test
    fun theSquareSearchesByTheKeywordWithTheHelpersPageAndTheCollectionTwentyAPage() {
        val square = PritaDexViewModel(repository).apply { keyword = "music" }
        val topics = runBlocking { square.fetchPage(page(2)).first() }
        // The square passes its keyword, the request's page number 2, and the request's 15.
        assertEquals("momentTopicList" to listOf("music", 2, 15), calls[0])
        assertEquals(listOf("t1", "t2"), topics.listNoNull.map { it.id })

        val collection = TopicCollectionViewModel(repository).apply { keyword = null }
        runBlocking { collection.fetchPage(page(1)).first() }
        // The collection passes its null keyword and page 1, but 20 instead of the request's 15.
        // This is the "collection twenty a page" in the test's name.
        assertEquals("getTopicCollectList" to listOf(null, 1, 20), calls[1])
    }
}
