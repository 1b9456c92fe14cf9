/*
 * Checks how MomentListViewModel and MomentFollowListViewModel turn a ListLoadHelper.LoadRequest
 * into a MomentApi call. The MomentApi proxy appends each call's method name and arguments to
 * calls, then answers every method with the same page holding moments m3 and m4. Each test
 * compares calls.single() with the arguments it expects, so exactly one API call must happen per
 * fetch. It then checks the page that fetchPage's flow emits first.
 */
package com.lannonex.moment.ui.list

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.ui.index.follow.MomentFollowListViewModel
import app.facade.UserRepository2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The moments feed: the recommended and topic lists and the followed list, page by page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentFeedTest {

    /**
     * Proxy passes null args for methods with no parameters. The null is replaced by an empty
     * array so answer always gets an array.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * One entry per MomentApi call, in call order. Each entry is the method name and its arguments
     * without the last one.
     */
    private val calls = ArrayList<Pair<String, List<Any?>>>()

    private val page = """{"status":200,"data":{"list":[{"id":"m3"},{"id":"m4"}],"hasNextPage":true}}"""

    private val repository = MomentRepository(
        service<MomentApi> { name, args ->
            calls.add(name to args.dropLast(1))
            // getParameterized builds the type BasePagingListResponse<MomentBean>, so Gson parses
            // each list entry as a MomentBean rather than a map.
            Gson().fromJson<BasePagingListResponse<MomentBean>>(
                page, TypeToken.getParameterized(BasePagingListResponse::class.java, MomentBean::class.java).type
            )
        },
        UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
        service<UserRepository2> { _, _ -> null }
    )

    /**
     * The first argument is true only when no last moment is given. The 20 reappears as an
     * argument in each logged call below.
     */
    private fun request(last: MomentBean?) = ListLoadHelper.LoadRequest(last == null, 1, 20, null, last, null)

    @Test
    fun theNextPageOfATopicFeedStartsAfterTheLastMomentInTheOrderChosen() {
        val viewModel = MomentListViewModel(repository).apply {
            topicId = "t1"
            orderType = "HOT_SCORE_DESC"
        }

        // The last moment the list already holds, with only its id "m2" set.
        val result = runBlocking { viewModel.fetchPage(request(Gson().fromJson("""{"id":"m2"}""", MomentBean::class.java))).first() }

        // The topic feed passes the last moment's id "m2", then 20, the topic "t1", null in the
        // fourth place, and the order type, in that order.
        assertEquals("getMomentList" to listOf("m2", 20, "t1", null, "HOT_SCORE_DESC"), calls.single())
        assertEquals(listOf("m3", "m4"), result.listNoNull.map { it.id })
        // hasNextPage from the page JSON is passed through to the result.
        assertTrue(result.isHasNextPage())
    }

    @Test
    fun theFirstPageOfTheFollowedFeedAsksFromTheStart() {
        val viewModel = MomentFollowListViewModel(repository)

        val result = runBlocking { viewModel.fetchPage(request(null)).first() }

        // With no last moment, the followed feed passes an empty string in place of an id,
        // followed by 20.
        assertEquals("getFollowMomentList" to listOf("", 20), calls.single())
        assertEquals(2, result.listNoNull.size)
    }
}
