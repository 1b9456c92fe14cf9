/*
 * Checks BlackListViewModel's paged blacklist against a SignedInApp backend. A block is made
 * either through UserRepository.pullBlack or by adding Store.key(blocker, blocked) to the store's
 * blacks directly. page() loads one page into a fresh LoadingLiveData, optionally after a given
 * row, and waits for it. The tests cover filtering by keyword, removal with removeBlack, and
 * continuing from the last row shown.
 */
package com.lannonex.user.ui.black

import account.db.UserRelationDao
import app.legacy.PageResult
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserApiService
import com.lannonex.user.data.UserRepository
import com.lannonex.user.data.model.BlackBean
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.Store
import stubs.backend.SignedInApp.Companion.await

/** The blacklist: a blocked user is listed (searchable by nickname) until removed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApp::class)
class BlackListViewModelTest {

    private val standIns = SignedInApp.StandIns()
    private val backend get() = standIns.backend

    @After
    fun stop() {
        standIns.stop()
    }

    /**
     * Lazy, so the repository is built on first use, after signIn has set the session.
     */
    private val repository by lazy {
        UserRepository(standIns.api(UserApiService::class.java),
            UserRelationRepository(SignedInApp.empty(CommonService::class.java), SignedInApp.empty(UserRelationDao::class.java)))
    }

    /**
     * Reads the logins of the first page under the current keyword.
     */
    private fun listed(viewModel: BlackListViewModel): List<String?> = page(viewModel, null).map { it.login }

    private fun page(viewModel: BlackListViewModel, after: BlackBean?): List<BlackBean> {
        val page = LoadingLiveData<PageResult<BlackBean>>(false)
        // With no after row this is a first load. Otherwise the page continues after that row.
        viewModel.blackList.load(ListRefreshHelper.Request2(1, after == null, null, after, page))
        await("the page") { page.value != null }
        return page.successValue!!.getList().orEmpty()
    }

    @Test
    fun aBlockedUserIsListedFoundByNicknameAndGoneOnceRemoved() {
        val bob = standIns.signIn("bob")
        standIns.signIn("ann")
        // Blocking waits for the first value of pullBlack's flow, so the block exists before the
        // list is read.
        runBlocking { repository.pullBlack(bob).first() }

        val viewModel = BlackListViewModel(repository)
        assertEquals(listOf(bob), listed(viewModel))
        // A keyword that matches no nickname gives an empty page.
        viewModel.keyword = "nobody"
        assertEquals(emptyList<String>(), listed(viewModel))
        // Bob's nickname is "user" followed by his login, so this keyword finds him.
        viewModel.keyword = "user$bob"
        assertEquals(listOf(bob), listed(viewModel))

        viewModel.removeBlack(bob)
        await("the removal") { viewModel.removeBlackLiveData.value != null }
        // A null failure means the removal succeeded.
        assertEquals(null, viewModel.removeBlackLiveData.failureValue)
        assertEquals(emptyList<String>(), listed(viewModel))
    }

    @Test
    fun theNextPageFollowsTheLastBlockedUserShown() {
        val ann = standIns.signIn("ann")
        // Registers 21 users directly in the store and keeps their logins.
        val blocked = (1..21).map { backend.store.login("u$it", "pw")["login"] as String }
        blocked.forEach { backend.store.blacks.add(Store.key(ann, it)) }

        val viewModel = BlackListViewModel(repository)
        val first = page(viewModel, null)
        // Both pages together must give all 21 logins in sorted order, with no repeat and no gap
        // at the seam.
        assertEquals(blocked.sorted(), (first + page(viewModel, first.last())).map { it.login })
    }
}
