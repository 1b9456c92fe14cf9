/*
 * Room data access for the local_music table: inserts replace rows with conflicting keys, getAll
 * reads every row, and deletes remove rows matching the given entities' primary keys.
 */
package app.localmusic

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannonex.base.data.db.music.LocalMusicDB

@Dao
interface LocalMusicDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(music: LocalMusicDB)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(music: List<LocalMusicDB>)

    @Query("SELECT * FROM local_music")
    fun getAll(): MutableList<LocalMusicDB>?

    @Delete
    fun delete(music: LocalMusicDB)

    @Delete
    fun deleteAll(music: List<LocalMusicDB>)
}
