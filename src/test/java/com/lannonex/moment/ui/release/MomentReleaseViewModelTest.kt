/*
 * Calls MomentReleaseViewModel.buildImageList directly with picked media and a map from local path
 * to uploaded URL. Every method of each service proxy returns null.
 */
package com.lannonex.moment.ui.release

import android.app.Application
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.moment.data.MomentApi
import com.lannonex.moment.data.MomentRepository
import com.lannonex.moment.data.model.release.ReleaseImageBean
import app.facade.UserRepository2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Posting a moment: only the images whose upload succeeded go into the release, in their order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentReleaseViewModelTest {

    /**
     * Proxy gives null args for methods with no parameters. An empty array is passed in that case.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val viewModel = MomentReleaseViewModel(
        MomentRepository(
            service<MomentApi> { _, _ -> null },
            UserRelationRepository(service { _, _ -> null }, service { _, _ -> null }),
            service<UserRepository2> { _, _ -> null }
        )
    )

    @Test
    fun onlyUploadedImagesAreKeptInTheirOrder() {
        val media = listOf(
            ReleaseImageBean("file:a", 10, 20, 100, "image/png"),
            ReleaseImageBean("file:b", 30, 40, 200, "image/png"),
            ReleaseImageBean("file:c", 50, 60, 300, "image/png"),
        )
        // The map lists c, a, b, which differs from the media order a, b, c, and b maps to an
        // empty string. The result is a then c: it follows the media order, and the entry with an
        // empty URL is left out.
        val images = viewModel.buildImageList(media, linkedMapOf("file:c" to "https://oss/c", "file:a" to "https://oss/a", "file:b" to ""))
        assertEquals(listOf("https://oss/a", "https://oss/c"), images!!.map { it.url })
        // images[1] is c, and 50 is the second constructor argument of c's ReleaseImageBean. So
        // each kept image takes its values from the matching media item.
        assertEquals(50, images[1].width)
    }
}
