/*
 * Room data access object for the tb_pay_purchase table, mapping its rows to LocalPurchase objects
 * and matching rows for deletion on user_id and transaction_id. The constructor builds three
 * statement helpers once over the shared RoomDatabase: an insert-or-replace adapter, a
 * delete-by-entity adapter and a reusable delete statement. insert, delete and deleteByTransaction
 * each run in their own transaction and first check that no suspending transaction is open.
 * findByUser reads every row for one user. Null field values are written and read back as SQL NULL
 * throughout.
 */
package payment.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.lannonex.base.data.db.pay.LocalPurchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PurchaseDao2 implements PurchaseDao {
    /**
     * The database every helper and method here runs on; the adapters and the shared statement are
     * tied to it at construction.
     */
    public final RoomDatabase __db;

    /**
     * Compiles the INSERT OR REPLACE once and reuses it. Under OR REPLACE, a row that clashes with
     * an existing row on a unique or primary key replaces that row instead of making the insert
     * fail.
     */
    public final EntityInsertionAdapter<LocalPurchase> __insertionAdapterOfLocalPurchase;

    /**
     * Matches rows on user_id and transaction_id only, so every other field of the entity passed
     * in is ignored when deleting.
     */
    public final EntityDeletionOrUpdateAdapter<LocalPurchase> __deletionAdapterOfLocalPurchase;

    /**
     * Statement reused across deleteByTransaction calls; each acquire() must be paired with a
     * release() so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTransaction;

    public PurchaseDao2(RoomDatabase __db) {
        this.__db = __db;
        // The bind indexes must follow the column order in createQuery(): index 1 is user_id, and
        // so on through index 8 for update_time. Swapping two binds would write values into the
        // wrong columns.
        this.__insertionAdapterOfLocalPurchase = new EntityInsertionAdapter<LocalPurchase>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, LocalPurchase entity) {
                // A null field binds NULL instead of a value, so it is stored as SQL NULL and not
                // as an empty string or zero.
                if (entity.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.userId);
                }
                if (entity.transactionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.transactionId);
                }
                if (entity.receipt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.receipt);
                }
                if (entity.getOrderNo() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOrderNo());
                }
                if (entity.packageName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.packageName);
                }
                if (entity.productId == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.productId);
                }
                // Price and update time are boxed values checked for null before bindLong. A null
                // object becomes NULL in the row instead of throwing on unboxing.
                if (entity.getPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getPrice());
                }
                if (entity.getUpdateTime() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getUpdateTime());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `tb_pay_purchase` (`user_id`,`transaction_id`,`receipt`,`order_no`,`package_name`,`product_id`,`price`,`update_time`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfLocalPurchase = new EntityDeletionOrUpdateAdapter<LocalPurchase>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, LocalPurchase entity) {
                // Only the two WHERE parameters are bound here. A null key binds NULL, and because
                // `= NULL` is never true in SQL, such an entity matches no row and deletes
                // nothing.
                if (entity.userId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.userId);
                }
                if (entity.transactionId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.transactionId);
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `tb_pay_purchase` WHERE `user_id` = ? AND `transaction_id` = ?";
            }
        };
        this.__preparedStmtOfDeleteByTransaction = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM tb_pay_purchase WHERE user_id=? and transaction_id=?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final LocalPurchase bean) {
        // setTransactionSuccessful() is reached only if the write returns normally, while endTransaction() runs in finally whether or
        // not the write throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A failure inside the insert propagates to the caller after endTransaction has rolled
            // the write back; nothing is swallowed here.
            __insertionAdapterOfLocalPurchase.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final LocalPurchase bean) {
        // Throws if a suspending transaction is in progress on this database, so this blocking
        // write never runs inside one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() returns the number of affected rows, which is dropped here, so deleting a
            // row that does not exist passes silently.
            __deletionAdapterOfLocalPurchase.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByTransaction(final String userId, final String transactionId) {
        __db.assertNotSuspendingTransaction();
        // The statement comes from acquire() and goes back through release() in finally, after endTransaction(), even when
        // execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTransaction.acquire();
        // Null ids bind NULL. Since `user_id = NULL` never matches, a null argument deletes no
        // rows rather than all of them.
        if (userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, userId);
        }
        if (transactionId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, transactionId);
        }
        // Binding is done before beginTransaction(), so only execution and setTransactionSuccessful() sit inside the try.
        __db.beginTransaction();
        try {
            // The count of deleted rows is ignored; zero matches is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release() frees the shared statement so the next acquire() can reuse it instead of
            // compiling a new one.
            __preparedStmtOfDeleteByTransaction.release(_stmt);
        }
    }

    /**
     * Returns every row whose user_id equals the argument, in whatever order SQLite yields them,
     * since there is no ORDER BY. The result is always a new list: it is empty when nothing
     * matches, including when userId is null.
     */
    @Override
    public List<LocalPurchase> findByUser(final String userId) {
        final String _sql = "SELECT * FROM tb_pay_purchase WHERE user_id=?";
        // Borrows a pooled query with one bind argument; release() in the finally block hands it
        // back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (userId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userId);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query with no copy of the cursor and no cancellation signal, and outside any
        // explicit transaction.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfTransactionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
            final int _cursorIndexOfReceipt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "receipt");
            final int _cursorIndexOfOrderNo = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "order_no");
            final int _cursorIndexOfPackageName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfProductId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfPrice = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfUpdateTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            // getCount() only presizes the list so it does not grow while rows are added.
            final List<LocalPurchase> _result = new ArrayList<LocalPurchase>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalPurchase _item;
                _item = new LocalPurchase();
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _item.userId = null;
                } else {
                    _item.userId = _cursor.getString(_cursorIndexOfUserId);
                }
                if (_cursor.isNull(_cursorIndexOfTransactionId)) {
                    _item.transactionId = null;
                } else {
                    _item.transactionId = _cursor.getString(_cursorIndexOfTransactionId);
                }
                if (_cursor.isNull(_cursorIndexOfReceipt)) {
                    _item.receipt = null;
                } else {
                    _item.receipt = _cursor.getString(_cursorIndexOfReceipt);
                }
                // order_no, price and update_time go through setters via temporary variables,
                // while the other columns are written straight to public fields. In both paths a
                // NULL column leaves the value null.
                final String _tmpOrderNo;
                if (_cursor.isNull(_cursorIndexOfOrderNo)) {
                    _tmpOrderNo = null;
                } else {
                    _tmpOrderNo = _cursor.getString(_cursorIndexOfOrderNo);
                }
                _item.setOrderNo(_tmpOrderNo);
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _item.packageName = null;
                } else {
                    _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                final Long _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getLong(_cursorIndexOfPrice);
                }
                _item.setPrice(_tmpPrice);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _item.setUpdateTime(_tmpUpdateTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, both on success and when mapping
            // a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
