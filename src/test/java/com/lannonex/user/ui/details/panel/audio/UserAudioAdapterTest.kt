/*
 * Binds one UserAudioAdapter row twice, first to an audio with one label and then to an audio
 * without labels. The nested label RecyclerView must then be empty, so no label from the earlier
 * binding is left on the reused row.
 */
package com.lannonex.user.ui.details.panel.audio

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.base.data.model.audio.AudioLabel
import com.lannonex.user.R
import com.lannonex.user.data.model.panel.UserAudioListBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAudioAdapterTest {

    @Test
    fun aRowBoundAgainToAnAudioWithoutLabelsShowsNone() {
        val adapter = UserAudioAdapter()
        // A RecyclerView with a layout manager serves as the parent for onCreateViewHolder.
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // Item 0 has one label with all fields null, and item 1 has no label list at all.
        adapter.setList(listOf(
            UserAudioListBean().apply { audioLabelList = listOf(AudioLabel(null, null, null, null)) },
            UserAudioListBean()))
        // A single holder is created and bound to both items in turn, as happens when a row is
        // recycled.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0)) as BaseViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // After binding item 1, the row's nested label list must show 0 items.
        assertEquals(0, holder.getView<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
