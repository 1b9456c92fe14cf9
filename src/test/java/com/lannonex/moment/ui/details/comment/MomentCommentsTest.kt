/*
 * Tests the comment view models on a MomentRepository whose MomentApi is a dynamic proxy returning
 * canned JSON. Unlike the details test, answer stores the full target type. A test can therefore
 * pick a paging response directly or a BaseResponse envelope built by envelope(). Each call is
 * recorded with all its arguments but the last, which lets a test compare full argument lists. A
 * test registers its answer, drives a view model method, waits for its result holder, then checks
 * the calls and the result.
 */
package com.lannonex.moment.ui.details.comment

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BasePagingListResponse
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.data.model.comment.CommentDeletedResult
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.base.data.request.CommentLikeRequest
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.list.ListLoadHelper
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.request.MomentDeleteRequest
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import com.lannonex.moment.ui.comment.MomentCommentDetailsModel
import app.facade.UserRepository2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import stubs.backend.SignedInApp.Companion.await

/** A moment's comments: the list under the details, liking and deleting there, replying in comment details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentCommentsTest {

    /**
     * Wraps interface T in a JDK proxy that forwards every method to answer by name. Null args
     * from a no-argument method become an empty array.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Holds the endpoint name and argument list for each call, in call order.
     */
    private val calls = ArrayList<Pair<String, List<Any?>>>()

    private val answers = HashMap<String, Pair<String, Type>>()

    /**
     * The type is stored as given, not wrapped, so the test decides the full response shape.
     */
    private fun answer(name: String, json: String, type: Type) {
        answers[name] = json to type
    }

    private val repository = MomentRepository(
        service<MomentApi> { name, args ->
            calls.add(name to args.dropLast(1))
            // getValue throws for an endpoint with no registered answer.
            val (json, type) = answers.getValue(name)
            Gson().fromJson<Any>(json, type)
        },
        UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
        service<UserRepository2> { _, _ -> null }
    )

    /**
     * Wraps a data type in BaseResponse so Gson fills data with that class.
     */
    private fun envelope(dataType: Type) = TypeToken.getParameterized(BaseResponse::class.java, dataType).type


    @Test
    fun theDetailsListTheCommentsWithTheTopCommentAskedOnlyOnTheFirstPage() {
        // The comment list answer is a paging response itself, not wrapped in BaseResponse.
        answer(
            "getMomentCommentList",
            """{"status":200,"data":{"list":[{"id":"c1","text":"first"},{"id":"c2","text":"second"}],"hasNextPage":true}}""",
            TypeToken.getParameterized(BasePagingListResponse::class.java, CommentBean::class.java).type
        )
        // as CommentFragment sets them from its arguments
        val viewModel = MomentDetailsCommentModel(repository).apply {
            targetId = "m1"
            parentCommentId = "c9"
            loadType = 2
        }

        // first() takes the flow's first emission, and runBlocking waits for it. This is page 1
        // with page size 20.
        val first = runBlocking { viewModel.fetchPage(ListLoadHelper.LoadRequest(true, 1, 20, null, null, null)).first() }
        val last = first.listNoNull.last()
        // Page 2 passes the last comment of page 1, c2, as its cursor item.
        runBlocking { viewModel.fetchPage(ListLoadHelper.LoadRequest(false, 2, 20, null, last, null)).first() }

        assertEquals(listOf("c1", "c2"), first.listNoNull.map { it.id })
        // Page 1 sends the moment id, the parentCommentId c9, no cursor, page size 20 and 0.
        assertEquals("getMomentCommentList" to listOf("m1", "c9", null, 20, 0), calls[0])
        // Page 2 sends an empty string instead of c9 and the id of the last item as cursor, so the
        // top comment is asked only on the first page.
        assertEquals("getMomentCommentList" to listOf("m1", "", "c2", 20, 0), calls[1])
    }

    @Test
    fun aLikedCommentSendsTheLikeAndAFailedOneSaysWhichComment() {
        // The data is an empty object, parsed as Any; the test never reads its content.
        answer("likeComment", """{"status":200,"data":{}}""", envelope(Any::class.java))
        val viewModel = MomentDetailsCommentModel(repository)

        viewModel.onCommentLiked("c1", true)
        await("the answer") { viewModel.likeCommentLiveData.successValue != null }
        assertEquals("likeComment" to listOf(CommentLikeRequest("c1", true)), calls.single())
        val liked = viewModel.likeCommentLiveData.successValue!!
        // The result's id and state come from the call's arguments, since the response data is
        // empty.
        assertEquals("c1", liked.id)
        assertTrue(liked.isLiked)

        answer("likeComment", """{"status":500,"title":"busy"}""", envelope(Any::class.java))
        viewModel.onCommentLiked("c2", false)
        await("the answer") { viewModel.likeCommentLiveData.failureValue != null }
        // The failure is a DataPackException whose LikeResult names comment c2 and the state
        // requested, not liked.
        val packed = (viewModel.likeCommentLiveData.failureValue as DataPackException).data as LikeResult
        assertEquals("c2", packed.id)
        assertFalse(packed.isLiked)
    }

    @Test
    fun deletingAReplyFromTheListDeletesItAndNamesItsParent() {
        answer("deleteComment", """{"status":200,"data":{}}""", envelope(Any::class.java))
        val viewModel = MomentDetailsCommentModel(repository)

        // CommentFragment's delete action
        viewModel.onCommentReply("r1", "c1")
        await("the answer") { viewModel.deleteCommentData.successValue != null }

        // The delete request carries only the reply's id.
        assertEquals("deleteComment" to listOf(MomentDeleteRequest("r1")), calls.single())
        // The result pairs the reply id with the parent c1 from the call, since the response data
        // is empty.
        assertEquals(CommentDeletedResult("r1", "c1"), viewModel.deleteCommentData.successValue)
    }

    @Test
    fun aReplyPostedInCommentDetailsCarriesItsParentAndTheOneRepliedTo() {
        answer("postComment", """{"status":200,"data":{"id":"r2","text":"hi"}}""", envelope(CommentBean::class.java))
        val viewModel = MomentCommentDetailsModel(repository)

        viewModel.onPostComment("hi", "m1", "c1", "r1", "u7")
        await("the answer") { viewModel.postCommentLiveData.successValue != null }

        // The five values reach the request in the order they were passed to onPostComment.
        assertEquals("postComment" to listOf(MomentPostCommentRequest("hi", "m1", "c1", "r1", "u7")), calls.single())
        assertEquals("r2", viewModel.postCommentLiveData.successValue!!.id)
    }
}
