/*
 * Reads and writes the pin rows of tb_conversation_top through Room, on the caller's thread. Each
 * write runs in its own transaction, which is committed only if the statement returns without
 * throwing; otherwise endTransaction in the finally block rolls it back. Insert, delete and update
 * use entity adapters that bind a LocalConversationTop's fields. The two bulk deletes reuse shared
 * prepared statements, and both finders go through one cursor-mapping helper. Every public method
 * first asserts that it is not running inside a suspending transaction.
 */
package conversation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.conversation.db.ConversationTopDao;

import com.lannonex.base.data.db.message.LocalConversationTop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps LocalConversationTop objects to rows of tb_conversation_top, keyed by user_id and
 * conversation_id. A row marks the conversation as pinned for that user since update_time.
 */
public final class ConversationTopDaoImpl implements ConversationTopDao {
  private final RoomDatabase __db;

  /**
   * Each adapter and shared statement is created once per DAO and reused on every call.
   */
  private final EntityInsertionAdapter<LocalConversationTop> __insertionAdapterOfLocalConversationTop;

  private final EntityDeletionOrUpdateAdapter<LocalConversationTop> __deletionAdapterOfLocalConversationTop;

  private final EntityDeletionOrUpdateAdapter<LocalConversationTop> __updateAdapterOfLocalConversationTop;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserAndConversation;

  public ConversationTopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalConversationTop = new EntityInsertionAdapter<LocalConversationTop>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that clashes on a unique key replaces the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `tb_conversation_top` (`user_id`,`conversation_id`,`update_time`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalConversationTop value) {
        // The two key fields are bound with no null check, unlike update_time.
        stmt.bindString(1, value.userId);
        stmt.bindString(2, value.conversationId);
        // A missing update time is stored as SQL NULL, not 0.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdateTime());
        }
      }
    };
    // The row is matched on the two key columns only, so the object's update_time plays no part in
    // the delete.
    this.__deletionAdapterOfLocalConversationTop = new EntityDeletionOrUpdateAdapter<LocalConversationTop>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tb_conversation_top` WHERE `user_id` = ? AND `conversation_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalConversationTop value) {
        stmt.bindString(1, value.userId);
        stmt.bindString(2, value.conversationId);
      }
    };
    this.__updateAdapterOfLocalConversationTop = new EntityDeletionOrUpdateAdapter<LocalConversationTop>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a change that breaks a constraint aborts the statement and throws, and
        // the update's transaction is rolled back.
        return "UPDATE OR ABORT `tb_conversation_top` SET `user_id` = ?,`conversation_id` = ?,`update_time` = ? WHERE `user_id` = ? AND `conversation_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LocalConversationTop value) {
        // Parameters 1 to 3 are the new values, and 4 and 5 locate the row. Both sets come from
        // the same object, so this statement never changes a row's key.
        stmt.bindString(1, value.userId);
        stmt.bindString(2, value.conversationId);
        if (value.getUpdateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getUpdateTime());
        }
        stmt.bindString(4, value.userId);
        stmt.bindString(5, value.conversationId);
      }
    };
    // Each shared statement is compiled once and lent out by acquire; release hands it back for
    // the next call.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM tb_conversation_top WHERE user_id=?";
      }
    };
    this.__preparedStmtOfDeleteByUserAndConversation = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM tb_conversation_top WHERE user_id=? and conversation_id=?";
      }
    };
  }

  @Override
  public void insert(final LocalConversationTop data) {
    // Room forbids blocking DAO calls inside a coroutine transaction, and this assertion throws if
    // the call comes from one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalConversationTop.insert(data);
      // Without this mark, endTransaction rolls the insert back, which is what happens when the
      // insert throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalConversationTop data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A delete that matches no row is not an error.
      __deletionAdapterOfLocalConversationTop.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalConversationTop data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update that matches no row changes nothing and does not throw.
      __updateAdapterOfLocalConversationTop.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached statement when no other caller holds it, and a new one otherwise.
    // The parameters are bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    _stmt.bindString(1, userId);
    __db.beginTransaction();
    try {
      // Removes this user's pins for every conversation.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even if the delete threw, so the
      // cached statement can be lent out again.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteByUserAndConversation(final String userId, final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserAndConversation.acquire();
    _stmt.bindString(1, userId);
    _stmt.bindString(2, conversationId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserAndConversation.release(_stmt);
    }
  }

  @Override
  public List<LocalConversationTop> findByUserId(final String userId) {
    // The second argument is the number of bound parameters; acquire takes a pooled query with at
    // least that many slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation_top WHERE user_id=?", 1);
    _statement.bindString(1, userId);
    return query(_statement);
  }

  @Override
  public List<LocalConversationTop> findByUserAndConversation(final String userId, final String conversationId) {
    // An empty list means the conversation is not pinned for this user.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tb_conversation_top WHERE user_id=? and conversation_id= ?", 2);
    _statement.bindString(1, userId);
    _statement.bindString(2, conversationId);
    return query(_statement);
  }

  private List<LocalConversationTop> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor's rows are not copied into memory before they are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once. A missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // The list is sized to the row count, so it does not grow while it is filled.
      final List<LocalConversationTop> _result = new ArrayList<LocalConversationTop>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalConversationTop _item = new LocalConversationTop();
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.conversationId = _cursor.getString(_cursorIndexOfConversationId);
        // A NULL update_time comes back as null, not 0, matching how the adapters store it.
        _item.setUpdateTime(_cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getLong(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query is returned even if mapping throws.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column is a string or a long.
    return Collections.emptyList();
  }
}
