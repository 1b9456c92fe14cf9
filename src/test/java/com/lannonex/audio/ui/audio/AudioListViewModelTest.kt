/*
 * Checks that AudioListViewModel.loadAudioCollectionList asks the repository's service for exactly
 * the given collection id and then publishes the parsed album. The service is a proxy that records
 * each method name with its first argument and answers every call with the same canned Gson
 * response, while the user repository fails on any call. The load completes asynchronously, so the
 * test awaits a success value before it asserts.
 */
package com.lannonex.audio.ui.audio

import android.app.Application
import android.os.Looper
import app.facade.UserRepository2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.audio.data.repository.AudioRepository
import com.lannonex.audio.data.repository.AudioService2
import com.lannonex.base.core.net.response.BaseResponse
import com.lannonex.base.data.model.audio.AudioCollectionBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioListViewModelTest {

    /**
     * Builds a dynamic proxy of interface T whose every call is answered by answer with the method
     * name and its arguments, or an empty array when the method takes none.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Test
    fun anAlbumLoadsTheAudiosOfTheCollectionAskedForInTheirOrder() {
        val asked = ArrayList<Pair<String, Any?>>()
        val api = service<AudioService2> { name, args ->
            asked.add(name to args.firstOrNull())
            Gson().fromJson<BaseResponse<AudioCollectionBean>>(
                """{"status":200,"data":{"id":"c1","audioList":[{"audioId":"a1","title":"One"},{"audioId":"a2","title":"Two"}]}}""",
                object : TypeToken<BaseResponse<AudioCollectionBean>>() {}.type
            )
        }
        val viewModel = AudioListViewModel(AudioRepository(api, service<UserRepository2> { name, _ ->
            throw AssertionError("unexpected call $name")
        }))

        viewModel.loadAudioCollectionList("c1")
        await("the answer") { viewModel.audioCollectionLiveData.successValue != null }

        // Exactly one call was made, with the collection id as its first argument.
        assertEquals(listOf<Pair<String, Any?>>("getAudioCollectionList" to "c1"), asked)
        val album = viewModel.audioCollectionLiveData.successValue
        assertEquals("c1", album?.id)
        assertEquals(listOf("a1", "a2"), album?.audioList?.map { it.audioId })
    }
}
