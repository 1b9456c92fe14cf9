/*
 * Maps LocalUserRelation objects to and from rows of the tb_user_relation table through the
 * RoomDatabase passed to the constructor. The constructor builds one insertion adapter, two
 * adapters that match rows by key (delete and update) and three shared delete statements, all kept
 * in final fields and reused by every call. Each write method runs its statement between
 * beginTransaction and endTransaction on that database. Each of the four read methods binds its
 * parameters, runs a SELECT * query and copies every cursor row into a new LocalUserRelation field
 * by field. Rows are matched by the pair user_id and target_user_id, and the five Boolean flags
 * are stored as 1, 0 or NULL.
 */
package account.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lannonex.base.data.db.user.LocalUserRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements UserRelationDao. Every overridden method first calls assertNotSuspendingTransaction
 * on the shared database, so all of them fail in the same context before any SQL runs.
 */
public final class UserRelationDaoImpl implements UserRelationDao {
  /**
   * The database that every adapter and shared statement below was created against; every
   * transaction in this class is begun and ended on this object.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole rows with the INSERT OR REPLACE text below, binding all ten columns from one
   * LocalUserRelation.
   */
  public final EntityInsertionAdapter<LocalUserRelation> __insertionAdapterOfLocalUserRelation;

  /**
   * Removes the row whose user_id and target_user_id equal those of the object passed in; the
   * object's other fields are not read.
   */
  public final EntityDeletionOrUpdateAdapter<LocalUserRelation> __deletionAdapterOfLocalUserRelation;

  /**
   * Rewrites all ten columns of the row found by the object's current user_id and target_user_id.
   */
  public final EntityDeletionOrUpdateAdapter<LocalUserRelation> __updateAdapterOfLocalUserRelation;

