/*
 * Seeds ann's backpack with two frames and one chat bubble, of which one frame and the bubble are
 * worn. It then opens DecorationActivity. Each tab's fragment is found through
 * getDecorationFragments, and the test waits for its adapter to fill. Each list holds an entry
 * with no contentId first, followed by the items of that tab's kind only, with the worn one
 * selected.
 */
package com.lannonex.user.ui.decoration

import android.content.Intent
import com.lannonex.fenbevo.App
import com.lannonex.user.AppStandIns
import com.lannonex.user.ui.decoration.bubble.BubbleFragment
import headwear.HeadwearFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

/** The decoration screen: each tab lists its own kind from the backpack, the worn one selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DecorationActivityTest {

    private val standIns = AppStandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun eachTabListsItsOwnDecorationsWithTheWornOneSelected() {
        val ann = standIns.signIn("ann")
        // Backpack records live under "pack:" plus the login.
        val pack = standIns.backend.store.records("pack:$ann")
        for ((id, type, worn) in listOf(Triple("f1", "FRAME", false), Triple("f2", "FRAME", true), Triple("b1", "CHAT_BUBBLE", true))) {
            // "enable" marks the worn item: f2 among the frames and b1 as the bubble.
            pack.add(mutableMapOf("id" to id, "contentId" to id, "backpackType" to "ORNAMENTS", "childType" to type, "enable" to worn))
        }
        val screen = Robolectric.buildActivity(DecorationActivity::class.java, Intent()).setup().get()
        val frames = screen.getDecorationFragments().filterIsInstance<HeadwearFragment>().single()
        // Two frames plus the leading entry give 3.
        await("the frames") { frames.adapter.data.size == 3 }
        // The leading entry has a null contentId, and the frames follow in backpack order.
        assertEquals(listOf(null, "f1", "f2"), frames.adapter.data.map { it.contentId })
        assertEquals("f2", frames.adapter.selectedItem?.contentId)

        // Turns to the second page before the bubble fragment is looked up.
        screen.binding.viewPager.currentItem = 1
        val bubbles = screen.getDecorationFragments().filterIsInstance<BubbleFragment>().single()
        await("the bubbles") { bubbles.adapter.data.size == 2 }
        assertEquals(listOf(null, "b1"), bubbles.adapter.data.map { it.contentId })
        assertEquals("b1", bubbles.adapter.selectedItem?.contentId)
    }
}
