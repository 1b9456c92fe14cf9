/*
 * Checks what SignallingMessage reports for typed and unknown signalling read by Gson. A typed
 * message's format comes from its data's format, and sceneType decides isMessageWidgetScene.
 * Signalling read as UnknownSignalling is reported unknown and has no formatted text.
 */
package com.lannonex.live.support.live.signalling

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.base.support.im.IMMessageFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SignallingMessageTest {

    /**
     * A minimal data type whose format prefixes its text, so the message's format output can be
     * traced back to it.
     */
    class Notice(val text: String? = null) : IMMessageFormat {
        override fun format(): String? = "notice: $text"
    }

    private val gson = Gson()

    @Test
    fun typedSignalling_givesItsDataTypeTimeAndTheDatasText() {
        val json = """{"optionType":"systemNotice","sceneType":"public","timestamp":42,"data":{"text":"hi"}}"""
        // The TypeToken keeps Notice as the type argument, so data is read into a Notice.
        val signalling: Signalling<Notice> = gson.fromJson(json, object : TypeToken<Signalling<Notice>>() {}.type)
        val message = SignallingMessage(json, signalling)

        assertFalse(message.isUnknownSignalling)
        assertEquals("systemNotice", message.signallingType)
        assertEquals(42L, message.signallingTime)
        // format hands on to the data, so Notice("hi") gives "notice: hi".
        assertEquals("notice: hi", message.format())
        // text keeps the raw JSON given to the constructor.
        assertEquals(json, message.text)
        // sceneType "public" counts as the message-widget scene, and "private" in the next test
        // does not.
        assertTrue(signalling.isMessageWidgetScene)
    }

    @Test
    fun unknownSignalling_isReportedAndHasNoText() {
        val json = """{"optionType":"later","sceneType":"private","data":{"text":"hi"}}"""
        // Read as UnknownSignalling, the message reports itself unknown and formats to null.
        val message = SignallingMessage(json, gson.fromJson(json, UnknownSignalling::class.java))

        assertTrue(message.isUnknownSignalling)
        assertNull(message.format())
        assertFalse(message.signalling!!.isMessageWidgetScene)
    }
}
