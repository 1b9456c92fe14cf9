/*
 * Checks ProgrammeViewModel's filtering of finished programmes and its delete request. LiveApi is
 * a dynamic proxy that records each method's name and first argument and answers every call with a
 * 200 reply and empty data. The filter test builds day nodes with programmes that end before or
 * after the time the test captured, and expects programmes filtered only on today.
 */
package com.lannonex.live.ui.programme

import android.os.Looper
import com.google.gson.Gson
import com.lannonex.live.data.model.programme.ProgrammeData
import com.lannonex.live.data.model.programme.ProgrammeRootNode
import com.lannonex.live.data.model.programme.ProgrammeSecondNode
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.WildcardType
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProgrammeViewModelTest {

    /**
     * Method name paired with its first argument, so the delete test can check both.
     */
    private val sent = ArrayList<Pair<String, Any?>>()

    private val viewModel = ProgrammeViewModel(LiveRepository(
        Proxy.newProxyInstance(LiveApi::class.java.classLoader, arrayOf(LiveApi::class.java)) { _, method, args ->
            sent.add(method.name to args?.firstOrNull())
            // The Continuation parameter's wildcard lower bound gives the suspend method's result
            // type, which is used to parse the reply.
            val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
            Gson().fromJson<Any>("""{"status":200,"data":{}}""", answer)
        } as LiveApi
    ))

    /**
     * Captured once when the test instance is built, so every node in a test is measured against
     * the same instant.
     */
    private val now = System.currentTimeMillis()

    /**
     * Only the id and end time are set.
     */
    private fun programme(id: String, end: Long) =
        ProgrammeSecondNode(ProgrammeData().apply { this.id = id; programEndDate = end })

    /**
     * The day's time comes last, and its children become its child nodes.
     */
    private fun day(time: Long, vararg children: ProgrammeSecondNode) =
        ProgrammeRootNode(children.toMutableList(), time)

    @Test
    fun todayKeepsOnlyUnfinishedProgrammesAndOtherDaysStayWhole() {
        // Its only programme has already ended, yet the day is kept as it is.
        val tomorrow = day(now + 86_400_000L, programme("t1", now - 1))
        // The days arrive as: today with one finished and one running programme, today with only a
        // finished programme, and tomorrow. The call hides data.
        val result = viewModel.filterExpiredNodes(
            listOf(
                day(now, programme("over", now - 60_000), programme("on", now + 60_000)),
                day(now, programme("over2", now - 1)),
                tomorrow,
            ), isHideData = true
        )

        // The second day loses its only programme and is dropped, so only today and tomorrow
        // remain.
        assertEquals(2, result.size)
        // The programme that ended a minute ago is removed, and the one ending in a minute stays.
        assertEquals(listOf("on"), result[0].childNode!!.map { (it as ProgrammeSecondNode).data?.id })
        // The kept day is marked with the hide flag passed in.
        assertEquals(true, result[0].isHideData)
        // Untouched days come back as the same instance, not as a copy.
        assertSame(tomorrow, result[1])
    }

    @Test
    fun deletingAProgrammeSendsItsIdAndReportsTheNode() {
        // The end time does not matter for deleting.
        val node = programme("p-7", now)
        viewModel.deleteProgramme(node)
        await("the answer") { viewModel.getDeleteSuccess().successValue != null }

        val (name, body) = sent.single()
        assertEquals("deleteProgramme", name)
        // The request body is written into an okio Buffer so that its JSON can be compared as
        // text. Only the id is sent.
        assertEquals("""{"id":"p-7"}""", Buffer().also { (body as RequestBody).writeTo(it) }.readUtf8())
        // The success value is the node that was passed in, so the list can remove exactly that
        // item.
        assertSame(node, viewModel.getDeleteSuccess().successValue)
    }
}
