/*
 * Tests the details view model against a MomentApi built as a dynamic proxy, so no network is
 * involved. Each test first registers a canned JSON envelope for an endpoint with answer(). It
 * then calls a view model method and waits until a result holder has a success or failure value.
 * Finally it checks both the recorded call and the parsed result. The proxy records the method
 * name and first argument in calls, and returns the registered JSON parsed by Gson into
 * BaseResponse of the given data type.
 */
package com.lannonex.moment.ui.details

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.comment.CommentBean
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.core.exceptions.DataPackException
import com.lannonex.base.data.model.common.LikeResult
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.MomentBean
import com.lannonex.moment.data.model.MomentVote
import com.lannonex.moment.data.model.request.MomentLikeRequest
import com.lannonex.moment.data.model.request.MomentPostCommentRequest
import com.lannonex.moment.data.model.request.MomentVoteRequest
import app.facade.UserRepository2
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

/** Moment details: loading the moment, liking it, commenting and voting, through the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentDetailsModelTest {

    /**
     * Wraps interface T in a JDK proxy that forwards every method to answer with its name and
     * arguments. A null args array, which a no-argument method gives, becomes empty, so answer can
     * always index it.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Holds each API call as (method name, first argument) in call order. Tests read it with
     * single(), so an extra call or a missing one fails the test.
     */
    private val calls = ArrayList<Pair<String, Any?>>()

    /** What the backend answers, by endpoint: the JSON envelope and the type of its data. */
    private val answers = HashMap<String, Pair<String, Type>>()

    /**
     * Builds the full generic type BaseResponse<dataType> so Gson fills the data field with that
     * class rather than a map. Registering the same name again replaces the earlier answer, as the
     * vote test relies on.
     */
    private fun answer(name: String, json: String, dataType: Type) {
        answers[name] = json to TypeToken.getParameterized(BaseResponse::class.java, dataType).type
    }

    /**
     * The user services answer null to every method; only MomentApi carries test data.
     */
    private val viewModel = MomentDetailsModel(
        MomentRepository(
            service<MomentApi> { name, args ->
                calls.add(name to args.firstOrNull())
                // getValue throws for an endpoint with no registered answer, so an unexpected call
                // fails loudly instead of yielding null.
                val (json, type) = answers.getValue(name)
                Gson().fromJson<BaseResponse<*>>(json, type)
            },
            UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
            service<UserRepository2> { _, _ -> null }
        )
    )


    @Test
    fun theDetailArrivesWithItsCounts() {
        // The envelope sends like and comment as numbers; the test reads them back as the Long
        // fields likeCount and comment.
        answer("getMomentDetailData", """{"status":200,"data":{"id":"m1","like":3,"comment":2,"liked":true}}""", MomentBean::class.java)

        viewModel.getMomentDetailData("m1")
        await("the answer") { viewModel.detailData.successValue != null }

        // The moment id reaches the API unchanged as the only recorded argument.
        assertEquals("getMomentDetailData" to "m1", calls.single())
        val moment = viewModel.detailData.successValue!!
        assertEquals(3L, moment.likeCount)
        assertEquals(2L, moment.comment)
        assertTrue(moment.isLiked)
    }

    @Test
    fun aMissingMomentIsAFailure() {
        // A non-200 status with a title and no data; the test expects a failure whose message is
        // that title.
        answer("getMomentDetailData", """{"status":70001,"title":"deleted"}""", MomentBean::class.java)

        viewModel.getMomentDetailData("gone")
        await("the answer") { viewModel.detailData.failureValue != null }

        assertEquals(null, viewModel.detailData.successValue)
        assertEquals("deleted", viewModel.detailData.failureValue!!.message)
    }

    @Test
    fun aLikeOnAnUnlikedMomentSendsLikeAndBringsTheNewCount() {
        // The like endpoint's data is a bare number, so the data type is the boxed java.lang.Long
        // class.
        answer("likeMoment", """{"status":200,"data":8}""", java.lang.Long::class.java)

        // The moment starts unliked, so toggleLike must ask for the opposite state, a like.
        viewModel.toggleLike(Gson().fromJson("""{"id":"m1","liked":false}""", MomentBean::class.java))
        await("the answer") { viewModel.likeLiveData.successValue != null }

        assertEquals(MomentLikeRequest("m1", true), calls.single().second)
        val result = viewModel.likeLiveData.successValue!!
        assertEquals("m1", result.id)
        assertTrue(result.isLiked)
        // The count 8 comes from the response data; the moment passed in had no count.
        assertEquals(8L, result.likeCount)
    }

    @Test
    fun aFailedUnlikeSaysWhichMomentAndWhichState() {
        answer("likeMoment", """{"status":500,"title":"busy"}""", java.lang.Long::class.java)

        // The moment starts liked, so the request is an unlike.
        viewModel.toggleLike(Gson().fromJson("""{"id":"m2","liked":true}""", MomentBean::class.java))
        await("the answer") { viewModel.likeLiveData.failureValue != null }

        assertEquals(MomentLikeRequest("m2", false), calls.single().second)
        // The failure arrives as a DataPackException carrying a LikeResult with the moment id and
        // the state that was requested, m2 and not liked.
        val packed = (viewModel.likeLiveData.failureValue as DataPackException).data as LikeResult
        assertEquals("m2", packed.id)
        assertFalse(packed.isLiked)
    }

    @Test
    fun aPostedCommentComesBackToTheDetails() {
        answer("postComment", """{"status":200,"data":{"id":"c1","content":"nice"}}""", CommentBean::class.java)
        // The request built here must reach the API as the same value, which the pair comparison
        // below checks.
        val request = Gson().fromJson("""{"momentId":"m1","content":"nice"}""", MomentPostCommentRequest::class.java)

        viewModel.postComment(request)
        await("the answer") { viewModel.commentData.successValue != null }

        assertEquals("postComment" to request, calls.single())
        assertEquals("c1", viewModel.commentData.successValue!!.id)
    }

    @Test
    fun aVoteSendsTheOptionAndAnEndedVoteIsClosedInstead() {
        answer("voteMoment", """{"status":200,"data":{"id":"v1","momentId":"m1","state":"DOING","isVoted":true}}""", MomentVote::class.java)
        // The local vote starts in state DOING, which the test treats as open.
        val vote = Gson().fromJson("""{"id":"v1","momentId":"m1","state":"DOING"}""", MomentVote::class.java)

        viewModel.voteMoment(vote, "o2", "u1")
        await("the answer") { viewModel.voteLiveData.successValue != null }
        // The request carries the vote's momentId, then the chosen option, then the user id.
        assertEquals(MomentVoteRequest("m1", "o2", "u1"), calls.single().second)
        assertTrue(viewModel.voteLiveData.successValue!!.isVoted)
        assertTrue(vote.isOpenState)

        // Replacing the answer with status 70002 makes the second vote fail.
        answer("voteMoment", """{"status":70002,"title":"ended"}""", MomentVote::class.java)
        viewModel.voteMoment(vote, "o2", "u1")
        // On this failure the passed vote object itself must turn closed. That same instance,
        // checked with ===, must be published as the success value.
        await("the answer") { vote.isCloseState }
        assertTrue(vote.isCloseState)
        assertTrue(viewModel.voteLiveData.successValue === vote)
    }
}
