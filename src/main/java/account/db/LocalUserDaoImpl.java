/*
 * Maps LocalUser objects to and from rows of the tb_local_user table through the Room library,
 * flattening each user's optional LocalCertificationInfo into five certification_* columns. The
 * constructor builds one insertion adapter, one update adapter, one deletion adapter and two
 * reusable delete statements, all tied to the same RoomDatabase, and the DAO methods then run them
 * inside that database's transactions. Writes bind fields by placeholder index in the column order
 * of each SQL string, while reads look columns up by name, so both sides must agree on the same
 * twelve columns. The three query methods share one row-to-object mapping and differ only in their
 * WHERE clause and in returning one user or a list.
 */
package account.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lannonex.base.data.db.user.LocalCertificationInfo;
import com.lannonex.base.data.db.user.LocalUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each overridden method opens and closes its own transaction or cursor, so no state is carried
 * between calls apart from the adapters and shared statements created once in the constructor.
 */
public final class LocalUserDaoImpl implements UserDao {
  /**
   * Database that every adapter and statement below is created against; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls frame every write method, and DBUtil.query
   * runs the reads on it.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole users with INSERT OR REPLACE, so inserting a user whose row conflicts with a
   * stored row on a uniqueness constraint replaces that row instead of failing.
   */
  public final EntityInsertionAdapter<LocalUser> __insertionAdapterOfLocalUser;

  /**
   * Deletes the row whose id equals the given user's id; no other field of the user is consulted.
   */
  public final EntityDeletionOrUpdateAdapter<LocalUser> __deletionAdapterOfLocalUser;

  /**
   * Rewrites all twelve columns of the row matched by the user's current id.
   */
  public final EntityDeletionOrUpdateAdapter<LocalUser> __updateAdapterOfLocalUser;

