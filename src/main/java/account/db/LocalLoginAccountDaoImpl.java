/*
 * Implements LocalLoginAccountDao on a RoomDatabase: insert goes through an
 * EntityInsertionAdapter, the two deletes through reusable SharedSQLiteStatement objects, and
 * getPage through a pooled RoomSQLiteQuery read into LocalLoginAccount objects. Each write runs in
 * a transaction that commits only when setTransactionSuccessful is reached, and each acquired
 * statement or cursor is released in a finally block.
 */
package account.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lannonex.base.data.db.user.LocalLoginAccount;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps LocalLoginAccount objects to rows of tb_local_login_account, keyed by id.
 */
public final class LocalLoginAccountDaoImpl implements LocalLoginAccountDao {
  /**
   * The database every call runs on; the statements below are bound to it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LocalLoginAccount> __insertionAdapterOfLocalLoginAccount;

  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocalLoginAccountDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalLoginAccount = new EntityInsertionAdapter<LocalLoginAccount>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 9 used in bind; OR REPLACE overwrites an
        // existing row with the same key.
        return "INSERT OR REPLACE INTO `tb_local_login_account` (`id`,`display_id`,`name`,`gender`,`avatar`,`phone`,`login_way`,`token`,`update_time`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LocalLoginAccount value) {
        // id is bound as is; the other text columns go through bindString, which turns null into
        // SQL NULL.
        statement.bindString(1, value.id);
        bindString(statement, 2, value.getDisplayId());
        bindString(statement, 3, value.getName());
        // Nullable numbers (gender, update_time) are bound as NULL when absent, otherwise unboxed
        // into a long.
        if (value.getGender() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getGender());
        }
        bindString(statement, 5, value.getAvatar());
        bindString(statement, 6, value.getPhone());
        bindString(statement, 7, value.getLoginWay());
        bindString(statement, 8, value.getToken());
        if (value.getUpdateTime() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getUpdateTime());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tb_local_login_account WHERE id=?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tb_local_login_account";
      }
    };
  }

  /**
   * Null is bound as SQL NULL, any other value as text.
   */
  private static void bindString(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * No type converters are needed: every column is text or an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LocalLoginAccount account) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    // The insert commits only if setTransactionSuccessful runs; if insert throws, endTransaction
    // rolls it back.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfLocalLoginAccount.insert(account);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and handed back in finally, so the next call
    // can reuse it.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
    _stmt.bindString(1, id);
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LocalLoginAccount> getPage(final int limit, final int offset) {
    final String _sql = "SELECT * FROM tb_local_login_account ORDER BY update_time DESC LIMIT ? OFFSET ?";
    // Pooled query with two arguments, bound 1 to LIMIT and 2 to OFFSET in the order of the ?
    // marks, e.g. limit 20 and offset 40 return the 41st to 60th rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    this.__db.assertNotSuspendingTransaction();
    // Queries without copying the cursor and with no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name; a missing column throws before any row is read.
      final int _id = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _displayId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "display_id");
      final int _name = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _gender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _avatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _phone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _loginWay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "login_way");
      final int _token = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _updateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Sized to the row count up front; an empty page yields an empty list, not null.
      final List<LocalLoginAccount> _result = new ArrayList<LocalLoginAccount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalLoginAccount _item = new LocalLoginAccount();
        _item.id = _cursor.getString(_id);
        // isNull keeps SQL NULL as null instead of 0 or an empty string; id is read without that
        // check.
        _item.setDisplayId(_cursor.isNull(_displayId) ? null : _cursor.getString(_displayId));
        _item.setName(_cursor.isNull(_name) ? null : _cursor.getString(_name));
        _item.setGender(_cursor.isNull(_gender) ? null : _cursor.getInt(_gender));
        _item.setAvatar(_cursor.isNull(_avatar) ? null : _cursor.getString(_avatar));
        _item.setPhone(_cursor.isNull(_phone) ? null : _cursor.getString(_phone));
        _item.setLoginWay(_cursor.isNull(_loginWay) ? null : _cursor.getString(_loginWay));
        _item.setToken(_cursor.isNull(_token) ? null : _cursor.getString(_token));
        _item.setUpdateTime(_cursor.isNull(_updateTime) ? null : _cursor.getLong(_updateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if reading a row throws, returning the query object to its pool.
      _cursor.close();
      _statement.release();
    }
  }
}
