/*
 * Checks the float window manager's flag helpers against a stub owner that reports fixed flags and
 * has no container or lifecycle. Whether an owner allows a window follows only from the bits in
 * its flags.
 */
package com.lannonex.base.ui.widget.float_window.core

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FloatWindowManagerTest {

    private fun owner(flags: Int) = object : FloatWindowOwner {
        override val container: ViewGroup? = null
        override val lifecycleOwner: LifecycleOwner? = null
        override fun getFlags(): Int = flags
    }

    @Test
    fun flags_anOwnerShowsOnlyTheWindowsItAllows() {
        // 1 is the room window, 2 the audio window; xorFlags starts from both.
        val audioOnly = owner(FloatWindowManager.xorFlags(1))
        assertFalse(FloatWindowManager.hasFlag(audioOnly, 1))
        assertTrue(FloatWindowManager.hasFlag(audioOnly, 2))

        val both = owner(FloatWindowManager.combineFlags(1, 2))
        assertTrue(FloatWindowManager.hasFlag(both, 1) && FloatWindowManager.hasFlag(both, 2))

        // Removing both windows from the full set leaves 0, and an owner whose flags are 0 allows
        // no window.
        assertEquals(0, FloatWindowManager.xorFlags(1, 2))
        assertFalse(FloatWindowManager.hasFlag(owner(0), 1))
    }
}
