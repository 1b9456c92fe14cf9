/*
 * Builds custom EMMessages whose ext data wraps an attach payload, then checks what IMClient's
 * message converter turns them into. A text payload yields a text message typed TEXT whose text
 * can be read back. A message without a payload stays a plain custom message with no data.
 */
package com.lannonex.base.support.im

import android.app.Application
import com.hyphenate.chat.EMMessage
import com.lannonex.base.support.im.data.model.TextMessageData
import com.lannonex.base.support.im.data.model.basis.AttachMessageData
import com.lannonex.base.support.im.data.model.basis.BaseMessageData
import com.lannonex.base.support.im.enums.MessageDataType
import com.lannonex.base.support.im.message.IMCustomMessage
import com.lannonex.base.support.im.message.IMTextMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMMessageConverterTest {

    /**
     * Creates an outgoing custom message and writes the wrapped data through IMCustomMessage's
     * setExtData.
     */
    private fun customMessage(data: AttachMessageData?): EMMessage {
        val em = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        // The payload is wrapped in BaseMessageData before it is stored, and a null payload leaves
        // attachData empty.
        IMCustomMessage(em).setExtData(BaseMessageData<AttachMessageData>().apply { attachData = data })
        return em
    }

    @Test
    fun aCustomMessageIsTypedByItsTypeAttributeAndItsDataReadBack() {
        // The converter is expected to pick the message class from the stored data, as the type
        // and payload assertions check.
        val message = IMClient.messageConverter.converterMessage(customMessage(TextMessageData("hello")))

        assertTrue(message is IMTextMessage)
        assertEquals(MessageDataType.TEXT, message.messageDataType)
        assertEquals("hello", (message.attachData as TextMessageData).toStandardString())
    }

    @Test
    fun aMessageWithoutDataStaysPlainAndParsesToNothing() {
        val message = IMClient.messageConverter.converterMessage(customMessage(null))

        // An exact class check, so a subclass such as the text message would not pass.
        assertEquals(IMCustomMessage::class.java, message.javaClass)
        assertNull(message.attachData)
    }
}
