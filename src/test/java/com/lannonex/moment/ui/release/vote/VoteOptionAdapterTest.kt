/*
 * Drives VoteOptionAdapter through its data list and binds rows by hand against a RecyclerView
 * that has a LinearLayoutManager. getDataCount counts options without the add row. In the first
 * test, data.last() is the add row while there are fewer than four options, and none remains at
 * four. The second test binds row 0 to check that the delete icon is hidden with two options and
 * shown with three.
 */
package com.lannonex.moment.ui.release.vote

import android.app.Application
import android.view.View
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
class VoteOptionAdapterTest {

    private val adapter = VoteOptionAdapter()
    /**
     * The RecyclerView serves as the parent that createViewHolder inflates row views into.
     */
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        // The qualifier is needed because inside apply, adapter names the RecyclerView's own
        // property.
        adapter = this@VoteOptionAdapterTest.adapter
    }

    /**
     * Creates and binds a holder for one position without running layout, so the bound views can
     * be read right away.
     */
    private fun bind(position: Int): BaseViewHolder {
        val holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    private fun hasAddRow() = adapter.data.any { adapter.isAddItem(it) }

    @Test
    fun aVoteTakesUpToFourOptionsWithAnAddRowUntilThen() {
        adapter.addData(mutableListOf(VoteOptionAdapter.OptionItem(), VoteOptionAdapter.OptionItem()))
        assertEquals(2, adapter.getDataCount())
        // With two options, data holds a third entry, the add row, at the end.
        assertTrue(adapter.isAddItem(adapter.data.last()))

        adapter.addData(mutableListOf(VoteOptionAdapter.OptionItem(), VoteOptionAdapter.OptionItem()))
        assertEquals(4, adapter.getDataCount())
        // Four options is the cap, so no entry in data is the add row.
        assertFalse(hasAddRow())

        // Removing an option below the cap puts the add row back at the end.
        adapter.removeAt(0)
        assertEquals(3, adapter.getDataCount())
        assertTrue(adapter.isAddItem(adapter.data.last()))
    }

    @Test
    fun optionsCanBeDeletedOnlyWhileMoreThanTwoRemain() {
        adapter.addData(mutableListOf(VoteOptionAdapter.OptionItem(), VoteOptionAdapter.OptionItem()))
        // With only two options, row 0 hides its delete icon.
        assertEquals(View.GONE, bind(0).getView<View>(R.id.ic_del).visibility)

        adapter.addData(mutableListOf(VoteOptionAdapter.OptionItem()))
        // A third option makes row 0 deletable. Row 0 is bound again because bind creates a new
        // holder each time.
        assertEquals(View.VISIBLE, bind(0).getView<View>(R.id.ic_del).visibility)
    }
}