  /**
   * Shared statement that deletes every relation row of one user_id; it is acquired, bound, run
   * and released in deleteByUserId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  /**
   * Shared statement that deletes only the rows of one user_id whose friends_flag matches '1'.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFriendsByUserId;

  /**
   * Shared statement that deletes rows by a raw user_id and target_user_id pair, with no
   * LocalUserRelation object needed.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdAndTargetUserId;

  /**
   * The constructor only creates the adapter and statement objects around the given database. The
   * SQL text each createQuery returns is what runs later, when a DAO method uses that object.
   */
  public UserRelationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUserRelation = new EntityInsertionAdapter<LocalUserRelation>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a uniqueness constraint of the table, OR REPLACE drops the stored row
        // and writes the new one, so saving a relation that already exists overwrites all ten
        // columns instead of failing. The column order here sets what placeholders 1 to 10 mean in
        // bind below.
        return "INSERT OR REPLACE INTO `tb_user_relation` (`user_id`,`target_user_id`,`target_user_display_id`,`friends_flag`,`follow_ta_flag`,`black_ta_flag`,`black_me_flag`,`follow_me_flag`,`update_time`,`remark_name`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserRelation value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.targetUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetUserId);
        }
        if (value.getTargetUserDisplayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserDisplayId());
        }
        // Each Boolean flag passes through a nullable Integer so that three states survive: true
        // binds 1, false binds 0 and null binds NULL. Turning null into false here would erase the
        // difference between unknown and not set.
        final Integer _tmp;
        if (value.getFriendsFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFriendsFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getFollowTaFlag() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollowTaFlag() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getBlackTaFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBlackTaFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getBlackMeFlag() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getBlackMeFlag() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFollowMeFlag() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFollowMeFlag() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // updateTime is a Long that is unboxed by bindLong. The null check must come first,
        // because unboxing a null Long throws NullPointerException.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdateTime());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarkName());
        }
      }
    };
    this.__deletionAdapterOfLocalUserRelation = new EntityDeletionOrUpdateAdapter<LocalUserRelation>(__db) {
      @Override
      public String createQuery() {
        // Matching uses "= ?". In SQL, a comparison with NULL is never true, so an object whose
        // userId or targetUserId is null deletes no row.
        return "DELETE FROM `tb_user_relation` WHERE `user_id` = ? AND `target_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserRelation value) {
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.targetUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetUserId);
        }
      }
    };
    this.__updateAdapterOfLocalUserRelation = new EntityDeletionOrUpdateAdapter<LocalUserRelation>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders: 1 to 10 carry the new column values and 11 to 12 repeat the key for
        // WHERE. Under OR ABORT, a constraint violation undoes this statement and throws. The
        // exception leaves update() before setTransactionSuccessful, so nothing is committed.
        return "UPDATE OR ABORT `tb_user_relation` SET `user_id` = ?,`target_user_id` = ?,`target_user_display_id` = ?,`friends_flag` = ?,`follow_ta_flag` = ?,`black_ta_flag` = ?,`black_me_flag` = ?,`follow_me_flag` = ?,`update_time` = ?,`remark_name` = ? WHERE `user_id` = ? AND `target_user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalUserRelation value) {
        // Positions 1 to 10 are bound exactly as in the insertion adapter, so a field reads the
        // same whether a row is inserted or updated.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.targetUserId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetUserId);
        }
        if (value.getTargetUserDisplayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetUserDisplayId());
        }
        // Same Boolean mapping as for insertion: true gives 1, false gives 0 and null gives NULL,
        // for each of the five flags at positions 4 to 8.
        final Integer _tmp;
        if (value.getFriendsFlag() == null) {
          _tmp = null;
        } else {
          _tmp = value.getFriendsFlag() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getFollowTaFlag() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollowTaFlag() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getBlackTaFlag() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getBlackTaFlag() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getBlackMeFlag() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getBlackMeFlag() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFollowMeFlag() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFollowMeFlag() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // The Long must be checked before bindLong unboxes it, as in the insertion adapter.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdateTime());
        }
        if (value.getRemarkName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRemarkName());
        }
        // Positions 11 and 12 bind the same userId and targetUserId again for WHERE. The row is
        // found by the object's current key, so changing either id on the object before calling
        // update looks for a row under the new pair and leaves the old row untouched.
        if (value.userId == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.userId);
        }
        if (value.targetUserId == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.targetUserId);
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every relation whose owner is the bound user_id, whatever its flags.
        final String _query = "DELETE FROM tb_user_relation WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriendsByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows of this user whose friends_flag is 0 or NULL do not match '1' and are kept.
        final String _query = "DELETE FROM tb_user_relation WHERE user_id=? and friends_flag ='1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserIdAndTargetUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same row match as the deletion adapter, but bound from two strings instead of an entity.
        final String _query = "DELETE FROM tb_user_relation WHERE user_id=? and target_user_id=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to String, Long or Boolean, and this class
   * converts those inline in its bind methods and read loops.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocalUserRelation friend) {
    // endTransaction() in finally runs whether or not the write throws, while setTransactionSuccessful() is reached only after the
    // write returns normally. Any step added to the try must keep that split.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Because the INSERT uses OR REPLACE, a relation already stored under the same key is
      // overwritten and not reported as an error.
      this.__insertionAdapterOfLocalUserRelation.insert(friend);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<LocalUserRelation> friends) {
    // The whole list goes through one call inside a single endTransaction()/setTransactionSuccessful() bracket, not one bracket per
    // element.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If any element throws, control skips setTransactionSuccessful and endTransaction discards
      // the rows of the list already written. An empty list runs no insert.
      this.__insertionAdapterOfLocalUserRelation.insert(friends);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final LocalUserRelation user) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is discarded, so an object that matches no
      // row is not an error to the caller.
      this.__deletionAdapterOfLocalUserRelation.handle(user);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final LocalUserRelation userDB) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // If no row has the object's key, zero rows change and nothing is inserted; the caller
      // cannot tell, because the row count is dropped.
      this.__updateAdapterOfLocalUserRelation.handle(userDB);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    // Checked before the statement is acquired, so a failed check leaves the shared statement
    // untouched.
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken from the field and bound before the try, and it is passed to release() in
    // finally. That keeps the hand-back on both the success path and the failure path.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUserId.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    // Binding happens before the try, so an exception while binding skips both the finally block
    // and release().
    this.__db.beginTransaction();
    try {
      // The count of affected rows is ignored. A user with no stored relations deletes nothing and
      // still commits.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Runs after endTransaction and hands the statement back to its SharedSQLiteStatement for
      // the next call. Each acquire here is paired with exactly one release.
      this.__preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteFriendsByUserId(final String userId) {
    this.__db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction and release order as deleteByUserId, but with
    // the statement that keeps non-friend rows.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteFriendsByUserId.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteFriendsByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteByUserIdAndTargetUserId(final String userId, final String targetUserId) {
    this.__db.assertNotSuspendingTransaction();
    // Positions follow the query text: 1 is user_id and 2 is target_user_id. Swapping the
    // arguments would match the reverse relation instead.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByUserIdAndTargetUserId.acquire();
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    if (targetUserId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, targetUserId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Released after the transaction ends, as in the other two shared-statement deletes.
      this.__preparedStmtOfDeleteByUserIdAndTargetUserId.release(_stmt);
    }
  }

  @Override
  public List<LocalUserRelation> getAll() {
    final String _sql = "SELECT * FROM tb_user_relation";
    // The argument count 0 matches the query, which has no placeholders. The pooled statement must
    // be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the query directly on the database with no cancellation signal. The cursor must be
    // closed in finally below.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the physical column order
      // of the table does not matter. A column missing from the result throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_id");
      final int _cursorIndexOfTargetUserDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_id");
      final int _cursorIndexOfFriendsFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "friends_flag");
      final int _cursorIndexOfFollowTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_ta_flag");
      final int _cursorIndexOfBlackTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_ta_flag");
      final int _cursorIndexOfBlackMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_me_flag");
      final int _cursorIndexOfFollowMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_flag");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<LocalUserRelation> _result = new ArrayList<LocalUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalUserRelation _item;
        _item = new LocalUserRelation();
        // userId and targetUserId are assigned as fields directly, while the other eight columns
        // go through setters.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _item.targetUserId = null;
        } else {
          _item.targetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTargetUserDisplayId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTargetUserDisplayId);
        }
        _item.setTargetUserDisplayId(_tmp);
        final Boolean _tmpFriendsFlag;
        final Integer _tmp_1;
        // isNull is checked before getInt because an int cannot carry NULL. Without the check, a
        // stored NULL would come back as a definite true or false instead of null.
        if (_cursor.isNull(_cursorIndexOfFriendsFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFriendsFlag);
        }
        if (_tmp_1 == null) {
          _tmpFriendsFlag = null;
        } else {
          // Any nonzero value counts as true. Stored 1 gives true, 0 gives false and 2 gives true,
          // so a value written outside this class still reads as a Boolean.
          _tmpFriendsFlag = _tmp_1 != 0;
        }
        _item.setFriendsFlag(_tmpFriendsFlag);
        final Boolean _tmpFollowTaFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFollowTaFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowTaFlag);
        }
        if (_tmp_2 == null) {
          _tmpFollowTaFlag = null;
        } else {
          _tmpFollowTaFlag = _tmp_2 != 0;
        }
        _item.setFollowTaFlag(_tmpFollowTaFlag);
        final Boolean _tmpBlackTaFlag;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBlackTaFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBlackTaFlag);
        }
        if (_tmp_3 == null) {
          _tmpBlackTaFlag = null;
        } else {
          _tmpBlackTaFlag = _tmp_3 != 0;
        }
        _item.setBlackTaFlag(_tmpBlackTaFlag);
        final Boolean _tmpBlackMeFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlackMeFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfBlackMeFlag);
        }
        if (_tmp_4 == null) {
          _tmpBlackMeFlag = null;
        } else {
          _tmpBlackMeFlag = _tmp_4 != 0;
        }
        _item.setBlackMeFlag(_tmpBlackMeFlag);
        final Boolean _tmpFollowMeFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollowMeFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollowMeFlag);
        }
        if (_tmp_5 == null) {
          _tmpFollowMeFlag = null;
        } else {
          _tmpFollowMeFlag = _tmp_5 != 0;
        }
        _item.setFollowMeFlag(_tmpFollowMeFlag);
        final Long _tmpUpdateTime;
        // The same NULL guard applies to the Long timestamp, because getLong returns a primitive.
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item.setRemarkName(_tmpRemarkName);
        _result.add(_item);
      }
      // The finally block runs on this return and also when a column lookup or read throws, so the
      // cursor and the pooled statement are always given back.
      return _result;
    } finally {
      _cursor.close();
      // Returns the RoomSQLiteQuery to its pool. It must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<LocalUserRelation> getByUserId(final String userId) {
    final String _sql = "SELECT * FROM tb_user_relation WHERE user_id=?";
    // One argument slot for the single user_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null userId binds NULL. Since "user_id=NULL" is never true in SQL, the result is then an
    // empty list, not the rows that have a null user_id.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_id");
      final int _cursorIndexOfTargetUserDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_id");
      final int _cursorIndexOfFriendsFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "friends_flag");
      final int _cursorIndexOfFollowTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_ta_flag");
      final int _cursorIndexOfBlackTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_ta_flag");
      final int _cursorIndexOfBlackMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_me_flag");
      final int _cursorIndexOfFollowMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_flag");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name");
      // From here on, each row is turned into an item exactly as in getAll; only the WHERE clause
      // differs.
      final List<LocalUserRelation> _result = new ArrayList<LocalUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalUserRelation _item;
        _item = new LocalUserRelation();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _item.targetUserId = null;
        } else {
          _item.targetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTargetUserDisplayId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTargetUserDisplayId);
        }
        _item.setTargetUserDisplayId(_tmp);
        final Boolean _tmpFriendsFlag;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFriendsFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFriendsFlag);
        }
        if (_tmp_1 == null) {
          _tmpFriendsFlag = null;
        } else {
          // Nonzero reads as true, zero as false and NULL as null, as in the other read methods.
          _tmpFriendsFlag = _tmp_1 != 0;
        }
        _item.setFriendsFlag(_tmpFriendsFlag);
        final Boolean _tmpFollowTaFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFollowTaFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowTaFlag);
        }
        if (_tmp_2 == null) {
          _tmpFollowTaFlag = null;
        } else {
          _tmpFollowTaFlag = _tmp_2 != 0;
        }
        _item.setFollowTaFlag(_tmpFollowTaFlag);
        final Boolean _tmpBlackTaFlag;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBlackTaFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBlackTaFlag);
        }
        if (_tmp_3 == null) {
          _tmpBlackTaFlag = null;
        } else {
          _tmpBlackTaFlag = _tmp_3 != 0;
        }
        _item.setBlackTaFlag(_tmpBlackTaFlag);
        final Boolean _tmpBlackMeFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlackMeFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfBlackMeFlag);
        }
        if (_tmp_4 == null) {
          _tmpBlackMeFlag = null;
        } else {
          _tmpBlackMeFlag = _tmp_4 != 0;
        }
        _item.setBlackMeFlag(_tmpBlackMeFlag);
        final Boolean _tmpFollowMeFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollowMeFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollowMeFlag);
        }
        if (_tmp_5 == null) {
          _tmpFollowMeFlag = null;
        } else {
          _tmpFollowMeFlag = _tmp_5 != 0;
        }
        _item.setFollowMeFlag(_tmpFollowMeFlag);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item.setRemarkName(_tmpRemarkName);
        _result.add(_item);
      }
      // The list holds only rows owned by the bound user; an unknown user gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUserRelation> getByUserIdAndTargetUserId(final String userId,
      final String targetUserId) {
    // Returns a list, so a caller looking for one relation must handle an empty result when the
    // pair is not stored.
    final String _sql = "SELECT * FROM tb_user_relation WHERE user_id=? and target_user_id= ?";
    // Two argument slots: position 1 takes userId and position 2 takes targetUserId, matching the
    // placeholder order in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (targetUserId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, targetUserId);
    }
    // Arguments are bound before this check, so a failed check still leaves the pooled statement
    // to be released. Here the release is outside any try, unlike after the cursor opens.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_id");
      final int _cursorIndexOfTargetUserDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_id");
      final int _cursorIndexOfFriendsFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "friends_flag");
      final int _cursorIndexOfFollowTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_ta_flag");
      final int _cursorIndexOfBlackTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_ta_flag");
      final int _cursorIndexOfBlackMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_me_flag");
      final int _cursorIndexOfFollowMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_flag");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name");
      // Same row-to-item mapping as getAll. If either argument is null, no row matches and the
      // list is empty.
      final List<LocalUserRelation> _result = new ArrayList<LocalUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalUserRelation _item;
        _item = new LocalUserRelation();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _item.targetUserId = null;
        } else {
          _item.targetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTargetUserDisplayId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTargetUserDisplayId);
        }
        _item.setTargetUserDisplayId(_tmp);
        final Boolean _tmpFriendsFlag;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFriendsFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFriendsFlag);
        }
        if (_tmp_1 == null) {
          _tmpFriendsFlag = null;
        } else {
          // Nonzero gives true, zero gives false and NULL gives null.
          _tmpFriendsFlag = _tmp_1 != 0;
        }
        _item.setFriendsFlag(_tmpFriendsFlag);
        final Boolean _tmpFollowTaFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFollowTaFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowTaFlag);
        }
        if (_tmp_2 == null) {
          _tmpFollowTaFlag = null;
        } else {
          _tmpFollowTaFlag = _tmp_2 != 0;
        }
        _item.setFollowTaFlag(_tmpFollowTaFlag);
        final Boolean _tmpBlackTaFlag;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBlackTaFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBlackTaFlag);
        }
        if (_tmp_3 == null) {
          _tmpBlackTaFlag = null;
        } else {
          _tmpBlackTaFlag = _tmp_3 != 0;
        }
        _item.setBlackTaFlag(_tmpBlackTaFlag);
        final Boolean _tmpBlackMeFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlackMeFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfBlackMeFlag);
        }
        if (_tmp_4 == null) {
          _tmpBlackMeFlag = null;
        } else {
          _tmpBlackMeFlag = _tmp_4 != 0;
        }
        _item.setBlackMeFlag(_tmpBlackMeFlag);
        final Boolean _tmpFollowMeFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollowMeFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollowMeFlag);
        }
        if (_tmp_5 == null) {
          _tmpFollowMeFlag = null;
        } else {
          _tmpFollowMeFlag = _tmp_5 != 0;
        }
        _item.setFollowMeFlag(_tmpFollowMeFlag);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item.setRemarkName(_tmpRemarkName);
        _result.add(_item);
      }
      // The cursor and statement are closed and released in finally, whether or not the loop
      // completes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUserRelation> getFriendsByUserId(final String userId) {
    // The same filter as deleteFriendsByUserId, so this returns exactly the rows that call would
    // remove for the same user.
    final String _sql = "SELECT * FROM tb_user_relation WHERE user_id=? and friends_flag ='1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    this.__db.assertNotSuspendingTransaction();
    // Same direct query as the other readers, with the single bound argument.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_id");
      final int _cursorIndexOfTargetUserDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "target_user_display_id");
      final int _cursorIndexOfFriendsFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "friends_flag");
      final int _cursorIndexOfFollowTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_ta_flag");
      final int _cursorIndexOfBlackTaFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_ta_flag");
      final int _cursorIndexOfBlackMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "black_me_flag");
      final int _cursorIndexOfFollowMeFlag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "follow_me_flag");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfRemarkName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "remark_name");
      // Rows are read in cursor order; the query has no ORDER BY, so callers must not rely on any
      // order.
      final List<LocalUserRelation> _result = new ArrayList<LocalUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalUserRelation _item;
        _item = new LocalUserRelation();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        if (_cursor.isNull(_cursorIndexOfTargetUserId)) {
          _item.targetUserId = null;
        } else {
          _item.targetUserId = _cursor.getString(_cursorIndexOfTargetUserId);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTargetUserDisplayId)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTargetUserDisplayId);
        }
        _item.setTargetUserDisplayId(_tmp);
        final Boolean _tmpFriendsFlag;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFriendsFlag)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfFriendsFlag);
        }
        if (_tmp_1 == null) {
          _tmpFriendsFlag = null;
        } else {
          // A row that matched the filter has friends_flag 1 and so reads as true here, through
          // the same nonzero test as the other flags.
          _tmpFriendsFlag = _tmp_1 != 0;
        }
        _item.setFriendsFlag(_tmpFriendsFlag);
        final Boolean _tmpFollowTaFlag;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFollowTaFlag)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfFollowTaFlag);
        }
        if (_tmp_2 == null) {
          _tmpFollowTaFlag = null;
        } else {
          _tmpFollowTaFlag = _tmp_2 != 0;
        }
        _item.setFollowTaFlag(_tmpFollowTaFlag);
        final Boolean _tmpBlackTaFlag;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBlackTaFlag)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfBlackTaFlag);
        }
        if (_tmp_3 == null) {
          _tmpBlackTaFlag = null;
        } else {
          _tmpBlackTaFlag = _tmp_3 != 0;
        }
        _item.setBlackTaFlag(_tmpBlackTaFlag);
        final Boolean _tmpBlackMeFlag;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBlackMeFlag)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfBlackMeFlag);
        }
        if (_tmp_4 == null) {
          _tmpBlackMeFlag = null;
        } else {
          _tmpBlackMeFlag = _tmp_4 != 0;
        }
        _item.setBlackMeFlag(_tmpBlackMeFlag);
        final Boolean _tmpFollowMeFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFollowMeFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFollowMeFlag);
        }
        if (_tmp_5 == null) {
          _tmpFollowMeFlag = null;
        } else {
          _tmpFollowMeFlag = _tmp_5 != 0;
        }
        _item.setFollowMeFlag(_tmpFollowMeFlag);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          // The Long timestamp is guarded against NULL before getLong, as in the other readers.
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final String _tmpRemarkName;
        if (_cursor.isNull(_cursorIndexOfRemarkName)) {
          _tmpRemarkName = null;
        } else {
          _tmpRemarkName = _cursor.getString(_cursorIndexOfRemarkName);
        }
        _item.setRemarkName(_tmpRemarkName);
        _result.add(_item);
      }
      // Returns the friend rows found, or an empty list when the user has none.
      return _result;
    } finally {
      _cursor.close();
      // Releases the pooled query after the cursor is closed, matching the order in the other
      // three readers.
      _statement.release();
    }
  }
}
