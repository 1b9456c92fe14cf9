/*
 * Checks that MusicViewModel saves, lists and deletes local music through a MusicRepository backed
 * by an in-memory LocalMusicDao. The flow is add, explicit load, then delete. After each step the
 * test waits on musicListState's loadStatus and then compares the listed ids in insertion order.
 */
package com.lannonex.live.ui.music

import app.localmusic.LocalMusicDao
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.live.data.repository.MusicRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.SignedInApp.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MusicViewModelTest {

    /** The play list as the table keeps it, by id. */
    private val table = LinkedHashMap<String, LocalMusicDB>()

    /**
     * Keyed by id, so inserting an existing id replaces that entry, and delete removes by id
     * whatever object is passed.
     */
    private val viewModel = MusicViewModel(MusicRepository(object : LocalMusicDao {
        override fun insert(music: LocalMusicDB) { table[music.id] = music }
        override fun insertAll(music: List<LocalMusicDB>) = music.forEach { insert(it) }
        // Returns a fresh list each call, in the order the ids were first inserted.
        override fun getAll(): MutableList<LocalMusicDB> = table.values.toMutableList()
        override fun delete(music: LocalMusicDB) { table.remove(music.id) }
        override fun deleteAll(music: List<LocalMusicDB>) = music.forEach { delete(it) }
    }))

    /**
     * Only id and title are set.
     */
    private fun music(id: String) = LocalMusicDB().apply { this.id = id; title = "song $id" }

    @Test
    fun addedMusicShowsInTheListAndDeletingLeavesTheRest() {
        viewModel.addMusicToList(listOf(music("1"), music("2"), music("3")))
        // Adding ends in the Empty load state. The list is filled only by the load below.
        await("the music saved") { viewModel.musicListState.value.loadStatus == MusicListContract.LoadState.Empty }
        // Without this call the list would not be read from the table.
        viewModel.loadMusicList()
        await("the list loaded") { viewModel.musicListState.value.loadStatus == MusicListContract.LoadState.Idle }
        assertEquals(listOf("1", "2", "3"), viewModel.musicListState.value.musicList?.map { it.id })
        assertEquals(MusicListContract.LoadState.Idle, viewModel.musicListState.value.loadStatus)

        // A new object with id "2" is enough, because the DAO deletes by id.
        viewModel.deleteMusicFromList(listOf(music("2")))
        await("the music removed") { viewModel.musicListState.value.loadStatus == MusicListContract.LoadState.Empty }
        // After the delete the list is re-read and keeps the order of the rest.
        assertEquals(listOf("1", "3"), viewModel.musicListState.value.musicList?.map { it.id })
    }
}
