/*
 * Checks that SearchViewModel's search on part of a nickname returns the matching user. Bob sets
 * his nickname over the API, and the search runs through ann's repository. awaitResult reads the
 * result that searchResultLiveData receives.
 */
package com.lannonex.fenbevo.ui.search

import com.lannonex.core.model.SuperResult
import com.lannonex.fenbevo.data.StandInAppApi
import com.lannonex.fenbevo.data.model.search.SearchUserBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchViewModelTest {

    private val backend = Backend(0).start()
    private val api = StandInAppApi(backend)

    @After
    fun stop() = backend.stop()

    @Test
    fun aKeywordFindsTheUserUnderTheUsersHeader() {
        val bob = api.logIn("bob")
        api.post(bob, "services/uaa/api/user-info/update", """{"nickname":"Lanternfish"}""")
        val viewModel = SearchViewModel(api.repository(api.logIn("ann")))

        val result = StandInAppApi.awaitResult(viewModel.searchResultLiveData) { viewModel.search("Lantern") }

        val rows = (result as SuperResult.Success).data.listNoNull
        // Two rows come back. The first is a SearchUserBean carrying stateType 22, and the second
        // is bob, found because "Lantern" is part of his nickname.
        assertEquals(2, rows.size)
        assertEquals(22, (rows[0] as SearchUserBean).stateType)
        assertEquals("Lanternfish", (rows[1] as SearchUserBean).nickname)
    }
}
