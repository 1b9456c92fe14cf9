/*
 * Checks how room signalling JSON becomes tips in a room's message list. parse reads the JSON into
 * a Signalling whose data has the given class, then wraps it together with its raw text in a
 * SignallingMessage. Each signalling's convert then yields the tips, or null when there is nothing
 * to show.
 */
package com.lannonex.live.data.model.signalling.core

import android.app.Application
import android.graphics.Color
import app.reflect.ParameterizedTypeImpl
import com.google.gson.Gson
import com.lannonex.live.support.live.signalling.Signalling
import com.lannonex.live.support.live.signalling.SignallingMessage
import com.lannonex.live.ui.room.base.message.list.items.tips.RoomTipsMessage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Room signalling read the way the RTM converter reads it, and turned into the message list's tips. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSignallingTipsTest {

    private fun <T> parse(json: String, data: Class<T>): SignallingMessage {
        // ParameterizedTypeImpl passes data's class to Gson. Without that type argument, Gson
        // would not know the class and would read data as a generic map.
        val signalling: Signalling<*> = Gson().fromJson(json, ParameterizedTypeImpl(Signalling::class.java, arrayOf(data)))
        return SignallingMessage(json, signalling)
    }

    @Test
    fun systemNotice_becomesOneAccentTip_andAnEmptyNoticeNone() = runBlocking {
        val message = parse("""{"optionType":"systemNotice","timestamp":3,"data":{"roomId":"r1","msg":"Be kind"}}""",
            SystemNoticeSignalling::class.java)
        // signallingData gives back the parsed data object, which here is the notice.
        val notice = message.signallingData as SystemNoticeSignalling

        // The notice produces one tip with one node, which holds the notice text in the accent
        // colour.
        val tips = notice.convert()!!.single() as RoomTipsMessage
        val node = tips.nodes.single()

        // The JSON's roomId is read as channelId.
        assertEquals("r1", notice.channelId)
        assertEquals("Be kind", node.content)
        assertEquals(Color.parseColor("#C58200"), node.textColor)
        // A notice with no fields converts to null rather than to an empty tip.
        assertNull(SystemNoticeSignalling().convert())
    }

    @Test
    fun signallingMeantForTheUserAlone_showsNoTip() = runBlocking {
        val kicked = parse("""{"optionType":"kickOutToUser","data":{"roomId":"r1","msg":"You were removed"}}""",
            KickedMeSignalling::class.java).signallingData as KickedMeSignalling

        assertEquals("You were removed", kicked.msg)
        // A kick notice carries its text but adds nothing to the room's message list.
        assertNull(kicked.convert())
    }
}
