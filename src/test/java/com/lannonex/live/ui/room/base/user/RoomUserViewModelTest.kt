/*
 * Checks RoomUserViewModel's rules for which operations and mic function keys the current user is
 * offered for another member. The inputs are the room type, the target's role and seat, and the
 * current user's role. The view model is built from repositories whose APIs come from `none`.
 * `App` gives UserHelper the Hilt component it looks up, with a user service that also comes from
 * `none`. `member` builds the target from JSON as a RoomUserInfoBean: always user u2, muted, and
 * neither shielded nor blacklisted.
 */
package com.lannonex.live.ui.room.base.user

import account.db.UserRelationDao
import android.app.Application
import app.facade.UserRepository2
import com.google.gson.Gson
import com.lannonex.base.data.enums.room.RoomRoleType
import com.lannonex.base.data.enums.room.RoomType
import com.lannonex.base.data.model.live.room.RoomUserInfoBean
import com.lannonex.base.service.common.CommonService
import com.lannonex.base.service.user.UserHelper
import com.lannonex.base.service.user.UserService
import com.lannonex.base.service.user.repository.UserRelationRepository
import com.lannonex.live.data.enums.UserOperationType.ADMIN
import com.lannonex.live.data.enums.UserOperationType.BLOCK
import com.lannonex.live.data.enums.UserOperationType.KICTOUT
import com.lannonex.live.data.enums.UserOperationType.MUTE
import com.lannonex.live.data.enums.UserOperationType.PRESIDE
import com.lannonex.live.data.enums.UserOperationType.REPORT
import com.lannonex.live.data.enums.UserOperationType.SHIELD
import com.lannonex.live.data.enums.UserOperationType.SUPERADMIN
import com.lannonex.live.data.enums.UserOperationType.UNADMIN
import com.lannonex.live.data.enums.UserOperationType.UNMUTE
import com.lannonex.live.data.model.room.MicSeatInfo
import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.LiveRepository
import com.lannonex.live.data.repository.room.RoomApi
import com.lannonex.live.data.repository.room.RoomRepository
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the current user may do to another room member, by both their roles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RoomUserViewModelTest.App::class)
class RoomUserViewModelTest {

    /** UserHelper reaches its user service through the application's component; nobody is logged in. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * The object implements both the entry point UserHelper asks for and GeneratedComponent,
         * so a cast of the component to either type succeeds.
         */
        override fun generatedComponent(): Any = object : UserHelper.ServiceEntryPoint, GeneratedComponent {
            override fun getUserService(): UserService = none(UserService::class.java)
        }
    }

    private val viewModel = RoomUserViewModel(
        none(UserRepository2::class.java),
        LiveRepository(none(LiveApi::class.java)),
        RoomRepository(
            none(RoomApi::class.java),
            UserRelationRepository(none(CommonService::class.java), none(UserRelationDao::class.java))
        )
    )

    /**
     * Every target is muted, and the operation lists below carry UNMUTE rather than MUTE.
     */
    private fun member(role: String, inMic: Boolean = false) = Gson().fromJson(
        """{"basicInfo":{"userId":"u2","login":"u2"},"userInRoomState":{"roleType":"$role",
            "inMic":$inMic,"shieldType":false,"muteType":true,"blackType":false}}""",
        RoomUserInfoBean::class.java
    )

    @Test
    fun operations_followTheRanksOfBothRoles() {
        // A super admin acting on an audience member in a program room gets the full manager set,
        // including ADMIN and PRESIDE.
        assertEquals(
            listOf(SHIELD, UNMUTE, KICTOUT, BLOCK, ADMIN, PRESIDE, REPORT),
            viewModel.getAvailableOperations(RoomType.PROGRAM_ROOM, member("AUDIENCE"), RoomRoleType.SUPER_ADMIN)
        )
        // An anchor acting on an admin in a message room gets UNADMIN and SUPERADMIN where the
        // previous list had ADMIN and PRESIDE.
        assertEquals(
            listOf(SHIELD, UNMUTE, KICTOUT, BLOCK, UNADMIN, SUPERADMIN, REPORT),
            viewModel.getAvailableOperations(RoomType.MESSAGE_ROOM, member("ADMIN"), RoomRoleType.ANCHOR)
        )
        // A presenter acting on the anchor gets SHIELD and UNMUTE but no KICTOUT, BLOCK or role
        // change.
        assertEquals(listOf(SHIELD, UNMUTE, REPORT), viewModel.getAvailableOperations(null, member("ANCHOR"), RoomRoleType.PRESENTER))
        assertEquals(listOf(REPORT), viewModel.getAvailableOperations(null, member("ADMIN"), RoomRoleType.ADMIN))
        assertEquals(listOf(REPORT), viewModel.getAvailableOperations(null, member("AUDIENCE"), RoomRoleType.AUDIENCE))
        // Between equal ranks, admins and audience members get REPORT only, while one anchor
        // acting on another gets no operations at all.
        assertEquals(emptyList<Any>(), viewModel.getAvailableOperations(null, member("ANCHOR"), RoomRoleType.ANCHOR))

        // isRoleBelow is strict: ADMIN is below a member who is ANCHOR, but equal roles are never
        // below each other.
        assertTrue(viewModel.isRoleBelow(RoomRoleType.ADMIN, member("ANCHOR")))
        assertFalse(viewModel.isRoleBelow(RoomRoleType.ANCHOR, member("ANCHOR")))
        assertFalse(viewModel.isRoleBelow(RoomRoleType.AUDIENCE, member("AUDIENCE")))
    }

    @Test
    fun micControls_areOfferedToManagers_forAMemberOnAMic_andFollowTheSeatState() {
        // A seat held by u2 with its mic muted and takeMicType ONLY_MANAGER. For it, managers get
        // OPEN_MIC and UN_LOCK_MIC, while a plain seat gets OFF_MIC and LOCK_MIC.
        val mutedLockedSeat = MicSeatInfo(login = "u2", micMuteType = true, takeMicType = "ONLY_MANAGER")

        assertEquals(
            listOf("FUNCTION_AT", "FUNCTION_PRIVATE_LETTER", "FUNCTION_OPEN_MIC", "FUNCTION_UN_LOCK_MIC"),
            viewModel.getFunctionKeys("u2", member("AUDIENCE", inMic = true), mutedLockedSeat, RoomRoleType.ADMIN)
        )
        assertEquals(
            listOf("FUNCTION_AT", "FUNCTION_PRIVATE_LETTER", "FUNCTION_OFF_MIC", "FUNCTION_LOCK_MIC"),
            viewModel.getFunctionKeys("u2", member("AUDIENCE", inMic = true), MicSeatInfo(login = "u2"), RoomRoleType.PRESENTER)
        )
        // An audience user gets only the at and private letter keys, whatever the seat state.
        assertEquals(
            listOf("FUNCTION_AT", "FUNCTION_PRIVATE_LETTER"),
            viewModel.getFunctionKeys("u2", member("AUDIENCE", inMic = true), mutedLockedSeat, RoomRoleType.AUDIENCE)
        )
        // Without inMic the target has no mic keys, even for the anchor.
        assertEquals(
            listOf("FUNCTION_AT", "FUNCTION_PRIVATE_LETTER"),
            viewModel.getFunctionKeys("u2", member("ADMIN"), mutedLockedSeat, RoomRoleType.ANCHOR)
        )
    }

    companion object {
        /** An interface whose calls all answer nothing (false, 0 or null). */
        fun <T> none(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })
    }
}
