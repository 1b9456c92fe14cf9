/*
 * Shows gift items in a float window set to hold three at once, and checks that a fourth waits in
 * the queue until the shown ones time out. The adapter builds a `GiftItemView` for each item, and
 * its bindData writes the receiver's name into the view's tag. Reading the children's tags in
 * order therefore tells which gifts are on screen. Time is moved with the main looper's idleFor,
 * so each stay is measured in looper time.
 */
package com.lannonex.live.ui.room.base.float_gift

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import app.gift.GiftWindowItem
import com.lannonex.base.data.model.gift.GiftItemBean
import com.lannonex.base.data.model.user.UserBean
import com.lannonex.live.R
import com.lannonex.live.ui.room.base.float_gift.base.core.BaseFloatItemView
import com.lannonex.widget.float_window.FloatWindowBase
import com.lannonex.widget.float_window.FloatWindowLayout
import com.lannonex.widget.float_window.FloatWindowView
import com.lannonex.widget.float_window.SimpleRecycler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomFloatGiftWindowTest {

    /** The room's gift float item without its binding: it shows the receiver's name as its tag. */
    private class GiftItemView(context: Context) : BaseFloatItemView(context) {
        override fun getLayoutResId(): Int = R.layout.live_room_float_gift_item_standard
        override fun bindData(itemData: FloatWindowBase) {
            // The cast fails with ClassCastException if any other kind of FloatWindowBase reaches
            // this view.
            tag = (itemData as GiftWindowItem).receiverName
        }
    }

    /**
     * Every gift shares the gift id rose, the sender and a count of 1, so only the receiver name
     * tells shown items apart.
     */
    private fun gift(receiver: String) = GiftWindowItem(
        GiftItemBean().apply { id = "rose" },
        UserBean().apply { nickname = "sender" },
        UserBean().apply { nickname = receiver },
        1L
    )

    @Test
    fun gifts_showThreeAtATimeEachForItsStayThenTheQueuedOnes() {
        // Set up as RoomFloatGiftWidget does (three at once, new ones below), on a shown screen.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val window = FloatWindowLayout(activity).apply {
            maxCount = 3
            setAppendMode(true)
            recycler = SimpleRecycler(3)
            setAdapter(object : FloatWindowLayout.Adapter() {
                override fun createItemView(context: Context, itemViewType: Int): FloatWindowView =
                    GiftItemView(context)
            })
        }
        // The window is attached to a set-up activity before anything is queued.
        activity.setContentView(window)
        // Four gifts with room for three: a, b and c are shown in queue order and d waits.
        listOf("a", "b", "c", "d").forEach { window.enqueueItem(gift(it)) }

        // Reads each child's tag, which is the receiver name set in bindData, in child order.
        fun shown() = (0 until window.childCount).map { window.getChildAt(it).tag }
        assertEquals(listOf("a", "b", "c"), shown())

        // A gift stays 3 s (no exit animation here), then the queued one takes its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999))
        // At 2999 ms all three are still shown, one millisecond short of the stay.
        assertEquals(listOf("a", "b", "c"), shown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        // At 3000 ms a, b and c leave together, having been shown at the same looper time, and d
        // is the only one left.
        assertEquals(listOf("d"), shown())
    }
}
