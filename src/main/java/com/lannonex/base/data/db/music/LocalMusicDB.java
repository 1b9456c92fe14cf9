/*
 * Room entity for one row of the local_music table, describing an audio file, with getters that
 * fill in blanks for display. Room builds rows through the empty constructor, since the
 * seven-argument one is ignored. That one derives the primary key from the MD5 of the file path
 * and stamps time with the current epoch milliseconds. initMD5 recomputes the key when filePath
 * was set by hand. isSelect and isPlay are ignored, so they hold selection and playback state only
 * in memory.
 */
package com.lannonex.base.data.db.music;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lannonex.utils.CryptoUtils;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "local_music")
public class LocalMusicDB implements Serializable {

    @NonNull
    @PrimaryKey
    public String id = "";
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "album")
    public String album;
    @ColumnInfo(name = "artist")
    public String artist;
    @ColumnInfo(name = "file_name")
    public String fileName;
    @ColumnInfo(name = "file_path")
    public String filePath;
    @ColumnInfo(name = "file_length")
    public Long fileLength;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "time")
    public long time;

    @Ignore
    public boolean isSelect;

    @Ignore
    public boolean isPlay;

    public LocalMusicDB() {

    }

    @Ignore
    public LocalMusicDB(String title, String album, String artist, String fileName, String filePath, long fileLength, long duration) {
        // Two objects built from the same path get the same id, so the path alone identifies a
        // row.
        this.id = CryptoUtils.md5(filePath);
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileLength = fileLength;
        this.duration = duration;
        this.time = System.currentTimeMillis();
    }

    public String getArtist() {
        // A track with a title but no artist shows a placeholder artist
        return !TextUtils.isEmpty(getTitle()) && TextUtils.isEmpty(artist) ? "<未知>" : artist;
    }

    /**
     * Never returns null. For "my.song.mp3" the result is "my", because everything from the first
     * dot on is cut.
     */
    public String getFileName() {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        } else {
            // Keeps only the part before the first dot
            return fileName.contains(".") ? fileName.substring(0, fileName.indexOf('.')) : fileName;
        }
    }

    public String getFilePath() {
        return TextUtils.isEmpty(filePath) ? "" : filePath;
    }

    @NotNull
    public String getId() {
        return id;
    }

    public String getTitle() {
        // Because getArtist goes through this, an empty title with a non-empty file name still
        // counts as titled and gets the placeholder artist.
        return TextUtils.isEmpty(title) ? getFileName() : title;
    }

    public void initMD5() {
        this.id = CryptoUtils.md5(filePath);
    }

    public boolean isPlay() {
        return isPlay;
    }
}
