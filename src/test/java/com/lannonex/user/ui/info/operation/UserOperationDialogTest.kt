/*
 * Covers the operation sheet on another user's page. Each test creates accounts through standIns,
 * opens UserDetailsActivity for the other user's id and opens the sheet from the title bar.
 * openPage waits until the page's view model holds the loaded details, and openSheet waits until
 * the fragment tagged OPERATION in the page's child manager is resumed, so taps reach a live
 * sheet. Results are read from the backend's store, from the sheet's view-model states and from
 * the page itself, which shows whether the page reloads or updates in place after each action.
 */
package com.lannonex.user.ui.info.operation

import android.content.Intent
import android.view.View
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.base.ui.dialog.input.EditInputDialog
import com.lannonex.fenbevo.App
import com.lannonex.other.ui.report.ReportActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import java.util.concurrent.TimeUnit
import stubs.backend.Store

/** The operation sheet of another user's page: blocking, unfollowing, remarking and reporting them from it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserOperationDialogTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    private fun openPage(userId: String): TaDetailsFragment {
        val page = Robolectric.buildActivity(UserDetailsActivity::class.java,
            Intent().putExtra("/intent", UserDetailsIntent(userId))).setup().get()
            .supportFragmentManager.findFragmentById(R.id.frameLayout) as TaDetailsFragment
        // No tap is made until detailsState holds a value, so the profile has loaded before the
        // title bar or the sheet is used.
        await("the profile") { page.taViewModel.detailsState.value != null }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the buttons' click throttle
        return page
    }

    private fun openSheet(page: TaDetailsFragment): UserOperationDialog {
        page.binding.layoutTitlebar.operationIcon.performClick()
        // The sheet belongs to the page fragment, so it is looked up in childFragmentManager; the
        // ?. covers polls made before it is added.
        await("the sheet") { page.childFragmentManager.findFragmentByTag("OPERATION")?.isResumed == true }
        return page.childFragmentManager.findFragmentByTag("OPERATION") as UserOperationDialog
    }

    @Test
    fun blockingFromTheSheetBlocksTheUserAndReloadsTheirPage() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val page = openPage(bob)
        val sheet = openSheet(page)
        sheet.binding.itemPullBlack.performClick()

        // Store.key(ann, bob) names the pair with ann, the one who blocks, first; the block must
        // be in the store and blackState must carry no failure.
        await("the block") { standIns.backend.store.blacks.contains(Store.key(ann, bob)) }
        assertEquals(null, sheet.viewModel.blackState.failureValue)
        await("the sheet to close") { page.childFragmentManager.findFragmentByTag("OPERATION") == null }
        // isUBlacked turning true after the sheet closes shows that the page fetched its details
        // again.
        await("the reloaded page") { page.taViewModel.detailsUserInfo?.isUBlacked == true }
    }

    @Test
    fun unfollowingFromTheSheetBringsTheFollowButtonBack() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        val page = openPage(bob)
        // Following first gives the sheet its unfollow item; the follow button is gone once the
        // follow has gone through.
        page.binding.tvFollow.performClick()
        await("the follow") { page.binding.tvFollow.visibility == View.GONE }

        val sheet = openSheet(page)
        // The item's label confirms that the sheet offers the unfollow wording for a followed user
        // before it is tapped.
        assertEquals(sheet.getString(com.lannonex.base.R.string.base_unfollow), sheet.binding.itemUnfollow.leftTextView?.text?.toString())
        sheet.binding.itemUnfollow.performClick()

        await("the unfollow") { !standIns.backend.store.follows.contains(Store.key(ann, bob)) }
        await("the sheet to close") { page.childFragmentManager.findFragmentByTag("OPERATION") == null }
        // The failure's text is passed as the assertion message, so a failed request shows its
        // cause in the test output.
        assertEquals(sheet.viewModel.followState.failureValue?.toString(), null, sheet.viewModel.followState.failureValue)
        await("the follow button") { page.binding.tvFollow.visibility == View.VISIBLE }
    }

    @Test
    fun aRemarkTypedInTheSheetIsKeptAndShownOnThePageAtOnce() {
        val bob = standIns.account("bob")
        val ann = standIns.signIn("ann")
        // Only friends get the remark item: both follow each other.
        standIns.backend.store.follows.add(Store.key(ann, bob))
        standIns.backend.store.follows.add(Store.key(bob, ann))
        val page = openPage(bob)
        val sheet = openSheet(page)
        assertEquals(View.VISIBLE, sheet.binding.itemName.visibility)

        sheet.binding.itemName.performClick()
        val input = ShadowDialog.getLatestDialog() as EditInputDialog
        // The spaces around the name check trimming: both the view model and the store must end up
        // with Bobby.
        input.getEditText().setText(" Bobby ")
        input.getSaveView().performClick()

        await("the remark") { sheet.viewModel.remarkName.value != null }
        // remarkName's failure text is the message shown should it hold a failure instead of
        // Bobby; the relation record keyed ann to bob keeps the remark under alias.
        assertEquals(sheet.viewModel.remarkName.failureValue?.toString(), "Bobby", sheet.viewModel.remarkName.successValue)
        assertEquals("Bobby", standIns.backend.store.relation(ann, bob)["alias"])
        // No reload: the page takes the remark from the event the update posts.
        await("the remark on the page") { page.binding.layoutHeader.nameText.text.toString() == "Bobby" }
    }

    @Test
    fun reportingFromTheSheetOpensTheReportScreenForTheUser() {
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val sheet = openSheet(openPage(bob))
        sheet.binding.itemReport.performClick()

        // nextStartedActivity hands each intent back only once, so a match is kept across polls
        // while intents for other screens are skipped.
        var started: Intent? = null
        await("the report screen") {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == ReportActivity::class.java.name } ?: started
            started != null
        }
        // The report screen must get the target's kind, USER, and bob's id under the two target
        // extras.
        assertEquals("USER", started!!.getStringExtra("/key/target/type"))
        assertEquals(bob, started!!.getStringExtra("/key/target/id"))
    }
}
