/*
 * Builds a list of local MP3 tracks from the device's external audio media store. One query,
 * sorted by title key, is walked row by row; rows larger than 800000 bytes whose path ends in .mp3
 * become LocalMusicDB records with path, size, duration and artist, and the display name is parsed
 * for title and artist. The cursor is closed in finally even if a column lookup throws.
 */
package app.localmusic

import android.database.Cursor
import android.provider.MediaStore
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.utils.AppUtils

object LocalMusicScanner {

    fun scan(): MutableList<LocalMusicDB> {
        val list = mutableListOf<LocalMusicDB>()
        // A null cursor leaves the list empty.
        val cursor: Cursor? = AppUtils.getApp().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE_KEY)
        cursor?.apply {
            try {
            while (moveToNext()) {
                val fileLength = getLong(getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                val filePath = getString(getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                val name: String = getString(getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)) ?: ""
                if (fileLength > 800000L) { // skip small files
                    if (filePath.endsWith(".mp3")) {
                        LocalMusicDB().apply {
                            title = name
                            this.filePath = filePath
                            // This artist is replaced when the name contains a dash.
                            artist = getString(getColumnIndexOrThrow(MediaStore.Audio.AudioColumns.ARTIST))
                            this.fileLength = getLong(getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE))
                            duration = getLong(getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                            when {
                                // Example: "Artist-Song.mp3" gives artist "Artist" and title
                                // "Song.mp3"; with more dashes only the first two parts are used.
                                name.contains("-") -> {
                                    val split = name.split("-".toRegex()).toTypedArray()
                                    artist = split[0]
                                    title = split[1]
                                }

                                // Keeps the text before the first dot, so "Song.mp3" becomes
                                // "Song".
                                name.contains(".") -> {
                                    val split = name.split("\\.".toRegex()).toTypedArray()
                                    title = split[0]
                                }

                                else -> title = name
                            }
                            initMD5()
                            list.add(this)
                        }
                    }
                }
            }
            } finally {
                close()
            }
        }
        return list
    }

}
