package com.lannonex.live.ui.room.base.lock

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.lannonex.live.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The room password input: shown to enter a locked room, it hands on only a full code, once per tap burst. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomLockDialogTest {

    @Test
    fun enteringALockedRoom_submitsOnlyAFullCodeAndStartsEmptyOnEachShow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val submitted = ArrayList<String>()
        val dialog = RoomLockDialog(activity, "join_room_type").apply {
            submitCallback = { _, code -> submitted.add(code) }
        }
        dialog.show()
        val binding = dialog.binding
        assertEquals(activity.getString(R.string.live_room_lock_room_locked), binding.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.live_room_lock_enter_room_pwd), binding.tvHint.text.toString())

        binding.codeView.setContent("123")
        assertFalse(binding.tvSubmit.isEnabled)
        binding.codeView.setContent("12345")
        assertTrue(binding.tvSubmit.isEnabled)
        assertEquals("1234", binding.codeView.content)

        // a second tap right after the first is dropped (the clock first runs past the 800 ms window)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.tvSubmit.performClick()
        binding.tvSubmit.performClick()
        assertEquals(listOf("1234"), submitted)

        dialog.hide()
        dialog.show()
        assertEquals("", binding.codeView.content)
        assertFalse(binding.tvSubmit.isEnabled)
    }
}
