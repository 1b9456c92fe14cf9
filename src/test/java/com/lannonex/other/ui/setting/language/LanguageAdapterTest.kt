/*
 * Checks that LanguageAdapter marks only the item whose locale equals selectedLocale. A
 * RecyclerView with a LinearLayoutManager serves as parent for view holders the test creates and
 * binds itself, without a layout pass, reading the selected state of each row's R.id.iv_check
 * image. The titles are Android's stock ok and cancel strings, used only as valid resource ids.
 */
package com.lannonex.other.ui.setting.language

import android.app.Application
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lannonex.other.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageAdapterTest {

    @Test
    fun onlyTheChosenLanguageIsChecked() {
        val adapter = LanguageAdapter()
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(
            listOf(
                LanguageItem(Locale.ENGLISH, android.R.string.ok),
                LanguageItem(Locale("ar"), android.R.string.cancel),
            )
        )
        // A new Locale("ar") equal to the list's but not the same object, since Locale compares by
        // value; it is set after setList.
        adapter.selectedLocale = Locale("ar")

        // Each position gets a fresh holder bound directly, so no recycling or layout affects the
        // result; expected is false for English, true for Arabic.
        val checks = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(recyclerView, adapter.getItemViewType(position)) as BaseViewHolder
            adapter.onBindViewHolder(holder, position)
            holder.getView<ImageView>(R.id.iv_check).isSelected
        }
        assertEquals(listOf(false, true), checks)
    }
}
