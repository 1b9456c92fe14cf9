/*
 * Checks SelectedLabelAdapter's add slot. With two labels getDataCount is 2 while the last entry
 * of data is the add item; adding a third gives 3 for both counts and no add item at all; removing
 * games leaves music and travel, and the add item returns at the end.
 */
package com.lannonex.user.ui.label

import android.app.Application
import com.lannonex.base.data.model.live.label.UserLabelBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectedLabelAdapterTest {

    private fun label(name: String) = UserLabelBean().apply { this.name = name }

    @Test
    fun anAddButtonFollowsTheLabelsUntilThreeAreChosen() {
        val adapter = SelectedLabelAdapter()
        adapter.setDataList(listOf(label("music"), label("games")))
        assertEquals(2, adapter.getDataCount())
        assertTrue(adapter.isAddItem(adapter.data.last()))

        adapter.addItem(label("travel"))
        assertEquals(3, adapter.getDataCount())
        assertEquals(3, adapter.itemCount)
        assertFalse(adapter.data.any { adapter.isAddItem(it) })

        adapter.removeWhere { it.name == "games" }
        assertEquals(listOf("music", "travel"), adapter.getDataList().map { it.name })
        assertTrue(adapter.isAddItem(adapter.data.last()))
    }
}
