package com.lannonex.other.ui.setting.message

import account.db.UserRelationDao
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.other.data.OtherApis
import com.lannonex.other.data.OtherRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await

/** The sign-in reminder switch of the notification settings, kept by the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApp::class)
class MessageNotifyViewModelTest {

    private val standIns = SignedInApp.StandIns()

    @After
    fun stop() {
        standIns.stop()
    }

    /**
     * A new view model on each call, so nothing held in one can carry over into the read-back.
     */
    private fun viewModel() = MessageNotifyViewModel(OtherRepository(standIns.api(OtherApis::class.java),
        UserRelationRepository(SignedInApp.empty(CommonService::class.java), SignedInApp.empty(UserRelationDao::class.java))))

    @Test
    fun theReminderTurnedOnIsKeptAndReadBack() {
        standIns.signIn("ann")
        val settings = viewModel()
        settings.updateRemind(true)
        await("the switch") { settings.remindLiveData.value != null }
        assertEquals(true, settings.remindLiveData.successValue)

        val again = viewModel()
        again.getSignInPushSwitch()
        // The true read here can only come from the backend, since this view model never wrote it.
        await("the read") { again.pushLiveData.value != null }
        assertEquals(true, again.pushLiveData.successValue)
    }

    @Test
    fun aRefusedChangeLeavesTheSwitchWhereItWas() {
        // No signIn here, so the change is sent without a user.
        val settings = viewModel()
        settings.updateRemind(true)
        // await serves as a fixed one-second wait: its condition turns true only once the clock
        // passes end, giving any reply time to land.
        val end = System.currentTimeMillis() + 1_000
        await("the answer") { System.currentTimeMillis() > end }
        // Null, not a failure result, is expected: the LiveData is left as it was.
        assertEquals(null, settings.remindLiveData.value)
    }
}
