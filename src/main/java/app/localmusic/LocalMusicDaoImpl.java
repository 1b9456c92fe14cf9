/*
 * Stores LocalMusicDB objects as rows of the local_music table in a RoomDatabase and reads them
 * back. The constructor builds two statement adapters once, and the write methods share them: one
 * inserts or replaces all nine columns, and the other deletes by id. Each write method checks that
 * it is not inside a suspending transaction, then wraps its adapter call in begin, mark-successful
 * and end, so a failure rolls the write back. getAll runs a plain select and copies each cursor
 * row into a new LocalMusicDB.
 */
package app.localmusic;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannonex.base.data.db.music.LocalMusicDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalMusicDaoImpl implements LocalMusicDao {
  /**
   * Shared by every method; it supplies the transactions and the compiled statements that both
   * adapters use.
   */
  public final RoomDatabase __db;

  /**
   * Because the statement is INSERT OR REPLACE, a row that clashes with an existing key replaces
   * the stored row instead of raising a constraint error.
   */
  public final EntityInsertionAdapter<LocalMusicDB> __insertAdapterOfLocalMusicDB;

  public final EntityDeletionOrUpdateAdapter<LocalMusicDB> __deleteAdapterOfLocalMusicDB;

  public LocalMusicDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalMusicDB = new EntityInsertionAdapter<LocalMusicDB>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `local_music` (`id`,`title`,`album`,`artist`,`file_name`,`file_path`,`file_length`,`duration`,`time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalMusicDB value) {
        // Bind positions 1 to 9 follow the column order in createQuery, so the two must change
        // together; null strings and a null fileLength are stored as SQL NULL.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.title);
        }
        if (value.album == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.album);
        }
        if (value.artist == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.artist);
        }
        if (value.fileName == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.fileName);
        }
        if (value.filePath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.filePath);
        }
        if (value.fileLength == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.fileLength);
        }
        // duration and time are bound with no null check, unlike the fields above.
        statement.bindLong(8, value.duration);
        statement.bindLong(9, value.time);
      }
    };
    this.__deleteAdapterOfLocalMusicDB = new EntityDeletionOrUpdateAdapter<LocalMusicDB>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the other fields of the object passed in do not affect which
        // row is removed; a null id binds NULL, and `id` = NULL matches no row.
        return "DELETE FROM `local_music` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalMusicDB value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
      }
    };
  }

  /**
   * Returns an empty list because every column is bound and read as a plain string or long, so no
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocalMusicDB music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalMusicDB.insert(music);
      // This must come before endTransaction; if it is skipped, as when the insert throws,
      // endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<? extends LocalMusicDB> musics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is deleted inside this single transaction, so an exception partway through
      // undoes the deletes already done.
      __deleteAdapterOfLocalMusicDB.handleMultiple(musics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends LocalMusicDB> music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: for example, if the third of five rows fails, the
      // first two are rolled back as well.
      __insertAdapterOfLocalMusicDB.insert(music);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalMusicDB music) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were deleted, and that count is discarded here.
      __deleteAdapterOfLocalMusicDB.handle(music);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalMusicDB> getAll() {
    final String _sql = "SELECT * FROM local_music";
    // The query takes zero arguments and comes from a shared pool, which is why the finally block
    // must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // This reads straight from the database with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is absent, so a table missing any of the nine columns
      // fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "file_length");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is sized from the row count; an empty table gives an empty list, not null.
      final List<LocalMusicDB> _result = new ArrayList<LocalMusicDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalMusicDB _item;
        _item = new LocalMusicDB();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _item.album = null;
        } else {
          _item.album = _cursor.getString(_cursorIndexOfAlbum);
        }
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _item.artist = null;
        } else {
          _item.artist = _cursor.getString(_cursorIndexOfArtist);
        }
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _item.fileName = null;
        } else {
          _item.fileName = _cursor.getString(_cursorIndexOfFileName);
        }
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfFileLength)) {
          _item.fileLength = null;
        } else {
          _item.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        }
        // Like the bind side, duration and time are read with no null check.
        _item.duration = _cursor.getLong(_cursorIndexOfDuration);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
