/*
 * Drives the search screen through SearchActivity with a signed-in user and a second user renamed
 * over the API. Typing a keyword and sending the keyboard's search action brings up
 * SearchResultFragment under the tag "result". Clicking the found row starts UserDetailsActivity.
 * After going back to SearchFragment, the keyword appears in the history list, and clicking it
 * runs the search again.
 */
package com.lannonex.fenbevo.ui.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.R
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.ui.search.result.SearchResultFragment
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.details.UserDetailsActivity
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

/** The search screen: a keyword draws the user found as a row, and the keyword's history row searches again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    /** The row of [list], once laid out, whose [text] view reads [value]. */
    private fun row(list: () -> RecyclerView?, text: Int, value: String): View {
        // Set inside the await block and read once await returns.
        var row: View? = null
        await("a row reading $value") {
            // Each try moves the main looper on by 50 ms, so loading and layout can progress
            // between checks.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The list comes from a lambda because the fragment holding it may not exist yet, or
            // may have been replaced, between tries.
            val rv = list()
            // Only the children laid out right now are checked, not every item of the adapter.
            row = rv?.let { (0 until it.childCount).map(it::getChildAt) }
                ?.firstOrNull { it.findViewById<TextView>(text)?.text?.toString() == value }
            row != null
        }
        // row is set here, since await returned only after the check found it.
        return row!!
    }

    @Test
    fun aKeywordDrawsTheFoundUserAndItsHistoryRowSearchesAgain() {
        val api = StandInAppApi(standIns.backend)
        // Renames bob so that the keyword below matches part of his nickname.
        api.post(api.logIn("bob"), "services/uaa/api/user-info/update", """{"nickname":"Lanternfish"}""")
        standIns.signIn("ann")
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent()).setup().get()
        val search = screen.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // The result fragment is looked up afresh on each call, because it is added only once a
        // search runs.
        val results = { (screen.supportFragmentManager.findFragmentByTag("result") as? SearchResultFragment)?.binding?.resultList }

        search.binding.searchToolbar.searchEditText.setText("Lantern")
        // Sends the same search action the keyboard would send, which starts the search.
        search.binding.searchToolbar.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        row(results, R.id.tv_name, "Lanternfish").performClick()
        // started() gives the Intent most recently started, and the row's click opens the user's
        // details.
        assertEquals(UserDetailsActivity::class.java.name, standIns.started().component?.className)

        // Goes back to the search fragment, whose history list now holds the keyword.
        screen.supportFragmentManager.popBackStack()
        row({ search.binding.searchHistoryRecyclerView }, R.id.tv_content, "Lantern").performClick()
        // The result row shows again, this time for the search repeated from history.
        row(results, R.id.tv_name, "Lanternfish")
    }
}
