/*
 * Checks the request that PlayerCommentViewModel.fetchPage makes for a page of comments. The
 * service proxy records each call's name and its arguments except the last, and answers every call
 * with one canned page that holds c5. The view model's targetId and page, together with the load
 * request's last item and page size, decide the recorded arguments, so a change in their order or
 * source shows up in the assertion.
 */
package com.lannonex.audio.ui.player.comment

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.audio.data.repository.AudioService2
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import app.facade.UserRepository2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The audio player's comments: the list under a track, after the last one loaded, in the sort chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerCommentsTest {

    /**
     * Builds a proxy of interface T that answers each call through answer, passing an empty array
     * for calls without arguments.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val calls = ArrayList<Pair<String, List<Any?>>>()

    private val repository = AudioRepository(
        service<AudioService2> { name, args ->
            calls.add(name to args.dropLast(1))
            Gson().fromJson<Any>(
                """{"status":200,"data":{"list":[{"id":"c5"}],"hasNextPage":false}}""",
                TypeToken.getParameterized(BasePagingListResponse::class.java, CommentBean::class.java).type
            )
        },
        service<UserRepository2> { _, _ -> null }
    )

    @Test
    fun theCommentsOfATrackFollowTheLastOneLoadedInTheSortChosen() {
        val viewModel = PlayerCommentViewModel(repository).apply {
            targetId = "a1"
            page = 1
        }
        val last = Gson().fromJson("""{"id":"c4"}""", CommentBean::class.java)

        val result = runBlocking { viewModel.fetchPage(ListLoadHelper.LoadRequest(false, 2, 20, null, last, null)).first() }

        // The recorded arguments are target a1, last loaded comment c4, the request's page size
        // 20, and then 1 from the view model's page field rather than the request's 2.
        assertEquals("audioCommentList" to listOf("a1", "c4", 20, 1), calls.single())
        assertEquals(listOf("c5"), result.listNoNull.map { it.id })
    }
}
