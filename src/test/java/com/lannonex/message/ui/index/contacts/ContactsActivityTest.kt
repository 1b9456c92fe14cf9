/*
 * Signs ann in and seeds follows so that bob follows her back while cat does not. It then opens
 * the main screen's third tab, taps the message tab's friend button, and builds the contacts
 * activity from the intent that tap started. The assertion expects the friends page to show
 * exactly one row, bob's.
 */
package com.lannonex.message.ui.index.contacts

import android.content.Intent
import android.widget.TextView
import com.lannonex.base.data.enums.user.AttentionAndFansType
import com.lannonex.fenbevo.App
import com.lannonex.fenbevo.ui.main.MainActivity
import com.lannonex.message.R
import com.lannonex.message.ui.index.MessageIndexFragment
import com.lannonex.user.AppStandIns
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.backend.SignedInApp.Companion.await
import stubs.backend.Store
import java.util.concurrent.TimeUnit

/** The contacts screen, opened from the message tab: its friends page lists the mutual follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ContactsActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theFriendsPageListsTheMutualFollows() {
        val ann = standIns.signIn("ann")
        val bob = standIns.account("bob")
        val cat = standIns.account("cat")
        // Ann and bob are keyed in both orders but ann and cat in one order only, so cat must not
        // count as a friend.
        standIns.backend.store.follows.addAll(listOf(Store.key(ann, bob), Store.key(bob, ann), Store.key(ann, cat)))
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.binding.tabLayout.getTabAt(2)!!.select()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the button's click throttle
        main.supportFragmentManager.fragments.filterIsInstance<MessageIndexFragment>().single().binding.ivFriend.performClick()

        // Robolectric records an activity start without launching it, so the contacts activity is
        // built here from the intent standIns.started() returns.
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, standIns.started()).setup().get()
        val friends = contacts.supportFragmentManager.fragments.filterIsInstance<ContactsListFragment>()
            .single { it.contactsType == AttentionAndFansType.Firends.toString() }
        val list = friends.binding.recyclerView
        // Rows bind asynchronously, so the check waits until the RecyclerView has at least one
        // child.
        await("the friends") { list.childCount > 0 }
        // Names are read from every bound child, so an extra row such as cat's would break the
        // equality.
        assertEquals(listOf("user$bob"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() })
    }
}
