/*
 * Checks HomeSignInViewModel's sign-in call against a running backend, and its choice of which
 * gifts a sign-in pays out. signIn posts its outcome to signInLiveData, which awaitResult reads
 * back. collectGifts works on a parsed SignInInfoBean. The info helper builds yesterday's entry,
 * today's entry and the seven-day streak entry, so the cases differ only in today's day type and
 * the streak status.
 */
package com.lannonex.fenbevo.ui.main.home.sign

import app.date.DateUtils2
import com.lannonex.core.exceptions.ApiException
import com.lannonex.core.model.SuperResult
import com.lannonex.fenbevo.data.model.sign.SignInInfoBean
import com.lannonex.utils.json.GsonUtils
import com.lannonex.fenbevo.data.StandInAppApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeSignInViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInAppApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun signingInStartsTheStreakAndASecondSignInTheSameDayFails() {
        val viewModel = HomeSignInViewModel(api.repository(api.logIn("ann")))

        // The first sign-in of the day starts the streak at 1.
        val first = StandInAppApi.awaitResult(viewModel.signInLiveData) { viewModel.signIn("daily") }
        assertEquals(1, (first as SuperResult.Success).data.continuousDayNum)

        // The same user signing in again on the same day comes back as a Failure that holds an
        // ApiException.
        val again = StandInAppApi.awaitResult(viewModel.signInLiveData) { viewModel.signIn("daily") }
        assertTrue((again as SuperResult.Failure).throwable is ApiException)
    }

    private fun info(todayType: String, continuousStatus: String): SignInInfoBean {
        // This is the start of today, which is the timestamp today's entry carries. The DAY_SIX
        // entry sits 86_400_000 ms (one day) earlier, and its rose is never collected.
        val today = DateUtils2.getDayStart(DateUtils2.currentTimeMillis())
        val json = """{"signInGiftDTOList":[
            {"signInDayType":"DAY_SIX","signInTimestamp":"${today - 86_400_000L}","giftDTOList":[{"count":1,"name":"rose"}]},
            {"signInDayType":"$todayType","signInTimestamp":"$today","giftDTOList":[{"count":1,"name":"crown"}]},
            {"signInDayType":"CONTINUOUS_SEVEN","signInStatusType":"$continuousStatus","giftDTOList":[{"count":1,"name":"car"}]}
        ]}"""
        return GsonUtils.getGson().fromJson(json, SignInInfoBean::class.java)
    }

    @Test
    fun todaysGiftsAreCollectedAndTheSeventhDayAddsTheStreakRewardOnceEarned() {
        // The repository is built from "none" instead of a login, since these collectGifts cases
        // need no backend call.
        val viewModel = HomeSignInViewModel(api.repository("none"))
        // With DAY_FIVE, only today's crown is collected.
        assertEquals(listOf("crown"), viewModel.collectGifts(info("DAY_FIVE", "SIGN_IN"))?.map { it.name })
        // With DAY_SEVEN and the streak entry signed, its car is added after today's crown.
        assertEquals(listOf("crown", "car"), viewModel.collectGifts(info("DAY_SEVEN", "SIGN_IN"))?.map { it.name })
        // When the streak entry is not signed, its car is left out.
        assertEquals(listOf("crown"), viewModel.collectGifts(info("DAY_SEVEN", "NOT_SIGN_IN"))?.map { it.name })
    }
}
