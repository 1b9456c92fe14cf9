package com.lannonex.user.ui.info.improveinfo

import android.app.Application
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.core.model.SuperResult
import com.lannonex.user.data.UserRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Filling in the profile after sign-up: what is sent when the dialog is closed or done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImproveInfoViewModelTest {

    /** A service that no request may reach: nothing below has changed, so nothing is sent. */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call " + method.name) } as T

    private val viewModel = ImproveInfoViewModel(UserRepository(unused(), UserRelationRepository(unused(), unused())))

    @Test
    fun closingWithAnEmptyNameKeepsTheOldProfileAndSendsNothing() {
        assertFalse(viewModel.modifyInfo(false, "", 1, "Ann", 1))
        assertEquals("", (viewModel.modifyInfoLiveData.value as SuperResult.Success<*>).data)
        assertFalse(viewModel.modifyInfo(true, "Ann", 2, "Ann", 2))
    }
}
