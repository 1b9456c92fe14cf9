/*
 * Runs RelationshipListViewModel against the HTTP API of a SignedInApp backend. The tests switch
 * users with signIn and follow with follow(). They then read the first list page through load with
 * a LoadingLiveData. The follow list and fan list differ only in listType. Further cases cover a
 * block refusing the follow, no session at all, and a session whose token the test replaces.
 */
package com.lannonex.user.ui.attention

import app.legacy.PageResult
import app.ui.dialog.DialogEvent
import com.lannonex.base.core.mvvm.LoadingLiveData
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.base.data.model.user.AttentionFansListBean
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.exception.AuthenticationException
import com.lannonex.base.support.exception.NotLoginException
import com.lannonex.base.support.helper.refresh.ListRefreshHelper
import com.lannonex.user.data.UserApiService
import com.lannonex.user.data.UserRepository
import com.lannonex.core.vm.viewmodel.SuperViewModelEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.Store
import stubs.backend.SignedInApp.Companion.await

/** The follow and fans lists: following someone puts them in my list and me in their fans. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInApp::class)
class RelationshipListViewModelTest {

    private val standIns = SignedInApp.StandIns()
    /**
     * A getter, so each read goes to the backend of the current standIns.
     */
    private val backend get() = standIns.backend

    @After
    fun stop() {
        standIns.stop()
    }

    /**
     * Only UserApiService is a real client here. The CommonService and UserRelationDao in the
     * relation repository come from SignedInApp.empty.
     */
    private fun viewModel(type: AttentionAndFansType) = RelationshipListViewModel(
        UserRepository(standIns.api(UserApiService::class.java),
            UserRelationRepository(SignedInApp.empty(com.lannonex.base.service.common.CommonService::class.java),
                SignedInApp.empty(account.db.UserRelationDao::class.java)))
    ).apply { listType = type.toString() }

    /**
     * Asks for page 1 and blocks until the LiveData carried in the request receives a result.
     */
    private fun firstPage(viewModel: RelationshipListViewModel): LoadingLiveData<PageResult<AttentionFansListBean>> {
        val page = LoadingLiveData<PageResult<AttentionFansListBean>>(false)
        viewModel.load(ListRefreshHelper.Request2(1, true, null, null, page))
        await("the page") { page.value != null }
        return page
    }

    @Test
    fun aFollowedUserShowsInMyListAndIAmAmongTheirFans() {
        val bob = standIns.signIn("bob")
        // The last signIn is the session the view model uses, so ann is the one acting.
        val ann = standIns.signIn("ann")
        val mine = viewModel(AttentionAndFansType.ATTENTION)
        mine.follow(bob, "bob")
        await("the follow") { mine.followState.value != null }
        // A null failure means the follow succeeded.
        assertEquals(null, mine.followState.failureValue)

        assertEquals(listOf(bob), firstPage(mine).successValue!!.getList()!!.map { it.login })

        // Signing in as bob again makes him the current user, so the fan list read next is his.
        standIns.signIn("bob")
        assertEquals(listOf(ann), firstPage(viewModel(AttentionAndFansType.Fans)).successValue!!.getList()!!.map { it.login })
    }

    @Test
    fun followingSomeoneWhoBlockedMeFailsWithTheServersReason() {
        val bob = standIns.signIn("bob")
        val ann = standIns.signIn("ann")
        // bob has blocked ann, so ann's follow of bob is refused.
        backend.store.blacks.add(Store.key(bob, ann))
        val mine = viewModel(AttentionAndFansType.ATTENTION)
        mine.follow(bob, "bob")
        await("the follow") { mine.followState.value != null }
        assertEquals("blocked", mine.followState.failureValue?.message)
        // After the refused follow, ann's follow list stays empty.
        assertTrue(firstPage(mine).successValue!!.getList().isNullOrEmpty())
    }

    @Test
    fun aSignedOutUserGetsNoListAndNoRequest() {
        val page = LoadingLiveData<PageResult<AttentionFansListBean>>(false)
        // With no signIn, load fails with NotLoginException before any request. That is why no
        // await is needed.
        viewModel(AttentionAndFansType.ATTENTION).load(ListRefreshHelper.Request2(1, true, null, null, page))
        assertTrue(page.failureValue is NotLoginException)
    }

    @Test
    fun anExpiredLoginSendsTheUserToTheLogInScreen() {
        standIns.signIn("ann")
        // Keeps the signed-in login but replaces its token, so the backend rejects the request.
        SignedInApp.current = SignedInApp.current!!.first to "expired"
        val mine = viewModel(AttentionAndFansType.ATTENTION)

        assertTrue(firstPage(mine).failureValue is AuthenticationException)
        // Besides failing the page, the view model sends a route event to the login screen through
        // its engine's bridge LiveData.
        val event = (mine.gear as SuperViewModelEngine).componentBridgeLiveData.value
        assertEquals("/user/login/activity", (event as DialogEvent.RouteEvent).path)
    }
}
