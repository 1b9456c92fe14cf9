/*
 * Checks the fixed durations VoteTimeAdapter offers, their texts, and its selection. textAt
 * creates and binds a holder through onCreateViewHolder and onBindViewHolder, then reads tv_value.
 * isSelected is asked with a freshly built Item, so the tests hold only if a selection is matched
 * by its value rather than by instance.
 */
package com.lannonex.moment.ui.release.vote

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.moment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteTimeAdapterTest {

    private val adapter = VoteTimeAdapter()
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        // The qualifier is needed because inside apply, adapter names the RecyclerView's own
        // property.
        adapter = this@VoteTimeAdapterTest.adapter
    }

    private fun textAt(position: Int): String {
        val holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(position)) as BaseViewHolder
        adapter.onBindViewHolder(holder, position)
        return holder.getView<TextView>(R.id.tv_value).text.toString()
    }

    @Test
    fun offersForeverOneSevenAndThirtyDaysWithTheirTexts() {
        // The value -1 is the forever duration, as the text at position 0 shows. The others are
        // counts of days.
        assertEquals(listOf(-1, 1, 7, 30), adapter.data.map { it.value })
        assertEquals("Vote time forever", textAt(0))
        assertEquals("Vote time 1 day", textAt(1))
        assertEquals("Vote time 7 days", textAt(2))
        assertEquals("Vote time 30 days", textAt(3))
    }

    @Test
    fun oneDurationIsChosenAtATimeAndMatchedByItsValue() {
        // Position 2 holds the value 7.
        adapter.setSelected(2, true)
        assertTrue(adapter.isSelected(VoteTimeAdapter.Item(7)))

        // The setting dialog clears the old choice before it takes a new one.
        adapter.clearSelection(true)
        // Position 0 holds -1.
        adapter.setSelected(0, true)

        assertEquals(listOf(-1), adapter.selectedItems.map { it.value })
        // After clearing and picking -1, only -1 is selected, and an Item of 7 no longer matches.
        assertFalse(adapter.isSelected(VoteTimeAdapter.Item(7)))
    }
}
