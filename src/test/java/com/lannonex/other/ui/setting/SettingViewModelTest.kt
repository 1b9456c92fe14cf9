/*
 * Checks SettingViewModel's cache-size reading and cache clearing against a real cache directory
 * of the Robolectric application. The view model gets a LocalLoginAccountDao proxy that throws on
 * any call, so the test also shows neither action touches stored accounts. Results arrive
 * asynchronously, and a local await runs the main looper and sleeps until a condition holds or ten
 * seconds pass.
 */
package com.lannonex.other.ui.setting

import account.db.LocalLoginAccountDao
import android.app.Application
import android.os.Looper
import com.lannonex.other.R
import java.io.File
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings: the cache size shown and clearing the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingViewModelTest {

    private val viewModel = SettingViewModel(Proxy.newProxyInstance(
        LocalLoginAccountDao::class.java.classLoader, arrayOf(LocalLoginAccountDao::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as LocalLoginAccountDao)

    /**
     * Polls done() every 10 ms, running queued main-looper tasks in between so posted LiveData
     * values and toasts land; after 10 000 ms check throws IllegalStateException naming what.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun clearingTheCacheEmptiesItAndSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // 2048 bytes placed in a subfolder; the expected 2.0KB (2048 / 1024) shows files in
        // subfolders are counted.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(2048))

        viewModel.getCacheSize()
        await("the size") { viewModel.cacheSizeLiveData.successValue != null }
        assertEquals("2.0KB", viewModel.cacheSizeLiveData.successValue)

        viewModel.clearCache()
        // The test waits for the toast and then expects the size to read "0B" already.
        await("the clearing") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("0B", viewModel.cacheSizeLiveData.successValue)
        assertEquals(app.getString(R.string.other_setting_clear_success), ShadowToast.getTextOfLatestToast())
    }
}
