/*
 * Checks what AudioRoomMicAdapter puts on screen for a list of mic seats. Each test builds a
 * RecyclerView in a bare Robolectric activity with the adapter attached (seatList). It feeds seats
 * through loadData, then measures and lays out the list by hand (layOut), so that view holders
 * exist before rows are read by adapter position. The second test loads the seats twice. It waits
 * until the adapter's data holds the new gift count before it lays out and reads the host row
 * again.
 */
package com.lannonex.live.ui.room.audio.mic

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.R
import com.lannonex.live.data.model.room.MicSeatInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** The mic seats of an audio room as the seat list shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioRoomMicAdapterTest {

    private fun user(login: String, name: String) = UserBean().apply { this.login = login; nickname = name }

    private fun seatList(): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The list needs a LinearLayoutManager. Without a layout manager, RecyclerView lays out no
        // children and findViewHolderForAdapterPosition finds nothing.
        val recycler = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(recycler)
        recycler.adapter = AudioRoomMicAdapter(true, 1000)
        return recycler
    }

    private fun layOut(recycler: RecyclerView) {
        // Measuring and laying out by hand creates the view holders that
        // findViewHolderForAdapterPosition reads. The 4000-pixel height leaves room for all five
        // rows of the first test. A row outside the laid-out area has no holder, and the cast to
        // BaseViewHolder would then fail on null.
        recycler.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY)
        )
        recycler.layout(0, 0, 1000, 4000)
    }

    @Test
    fun seats_showTheirUsers_andTheHostsGiftCountInThousands() {
        val recycler = seatList()
        val adapter = recycler.adapter as AudioRoomMicAdapter

        // Three seats with "ONE_PLUS_N" give five items, so row indices differ from seat indices.
        // Bob's seat, the second one given, is row 2, and the seat without a user is row 3.
        adapter.loadData(
            listOf(
                MicSeatInfo(micType = "ADMIN", magicVal = 1500L, userInfo = user("u1", "Ann")),
                MicSeatInfo(micType = "NORMAL", userInfo = user("u2", "Bob")),
                MicSeatInfo(micType = "NORMAL"),
            ),
            "ONE_PLUS_N"
        )
        layOut(recycler)

        fun row(position: Int) = recycler.findViewHolderForAdapterPosition(position) as BaseViewHolder
        // Host first, then the flash slot, the guests and the waiting seat.
        assertEquals(listOf(1, 3, 2, 2, 2), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals("Ann", row(0).getView<TextView>(R.id.tv_host_name).text.toString())
        // The host seat's magicVal of 1500 is shown as 1500 / 1000 = 1.5 with a k suffix.
        assertEquals("1.5k", row(0).getView<TextView>(R.id.tv_host_gift).text.toString())
        assertEquals(View.VISIBLE, row(0).getView<TextView>(R.id.tv_host_gift).visibility)
        assertEquals("Bob", row(2).getView<TextView>(R.id.tv_guest_name).text.toString())
        // A seat without userInfo still gets a guest row, and its name is empty.
        assertEquals("", row(3).getView<TextView>(R.id.tv_guest_name).text.toString())
    }

    @Test
    fun aNewGiftCountOfTheHostIsShown() {
        val recycler = seatList()
        val adapter = recycler.adapter as AudioRoomMicAdapter
        // Only the seat list is passed, so this uses loadData's one-argument form with a single
        // ADMIN seat.
        fun load(gifts: Long) = adapter.loadData(listOf(MicSeatInfo(micType = "ADMIN", magicVal = gifts, userInfo = user("u1", "Ann"))))
        fun hostGift(): String {
            // Laying out again before each read makes the holder at position 0 show the data bound
            // at that moment.
            layOut(recycler)
            return (recycler.findViewHolderForAdapterPosition(0) as BaseViewHolder).getView<TextView>(R.id.tv_host_gift).text.toString()
        }

        load(1500L)
        assertEquals("1.5k", hostGift())
        load(2500L)
        // The reload may not show up in adapter.data at once. The wait polls until the first
        // item's seatInfo carries 2500; a layout done before that could still show 1.5k.
        await("the new seats") { adapter.data.first().seatInfo?.magicVal == 2500L }
        assertEquals("2.5k", hostGift())
    }
}
