/*
 * Checks that a gift earned in a room shows up on the backpack screen. The test seeds a room and a
 * join record dated six minutes back, calls the backend's receive-award endpoint over HTTP with a
 * token issued for ann, then opens UserBackPackActivity and reads the first row of its list
 * fragment. The gift's name and count come from the backend's handling of the award; the test
 * writes nothing into the backpack itself.
 */
package com.lannonex.user.ui.info.pack

import android.content.Intent
import android.widget.TextView
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.R
import com.lannonex.user.ui.info.pack.list.UserBackPackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await
import java.net.HttpURLConnection
import java.net.URL

/** The backpack screen lists the gifts in the user's backpack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class UserBackPackActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun theBackpackListsTheGiftReceivedInARoom() {
        val ann = standIns.signIn("ann")
        // A room's free gift, unlocked once ann has stayed in the room long enough, goes into the backpack.
        standIns.backend.store.rooms["r1"] = mutableMapOf<String, Any>("id" to "r1")
        // 6 * 60_000 ms puts ann's join six minutes in the past, which is how the test meets the
        // stay the award asks for.
        standIns.backend.store.records("join:r1").add(mutableMapOf("login" to ann, "createdDate" to System.currentTimeMillis() - 6 * 60_000L))
        val conn = URL(standIns.backend.baseUrl() + "services/live/api/free-gift/receiveAward").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // The bearer token is issued by the store for ann, so the award request is made as her.
        conn.setRequestProperty("Authorization", "Bearer " + standIns.backend.store.issueToken(ann))
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"id":"r1"}""".toByteArray()) }
        // A 200 here means the award was granted before the screen opens; any other code fails at
        // this point rather than later at the list.
        assertEquals(200, conn.responseCode)

        val screen = Robolectric.buildActivity(UserBackPackActivity::class.java, Intent()).setup().get()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<UserBackPackFragment>().single()
        // Position 0 has a view holder only after the list has loaded and been laid out, so this
        // wait covers both the request and the binding.
        await("the backpack's gifts") { list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(1, list.adapter.data.size)
        assertEquals("Rose", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The count is shown with an x in front: one award gives x1.
        assertEquals("x1", row.findViewById<TextView>(R.id.tvCount).text.toString())
    }
}
