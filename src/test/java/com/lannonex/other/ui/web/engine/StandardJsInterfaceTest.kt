/*
 * Checks that StandardJsInterface keeps a value across instances, so it is stored outside the
 * object, and that setting null removes it, after which getLocalInfo returns an empty string.
 */
package com.lannonex.other.ui.web.engine

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandardJsInterfaceTest {

    @Test
    fun aPageKeepsAValueOnTheDeviceAndANullValueRemovesIt() {
        val bridge = StandardJsInterface()

        bridge.setLocalInfo("theme", "dark")
        assertEquals("dark", StandardJsInterface().getLocalInfo("theme"))

        bridge.setLocalInfo("theme", null)
        assertEquals("", bridge.getLocalInfo("theme"))
    }
}
