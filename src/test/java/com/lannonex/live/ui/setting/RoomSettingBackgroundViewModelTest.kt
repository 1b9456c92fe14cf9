/*
 * Runs RoomSettingBackgroundViewModel against a RoomRepository whose RoomApi is a dynamic proxy,
 * so the test sees each API call's name and arguments and sets the answer. The proxy records each
 * call in `sent` and builds its answer with Gson from one fixed page holding two skins, s1 and s2.
 * `unused` supplies UserRelationRepository with proxies that throw AssertionError on any call.
 */
package com.lannonex.live.ui.setting

import android.os.Looper
import app.legacy.PageResult
import com.google.gson.Gson
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.core.callback.CallbackHolder
import com.lannonex.live.data.model.setting.RoomBackgroundBean
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import com.lannonex.live.data.request.RoomBackgroundRequest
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
class RoomSettingBackgroundViewModelTest {

    private val sent = ArrayList<Pair<String, List<Any?>>>()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> throw AssertionError() } as T

    private val viewModel = RoomSettingBackgroundViewModel(RoomRepository(
        Proxy.newProxyInstance(RoomApi::class.java.classLoader, arrayOf(RoomApi::class.java)) { _, method, args ->
            sent.add(method.name to args.dropLast(1))
            // That continuation is typed Continuation<in T>. The wildcard's lower bound is T, the
            // call's result type, which Gson parses into. Returning the value straight from the
            // handler completes the call without suspending.
            val answer = ((method.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0] as WildcardType).lowerBounds[0]
            Gson().fromJson<Any>(
                """{"status":200,"data":{"list":[{"id":"s1","url":"u1"},{"id":"s2","url":"u2"}],"hasNextPage":false}}""", answer
            )
        } as RoomApi,
        UserRelationRepository(unused(), unused())
    ))

    @Test
    fun theRoomsBackgroundsArePagedAndEnablingOneReportsIt() {
        var page: PageResult<RoomBackgroundBean>? = null
        viewModel.keyword = "room-1"
        // Asks for page 2 with the keyword room-1. The recorded call shows those values with a
        // page size of 20 between them.
        viewModel.load(ListRefreshHelper.Request2(2, false, null, null, object : CallbackHolder<PageResult<RoomBackgroundBean>> {
            override fun onSuccess(result: PageResult<RoomBackgroundBean>) { page = result }
        }))
        await("the answer") { page != null }
        assertEquals("getRoomSkinPage" to listOf("room-1", 20, 2), sent[0])
        assertEquals(listOf("s1", "s2"), page!!.getList()!!.map { it.id })

        val request = RoomBackgroundRequest("room-1", "s2", "u2", false)
        viewModel.postRoomEnableSkin(request)
        // Every call gets the same page answer, so postState's success value, the very request
        // passed in, does not come from that answer.
        await("the answer") { viewModel.postState.successValue != null }
        assertEquals("setRoomSkinEnabled" to listOf(request), sent[1])
        assertSame(request, viewModel.postState.successValue)
    }
}
