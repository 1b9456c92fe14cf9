/*
 * Opens UserDetailsActivity for a user id and finds the moment tab's UserMomentListFragment. It
 * sits inside UserMomentFragment under the tag "moment_list" and is waited on until a given
 * condition holds. publish posts a moment through the backend's HTTP API and returns the id from
 * the answer's data.id, so the listed ids can be compared with it. The tests cover the signed-in
 * user's own page with a moment and with none, a failing first load, and another user's empty
 * page.
 */
package com.lannonex.moment.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.garrilix.status.Status
import com.lannonex.utils.ktx.getString2
import com.google.gson.JsonParser
import com.lannonex.base.data.model.intent.UserDetailsIntent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.details.UserDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend
import stubs.backend.SignedInApp.Companion.await
import user.moment.UserMomentFragment
import java.net.HttpURLConnection
import java.net.URL
import com.lannonex.moment.R as MomentR

/** The user page's moment tab: the signed-in user's moments on their own page, and its empty view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserMomentListFragmentTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** Posts a moment of [login] to the backend stand-in as the app's release does; gives its id. */
    private fun publish(login: String, content: String): String {
        val conn = URL(standIns.backend.baseUrl() + "services/community/api/moment/publish").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer " + standIns.backend.store.issueToken(login))
        conn.setRequestProperty("Content-Type", "application/json")
        // The content goes into the JSON text as it is, so it must contain no quote or backslash.
        conn.outputStream.use { it.write("""{"longText":"$content"}""".toByteArray()) }
        val body = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // The id comes from data.id in the answer and is compared with the listed moment ids.
        return JsonParser.parseString(body).asJsonObject["data"].asJsonObject["id"].asString
    }

    /** The moment tab's list on the user page of [userId], once [ready] holds for it. */
    private fun momentList(userId: String, ready: (UserMomentListFragment) -> Boolean): UserMomentListFragment {
        val page = Robolectric.buildActivity(UserDetailsActivity::class.java,
            Intent().putExtra("/intent", UserDetailsIntent(userId))).setup().get()
            .supportFragmentManager.findFragmentById(R.id.frameLayout)!!
        // Assigned inside the await lambda so the fragment found there can be returned afterwards.
        var list: UserMomentListFragment? = null
        await("the moment tab's list") {
            // Looked up anew on each check, because the tab and its list fragment may attach later
            // than the page.
            list = page.childFragmentManager.fragments.filterIsInstance<UserMomentFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag("moment_list") as? UserMomentListFragment
            // This is false while no list is found, and true only once ready holds for the list.
            list?.let(ready) == true
        }
        return list!!
    }

    @Test
    fun theOwnPagesMomentTabListsTheSignedInUsersMoments() {
        val ann = standIns.signIn("ann")
        val momentId = publish(ann, "hello")
        val list = momentList(ann) { it.adapter.data.isNotEmpty() }
        // On the own page, the list's userId is the signed-in login.
        assertEquals(ann, list.userId)
        assertEquals(listOf(momentId), list.adapter.data.map { it.id })
    }

    @Test
    fun theOwnPagesEmptyMomentTabOffersTheRelease() {
        val ann = standIns.signIn("ann")
        // With no moment posted, the list settles on the empty status.
        val list = momentList(ann) { it.binding.statusView.status == Status.StatusEmpty }
        val empty = list.binding.statusView.getStatusView(Status.StatusEmpty)!!
        // The own page's empty view shows the release entry and the moment_post_one_tips hint.
        assertEquals(View.VISIBLE, empty.findViewById<View>(MomentR.id.cl_go_release).visibility)
        assertEquals(getString2(MomentR.string.moment_post_one_tips), empty.findViewById<TextView>(MomentR.id.base_status_hint_content).text.toString())
    }

    @Test
    fun aFailedFirstLoadOfTheMomentTabOffersTheRetry() {
        val ann = standIns.signIn("ann")
        // Makes the backend fail the list's GET route with 503, so the first load fails. The await
        // below is the test's only check.
        standIns.backend.get("services/community/api/moment/getListByLogin") { throw Backend.Fail(503, "down") }
        momentList(ann) { it.binding.statusView.status == Status.StatusError }
    }

    @Test
    fun anotherUsersEmptyMomentTabOffersNoRelease() {
        // bob is created but not signed in. ann is the signed-in user, so bob's page is another
        // user's page.
        val bob = standIns.account("bob")
        standIns.signIn("ann")
        val list = momentList(bob) { it.binding.statusView.status == Status.StatusEmpty }
        val empty = list.binding.statusView.getStatusView(Status.StatusEmpty)!!
        // Another user's empty view hides the release entry and shows the base empty hint instead.
        assertEquals(View.GONE, empty.findViewById<View>(MomentR.id.cl_go_release).visibility)
        assertEquals(getString2(com.lannonex.base.R.string.base_status_empty_hint), empty.findViewById<TextView>(MomentR.id.base_status_hint_content).text.toString())
    }
}
