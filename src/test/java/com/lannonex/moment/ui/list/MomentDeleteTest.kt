/*
 * Checks that MomentViewModel.deleteMoment announces a MomentDeleteEvent only when the delete
 * answer has status 200. A Lists object registered on the default EventBus records the id of each
 * event. deleteWith builds a view model over a MomentRepository whose MomentApi answers every call
 * with one BaseResponse carrying the given status. It then calls deleteMoment and waits until
 * deleteLiveData holds either a success or a failure. The single test runs the 200 case before the
 * 500 case, so the recorded ids from the first case are still there when the second is checked.
 */
package com.lannonex.moment.ui.list

import android.app.Application
import android.os.Looper
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.event.MomentDeleteEvent
import app.facade.UserRepository2
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

/** A moment deleted from a list's operation sheet (MomentViewModel) is announced to the lists, which drop it on MomentDeleteEvent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentDeleteTest {

    class Lists {
        val deleted = ArrayList<String>()

        @Subscribe
        fun onMomentDeleteEvent(event: MomentDeleteEvent) {
            deleted.add(event.momentId)
        }
    }

    /**
     * JUnit creates one test instance per test method, so each test registers a fresh Lists object
     * with an empty record.
     */
    private val lists = Lists().also { EventBus.getDefault().register(it) }

    /**
     * Unregistering keeps the default bus from holding this instance, so later tests cannot add
     * ids to it.
     */
    @After
    fun unregister() = EventBus.getDefault().unregister(lists)

    /**
     * Builds a java.lang.reflect.Proxy for interface T. Every method call returns answer(method
     * name), and the arguments are ignored.
     */
    private inline fun <reified T> service(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun deleteWith(status: Int): MomentViewModel {
        // Each MomentApi method returns the same parsed response, {status, "no", true}. The
        // services for UserRelationRepository and UserRepository2 return null for every call.
        val viewModel = MomentViewModel(MomentRepository(
            service<MomentApi> { Gson().fromJson("""{"status":$status,"title":"no","data":true}""", BaseResponse::class.java) },
            UserRelationRepository(service { null }, service { null }),
            service<UserRepository2> { null }
        ))
        viewModel.deleteMoment("m1")
        // Waiting for either side lets the 500 case return as well, instead of hanging until a
        // success that never comes.
        await("the answer") { viewModel.deleteLiveData.successValue != null || viewModel.deleteLiveData.failureValue != null }
        return viewModel
    }

    @Test
    fun aDeletedMomentIsAnnouncedToTheListsOnlyWhenTheServerDeletedIt() {
        // Status 200 gives the deleted id as the success value, and exactly one event with "m1"
        // reaches the lists.
        assertEquals("m1", deleteWith(200).deleteLiveData.successValue)
        assertEquals(listOf("m1"), lists.deleted)

        // Status 500 gives a failure whose message is the response title "no". The record is still
        // only the "m1" from the 200 case, so no second event was posted.
        assertEquals("no", deleteWith(500).deleteLiveData.failureValue!!.message)
        assertEquals(listOf("m1"), lists.deleted)
    }
}
