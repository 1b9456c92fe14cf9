package com.lannonex.user.ui.info.operation

import android.content.Intent
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.details.UserDetailsActivity
import com.lannonex.user.ui.details.ta.TaDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit
import stubs.backend.Store

/** The operation sheet of another user's page: blocking them from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserOperationDialogTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun blockingFromTheSheetBlocksTheUserAndReloadsTheirPage() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val page = Robolectric.buildActivity(UserDetailsActivity::class.java,
            Intent().putExtra("/intent", UserDetailsIntent(bob))).setup().get()
            .supportFragmentManager.findFragmentById(R.id.frameLayout) as TaDetailsFragment
        await("bob's profile") { page.taViewModel.detailsState.value != null }

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        page.binding.layoutTitlebar.operationIcon.performClick()
        await("the sheet") { page.childFragmentManager.findFragmentByTag("OPERATION")?.isResumed == true }
        val sheet = page.childFragmentManager.findFragmentByTag("OPERATION") as UserOperationDialog
        sheet.binding.itemPullBlack.performClick()

        await("the block") { standIns.backend.store.blacks.contains(Store.key(ann, bob)) }
        assertEquals(null, sheet.viewModel.blackState.failureValue)
        await("the sheet to close") { page.childFragmentManager.findFragmentByTag("OPERATION") == null }
        await("the reloaded page") { page.taViewModel.detailsUserInfo?.isUBlacked == true }
    }
}