  /**
   * Handed out through acquire and released after each use, so repeated deleteById calls reuse one
   * statement object instead of building a new one per call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Same reuse scheme as the delete-by-id statement, but with no placeholder to bind.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and shared statement once against the given database; each supplies its
   * SQL through a createQuery override.
   */
  public LocalUserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalUser = new EntityInsertionAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n receives the nth listed column, so bind below writes id to 1 and
        // certification_background to 12; adding or reordering a column means changing the list
        // and the bind indices together.
        return "INSERT OR REPLACE INTO `tb_local_user` (`id`,`display_id`,`name`,`gender`,`avatar`,`update_time`,`user_type`,`certification_id`,`certification_type`,`certification_name`,`certification_icon`,`certification_background`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalUser value) {
        // An absent field is bound as SQL NULL, so the column is stored as NULL rather than as an
        // empty string or zero.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.getDisplayId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          // gender is a boxed Integer widened to long for bindLong; the readers turn it back into
          // an Integer with getInt.
          statement.bindLong(4, value.getGender());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          // update_time is stored from a boxed Long and read back below with getLong.
          statement.bindLong(6, value.getUpdateTime());
        }
        if (value.getUserType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getUserType());
        }
        // The embedded certification object fills columns 8 to 12; it is read once into a local so
        // the null check and the five getters all see the same object.
        final LocalCertificationInfo _tmpCertificationInfo = value.getCertificationInfo();
        if (_tmpCertificationInfo != null) {
          if (_tmpCertificationInfo.getId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCertificationInfo.getId());
          }
          if (_tmpCertificationInfo.getType() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpCertificationInfo.getType());
          }
          if (_tmpCertificationInfo.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpCertificationInfo.getName());
          }
          if (_tmpCertificationInfo.getIcon() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpCertificationInfo.getIcon());
          }
          if (_tmpCertificationInfo.getBackground() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpCertificationInfo.getBackground());
          }
        } else {
          // A missing certification writes NULL to all five columns. The readers treat a row whose
          // five columns are all NULL as having no certification, so a certification object whose
          // five fields are all null is read back as null rather than as an empty object.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfLocalUser = new EntityDeletionOrUpdateAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        // The key bound here comes only from the user's id field; with a null id the comparison id
        // = NULL matches no row, so nothing is deleted.
        return "DELETE FROM `tb_local_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalUser value) {
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
      }
    };
    this.__updateAdapterOfLocalUser = new EntityDeletionOrUpdateAdapter<LocalUser>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: 1 to 12 set the columns in the same order as the insert, and 13
        // is the WHERE key. UPDATE OR ABORT makes a constraint violation fail the statement, which
        // throws out of updateUser before setTransactionSuccessful is reached.
        return "UPDATE OR ABORT `tb_local_user` SET `id` = ?,`display_id` = ?,`name` = ?,`gender` = ?,`avatar` = ?,`update_time` = ?,`user_type` = ?,`certification_id` = ?,`certification_type` = ?,`certification_name` = ?,`certification_icon` = ?,`certification_background` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalUser value) {
        // Bindings 1 to 12 repeat the insertion adapter's logic exactly, so a change to one must
        // be made to the other as well.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.getDisplayId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayId());
        }
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getGender());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        if (value.getUpdateTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getUpdateTime());
        }
        if (value.getUserType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getUserType());
        }
        final LocalCertificationInfo _tmpCertificationInfo = value.getCertificationInfo();
        if (_tmpCertificationInfo != null) {
          if (_tmpCertificationInfo.getId() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpCertificationInfo.getId());
          }
          if (_tmpCertificationInfo.getType() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpCertificationInfo.getType());
          }
          if (_tmpCertificationInfo.getName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpCertificationInfo.getName());
          }
          if (_tmpCertificationInfo.getIcon() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpCertificationInfo.getIcon());
          }
          if (_tmpCertificationInfo.getBackground() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpCertificationInfo.getBackground());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The same id is bound to both column 1 and the WHERE key, so this update cannot change a
        // row's id: the row is found by the user's id and its id column is rewritten to that same
        // value.
        if (value.id == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.id);
        }
      }
    };
    // One placeholder, bound by deleteById; an id with no matching row deletes nothing and raises
    // no error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_local_user WHERE id=?";
        return _query;
      }
    };
    // Clears the whole table; nothing is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tb_local_user";
        return _query;
      }
    };
  }

  /**
   * Reports that no type converter classes are needed, which matches the bind and read code: every
   * column is handled directly as a String, Integer or Long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final String id) {
    // assertNotSuspendingTransaction() runs before the statement is obtained and before beginTransaction(), the same order every write method
    // here follows.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id is bound as NULL; since id=NULL is never true in SQL, deleteById(null) removes no
    // row.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // beginTransaction() is called before the try, and setTransactionSuccessful() is reached only if the write did not throw. endTransaction() in
    // finally runs on both paths.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded, so callers cannot tell whether any row
      // was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement obtained from acquire() is handed back through release() in the finally block, so it is
      // returned even when execution fails.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Runs inside a transaction like the single-row delete; a throw from executeUpdateDelete skips
    // setTransactionSuccessful, so the delete is not committed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<LocalUser> store) {
    __db.assertNotSuspendingTransaction();
    // An empty list runs the transaction with no inserts and leaves the table unchanged.
    __db.beginTransaction();
    try {
      // The whole list is written between beginTransaction() and setTransactionSuccessful(). A throw partway through skips setTransactionSuccessful(), and endTransaction()
      // still runs.
      __insertionAdapterOfLocalUser.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalUser findValidUserById(final String id) {
    // Matches the id and then drops rows whose user_type compares equal to '' or '0', so a stored
    // row can exist while this method still returns null for it; getUserById has no such filter.
    final String _sql = "SELECT * FROM tb_local_user WHERE id= ? AND user_type!='' AND user_type!='0'";
    // The count passed to acquire() matches the one placeholder in the query. getAll passes 0 because
    // its query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id is bound as NULL, which the id= comparison never matches, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor and null passes no cancellation signal; the cursor
    // stays open until the finally block closes it.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read; a missing column throws
      // here, so a schema lacking any of these twelve columns fails before any object is built.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfCertificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_id");
      final int _cursorIndexOfCertificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_type");
      final int _cursorIndexOfCertificationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_name");
      final int _cursorIndexOfCertificationIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_icon");
      final int _cursorIndexOfCertificationBackground = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_background");
      final LocalUser _result;
      // Only the first matching row is read; an empty result yields null instead of throwing.
      if (_cursor.moveToFirst()) {
        final LocalCertificationInfo _tmpCertificationInfo;
        // A certification object is built only when at least one of the five certification columns
        // is non-NULL. For example, a row with only certification_name set to 'Gold' yields an
        // object whose name is 'Gold' and whose other four fields are null, while a row with all
        // five NULL yields a null certification.
        if (!(_cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfCertificationType) && _cursor.isNull(_cursorIndexOfCertificationName) && _cursor.isNull(_cursorIndexOfCertificationIcon) && _cursor.isNull(_cursorIndexOfCertificationBackground))) {
          _tmpCertificationInfo = new LocalCertificationInfo();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfCertificationId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfCertificationId);
          }
          _tmpCertificationInfo.setId(_tmpId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          _tmpCertificationInfo.setType(_tmpType);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          _tmpCertificationInfo.setName(_tmpName);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCertificationIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfCertificationIcon);
          }
          _tmpCertificationInfo.setIcon(_tmpIcon);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfCertificationBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfCertificationBackground);
          }
          _tmpCertificationInfo.setBackground(_tmpBackground);
        } else {
          _tmpCertificationInfo = null;
        }
        // The certification is resolved before the user is created, then attached last with
        // setCertificationInfo.
        _result = new LocalUser();
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        }
        // id is assigned directly as a field, while every other column goes through a setter.
        _result.id = _tmpId_1;
        final String _tmpDisplayId;
        if (_cursor.isNull(_cursorIndexOfDisplayId)) {
          _tmpDisplayId = null;
        } else {
          _tmpDisplayId = _cursor.getString(_cursorIndexOfDisplayId);
        }
        _result.setDisplayId(_tmpDisplayId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName_1);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          // The isNull check keeps a NULL gender as null, because getInt alone cannot tell a NULL
          // column from one holding 0.
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          // update_time is read with getLong into a boxed Long, keeping NULL distinct from 0 in
          // the same way.
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        // A row with all five certification columns NULL leaves the user's certification set to
        // null here.
        _result.setCertificationInfo(_tmpCertificationInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released in finally, so both are returned even
      // when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUser(final LocalUser store) {
    // Uses the same INSERT OR REPLACE statement, so a user that conflicts with a stored row
    // replaces the whole row; fields the new object leaves null are stored as NULL rather than
    // merged with the old values.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This is the single-object counterpart of insertAll, using insert(T) on the insertion adapter
      // instead of insert(Iterable).
      __insertionAdapterOfLocalUser.insert(store);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LocalUser getUserById(final String id) {
    // Same lookup as findValidUserById but without the user_type filter, so it returns any stored
    // row with this id.
    final String _sql = "SELECT * FROM tb_local_user WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfCertificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_id");
      final int _cursorIndexOfCertificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_type");
      final int _cursorIndexOfCertificationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_name");
      final int _cursorIndexOfCertificationIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_icon");
      final int _cursorIndexOfCertificationBackground = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_background");
      final LocalUser _result;
      // As in findValidUserById, only the first row is mapped and an empty result gives null.
      if (_cursor.moveToFirst()) {
        final LocalCertificationInfo _tmpCertificationInfo;
        // The same all-five-NULL rule decides whether the user gets a certification object.
        if (!(_cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfCertificationType) && _cursor.isNull(_cursorIndexOfCertificationName) && _cursor.isNull(_cursorIndexOfCertificationIcon) && _cursor.isNull(_cursorIndexOfCertificationBackground))) {
          _tmpCertificationInfo = new LocalCertificationInfo();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfCertificationId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfCertificationId);
          }
          _tmpCertificationInfo.setId(_tmpId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          _tmpCertificationInfo.setType(_tmpType);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          _tmpCertificationInfo.setName(_tmpName);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCertificationIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfCertificationIcon);
          }
          _tmpCertificationInfo.setIcon(_tmpIcon);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfCertificationBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfCertificationBackground);
          }
          _tmpCertificationInfo.setBackground(_tmpBackground);
        } else {
          _tmpCertificationInfo = null;
        }
        _result = new LocalUser();
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        }
        _result.id = _tmpId_1;
        final String _tmpDisplayId;
        if (_cursor.isNull(_cursorIndexOfDisplayId)) {
          _tmpDisplayId = null;
        } else {
          _tmpDisplayId = _cursor.getString(_cursorIndexOfDisplayId);
        }
        _result.setDisplayId(_tmpDisplayId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName_1);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _result.setUpdateTime(_tmpUpdateTime);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _result.setUserType(_tmpUserType);
        _result.setCertificationInfo(_tmpCertificationInfo);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalUser> getAll() {
    final String _sql = "SELECT * FROM tb_local_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfUserType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfCertificationId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_id");
      final int _cursorIndexOfCertificationType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_type");
      final int _cursorIndexOfCertificationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_name");
      final int _cursorIndexOfCertificationIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_icon");
      final int _cursorIndexOfCertificationBackground = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "certification_background");
      // The list is sized from the cursor's row count up front; a table with no rows returns an
      // empty list, not null.
      final List<LocalUser> _result = new ArrayList<LocalUser>(_cursor.getCount());
      // moveToNext from the cursor's starting position visits every row in turn, and each pass
      // maps one row with the same rules as the single-user readers.
      while (_cursor.moveToNext()) {
        final LocalUser _item;
        final LocalCertificationInfo _tmpCertificationInfo;
        if (!(_cursor.isNull(_cursorIndexOfCertificationId) && _cursor.isNull(_cursorIndexOfCertificationType) && _cursor.isNull(_cursorIndexOfCertificationName) && _cursor.isNull(_cursorIndexOfCertificationIcon) && _cursor.isNull(_cursorIndexOfCertificationBackground))) {
          _tmpCertificationInfo = new LocalCertificationInfo();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfCertificationId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfCertificationId);
          }
          _tmpCertificationInfo.setId(_tmpId);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfCertificationType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfCertificationType);
          }
          _tmpCertificationInfo.setType(_tmpType);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfCertificationName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfCertificationName);
          }
          _tmpCertificationInfo.setName(_tmpName);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCertificationIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfCertificationIcon);
          }
          _tmpCertificationInfo.setIcon(_tmpIcon);
          final String _tmpBackground;
          if (_cursor.isNull(_cursorIndexOfCertificationBackground)) {
            _tmpBackground = null;
          } else {
            _tmpBackground = _cursor.getString(_cursorIndexOfCertificationBackground);
          }
          _tmpCertificationInfo.setBackground(_tmpBackground);
        } else {
          _tmpCertificationInfo = null;
        }
        _item = new LocalUser();
        final String _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getString(_cursorIndexOfId);
        }
        _item.id = _tmpId_1;
        final String _tmpDisplayId;
        if (_cursor.isNull(_cursorIndexOfDisplayId)) {
          _tmpDisplayId = null;
        } else {
          _tmpDisplayId = _cursor.getString(_cursorIndexOfDisplayId);
        }
        _item.setDisplayId(_tmpDisplayId);
        final String _tmpName_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_1 = null;
        } else {
          _tmpName_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_1);
        final Integer _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final Long _tmpUpdateTime;
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _tmpUpdateTime = null;
        } else {
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        }
        _item.setUpdateTime(_tmpUpdateTime);
        final Integer _tmpUserType;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUserType = null;
        } else {
          _tmpUserType = _cursor.getInt(_cursorIndexOfUserType);
        }
        _item.setUserType(_tmpUserType);
        _item.setCertificationInfo(_tmpCertificationInfo);
        // Users are added in the order the cursor returns them; the query has no ORDER BY, so no
        // particular order is requested.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateUser(final LocalUser userDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the user's fields and runs the UPDATE; if no row has the user's id it changes
      // nothing and does not throw, so updateUser does not create a missing user.
      __updateAdapterOfLocalUser.handle(userDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(final LocalUser user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the user's id is bound, so a user object whose other fields differ from the stored
      // row still deletes that row; a null id deletes nothing.
      __deletionAdapterOfLocalUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
