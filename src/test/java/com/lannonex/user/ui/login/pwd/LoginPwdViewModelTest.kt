/*
 * Tests LoginPwdViewModel.loginWithPwd against the backend in SignedInApp.StandIns. A custom
 * Application hands UserHelper the app's UserServiceImpl and gives UserInfoRepository empty DAOs.
 * The view model's repositories use the backend's APIs and empty DAOs. One test checks that a
 * correct password fills the user info, sets UserHelper's id and connects the IM as that user. The
 * other checks that a wrong password is reported and leaves nobody logged in. After each test, the
 * user service and the IM are logged out before the backend stops.
 */
package com.lannonex.user.ui.login.pwd

import account.db.LocalLoginAccountDao
import account.db.UserDao
import account.db.UserRelationDao
import android.app.Application
import app.facade.UserRepository2
import com.hyphenate.chat.EMClient
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserInfoRepository
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.base.support.im.IMClient
import com.lannonex.user.data.AccountRepository
import com.lannonex.user.data.UserAccountApi
import com.lannonex.user.data.UserApiService
import com.lannonex.user.data.UserRepository
import com.lannonex.user.service.UserServiceImpl
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.SignedInApp.Companion.empty

/** Logging in by password: the account's token and profile are kept and the IM signs in as the user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginPwdViewModelTest.App::class)
class LoginPwdViewModelTest {

    /** The app's own user service behind UserHelper; the local user and login tables keep nothing. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Built lazily, on the first call to getUserInfoRepository.
         */
        private val users by lazy {
            UserInfoRepository(empty(UserDao::class.java), empty(UserRepository2::class.java),
                UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java)))
        }
        private val service = UserServiceImpl()
        /**
         * A single object implements both entry-point interfaces and is returned by
         * generatedComponent. Casting the component to either interface therefore reaches this
         * service and repository.
         */
        private val component = object : GeneratedComponent, UserHelper.ServiceEntryPoint,
            UserInfoRepository.UserInfoRepositoryEntryPoint {
            override fun getUserService(): UserService = service
            override fun getUserInfoRepository(): UserInfoRepository = users
        }

        override fun generatedComponent(): Any = component
    }

    private val standIns = SignedInApp.StandIns()

    @After
    fun stop() {
        // Logs out the user service and the IM before stopping the backend, so no signed-in user
        // or IM session carries into the next test.
        UserHelper.getUserService().logout()
        IMClient.logoutSync()
        standIns.stop()
    }

    private fun viewModel() = LoginPwdViewModel(
        AccountRepository(standIns.api(UserAccountApi::class.java), empty(LocalLoginAccountDao::class.java)),
        UserRepository(standIns.api(UserApiService::class.java),
            UserRelationRepository(empty(CommonService::class.java), empty(UserRelationDao::class.java))),
    )

    @Test
    fun aPasswordLogInKeepsTheAccountAndSignsInToTheIm() {
        val login = viewModel()
        login.loginWithPwd("13800000020", "secret")
        await("the log-in") { login.userInfoLiveData.value != null }

        // Reads the account record for this phone and password; its "login" field is the id that
        // both the view model and UserHelper must report.
        val me = standIns.backend.store.login("13800000020", "secret")["login"] as String
        assertEquals(me, login.userInfoLiveData.successValue?.userId)
        assertEquals(me, UserHelper.userId)
        // Waits for the IM connection and for the IM's current user to equal the same id.
        await("the IM log-in") { EMClient.getInstance().isConnected && IMClient.getCurrentUser() == me }
    }

    @Test
    fun aWrongPasswordIsShownAndNobodyIsLoggedIn() {
        // Creates the account with password "secret", so the attempt with "other" fails on the
        // password and not because the account is missing.
        standIns.backend.store.login("13800000021", "secret")
        val login = viewModel()
        login.loginWithPwd("13800000021", "other")
        await("the answer") { login.userInfoLiveData.value != null }

        assertEquals("wrong password", login.userInfoLiveData.failureValue?.message)
        assertFalse(UserHelper.isLoggedIn())
    }
}
