/*
 * Room database for six tables. createOpenHelper wraps a delegate in a RoomOpenHelper, and that
 * delegate creates, drops, validates and opens the schema. On a new file, createAllTables builds
 * the tables. On each open, onValidateSchema compares the live tables with the expected ones, and
 * onOpen stores the database and starts invalidation tracking over the same six tables.
 * clearAllTables empties them all in one transaction. Each of the six DAO getters builds its DAO
 * once, locking on this instance, and caches it in a volatile field.
 */
package com.lannonex.base.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.conversation.db.ConversationTopDao;
import conversation.ConversationTopDaoImpl;
import app.localmusic.LocalMusicDao;
import app.localmusic.LocalMusicDaoImpl;
import payment.dao.PurchaseDao;
import payment.dao.PurchaseDao2;
import account.db.LocalLoginAccountDao;
import account.db.LocalLoginAccountDaoImpl;
import account.db.LocalUserDaoImpl;
import account.db.UserDao;
import account.db.UserRelationDao;
import account.db.UserRelationDaoImpl;

import androidx.room.util.TableInfo;

/**
 * Each volatile DAO field starts null and is filled at most once by its getter, and volatile lets
 * threads reading outside the lock see the fully built object.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
  public volatile LocalMusicDao localMusicDao;

  public volatile ConversationTopDao conversationTopDao;

  public volatile LocalLoginAccountDao loginAccountDao;

  public volatile UserRelationDao userRelationDao;

  public volatile UserDao localUserDao;

  /**
   * Typed as PurchaseDao, but getPurchaseDao fills this field with a PurchaseDao2 bound to this
   * database.
   */
  public volatile PurchaseDao payPurchaseDao;

  /**
   * The returned helper is what Room opens connections through. When the database is opened,
   * RoomOpenHelper checks the hash stored in room_master_table against the strings passed after
   * the delegate.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 1 is the schema version this delegate opens; the first string after the delegate must equal
    // the identity hash written into room_master_table in createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the file has no schema yet. Every CREATE uses IF NOT EXISTS, so running it over
      // an existing table leaves that table and its rows untouched. The column lists here must
      // match the TableInfo entries in onValidateSchema, or validation reports a mismatch.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Of the nine local_music columns only id, duration and time are NOT NULL, so every insert
        // must give duration and time non-null integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `local_music` (`id` TEXT NOT NULL, `title` TEXT, `album` TEXT, `artist` TEXT, `file_name` TEXT, `file_path` TEXT, `file_length` INTEGER, `duration` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_local_login_account` (`id` TEXT NOT NULL, `display_id` TEXT, `name` TEXT, `gender` INTEGER, `avatar` TEXT, `phone` TEXT, `login_way` TEXT, `token` TEXT, `update_time` INTEGER, PRIMARY KEY(`id`))");
        // The key is the pair of columns, so a user has one row per conversation: rows (u1, c1)
        // and (u1, c2) coexist, while a second (u1, c1) conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_conversation_top` (`user_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `update_time` INTEGER, PRIMARY KEY(`user_id`, `conversation_id`))");
        // Also keyed on a pair, and the order matters: a row for user a toward target b and one
        // for b toward a are distinct rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_user_relation` (`user_id` TEXT NOT NULL, `target_user_id` TEXT NOT NULL, `target_user_display_id` TEXT, `friends_flag` INTEGER, `follow_ta_flag` INTEGER, `black_ta_flag` INTEGER, `black_me_flag` INTEGER, `follow_me_flag` INTEGER, `update_time` INTEGER, `remark_name` TEXT, PRIMARY KEY(`user_id`, `target_user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_local_user` (`id` TEXT NOT NULL, `display_id` TEXT, `name` TEXT, `gender` INTEGER, `avatar` TEXT, `update_time` INTEGER, `user_type` INTEGER, `certification_id` TEXT, `certification_type` TEXT, `certification_name` TEXT, `certification_icon` TEXT, `certification_background` TEXT, PRIMARY KEY(`id`))");
        // Besides the two key columns, receipt, package_name and product_id are NOT NULL too, so a
        // purchase row cannot be stored without them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pay_purchase` (`user_id` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `receipt` TEXT NOT NULL, `order_no` TEXT, `package_name` TEXT NOT NULL, `product_id` TEXT NOT NULL, `price` INTEGER, `update_time` INTEGER, PRIMARY KEY(`user_id`, `transaction_id`))");
        // Row id 42 holds the identity hash; INSERT OR REPLACE keeps it a single row however often
        // createAllTables runs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48e55e546f0347aa79efc440c7187628')");
      }

      // The six DROP statements must name exactly the tables createAllTables makes, or a
      // destructive rebuild would leave a stale table behind next to the new schema.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // dropAllTables drops all six tables, then passes the database to every registered callback; with
        // mCallbacks null only the drops happen.
        _db.execSQL("DROP TABLE IF EXISTS `local_music`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_local_login_account`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_conversation_top`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_user_relation`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_local_user`");
        _db.execSQL("DROP TABLE IF EXISTS `tb_pay_purchase`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // onCreate does no table work here; it only forwards the database to the callbacks, in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stored before internalInitInvalidationTracker and the callbacks run, so both see the database already assigned.
        mDatabase = _db;
        // Hands the open database to the invalidation tracker built in createInvalidationTracker,
        // so it can start watching the six tables listed there.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. It removes FTS sync triggers, and none of the six CREATE
      // statements here declares an FTS table.
      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables in createAllTables order and stops at the first mismatch. For each table
      // it builds the expected TableInfo, reads the live one, and on inequality returns an invalid
      // result naming the table, its entity class and both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Initial capacity equals the column count, 9 here. Each entry must mirror the CREATE
        // statement in createAllTables: the boolean is true exactly for NOT NULL columns, and the number after
        // it is the column's place in the primary key, 0 when outside it. For example, duration is
        // true and 0, and id is true and 1.
        final HashMap<String, TableInfo.Column> _columnsLocalMusic = new HashMap<String, TableInfo.Column>(9);
        _columnsLocalMusic.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsLocalMusic.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsLocalMusic.put("album", new TableInfo.Column("album", "TEXT", false, 0, null, 1));
        _columnsLocalMusic.put("artist", new TableInfo.Column("artist", "TEXT", false, 0, null, 1));
        _columnsLocalMusic.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, 1));
        _columnsLocalMusic.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        _columnsLocalMusic.put("file_length", new TableInfo.Column("file_length", "INTEGER", false, 0, null, 1));
        _columnsLocalMusic.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsLocalMusic.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected for this table, so both sets are empty with
        // capacity 0, and the same holds for the five tables below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalMusic = new TableInfo("local_music", _columnsLocalMusic, _foreignKeysLocalMusic, _indicesLocalMusic);
        // TableInfo.read describes the table as it really is in the open file, so a column added,
        // dropped or retyped outside these definitions shows up as inequality.
        final TableInfo _existingLocalMusic = TableInfo.read(_db, "local_music");
        if (!_infoLocalMusic.equals(_existingLocalMusic)) {
          // The text runs table name, entity class in parentheses, then the expected and found
          // descriptions on separate lines, and RoomOpenHelper reports it when validation fails.
          return new RoomOpenHelper.ValidationResult(false, "local_music(com.lannonex.base.data.db.music.LocalMusicDB).\n"
                  + " Expected:\n" + _infoLocalMusic + "\n"
                  + " Found:\n" + _existingLocalMusic);
        }
        // Also nine columns, but here id is the only NOT NULL column; token, phone, login_way and
        // the rest are nullable.
        final HashMap<String, TableInfo.Column> _columnsTbLocalLoginAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsTbLocalLoginAccount.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTbLocalLoginAccount.put("display_id", new TableInfo.Column("display_id", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("login_way", new TableInfo.Column("login_way", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsTbLocalLoginAccount.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLocalLoginAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLocalLoginAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLocalLoginAccount = new TableInfo("tb_local_login_account", _columnsTbLocalLoginAccount, _foreignKeysTbLocalLoginAccount, _indicesTbLocalLoginAccount);
        final TableInfo _existingTbLocalLoginAccount = TableInfo.read(_db, "tb_local_login_account");
        if (!_infoTbLocalLoginAccount.equals(_existingTbLocalLoginAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_local_login_account(com.lannonex.base.data.db.user.LocalLoginAccount).\n"
                  + " Expected:\n" + _infoTbLocalLoginAccount + "\n"
                  + " Found:\n" + _existingTbLocalLoginAccount);
        }
        // For the composite key, user_id takes position 1 and conversation_id position 2, their
        // order in the PRIMARY KEY clause, and swapping the numbers would no longer match the
        // created table.
        final HashMap<String, TableInfo.Column> _columnsTbConversationTop = new HashMap<String, TableInfo.Column>(3);
        _columnsTbConversationTop.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsTbConversationTop.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", true, 2, null, 1));
        _columnsTbConversationTop.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbConversationTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbConversationTop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbConversationTop = new TableInfo("tb_conversation_top", _columnsTbConversationTop, _foreignKeysTbConversationTop, _indicesTbConversationTop);
        final TableInfo _existingTbConversationTop = TableInfo.read(_db, "tb_conversation_top");
        if (!_infoTbConversationTop.equals(_existingTbConversationTop)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_conversation_top(com.lannonex.base.data.db.message.LocalConversationTop).\n"
                  + " Expected:\n" + _infoTbConversationTop + "\n"
                  + " Found:\n" + _existingTbConversationTop);
        }
        // Ten entries with the same two-part key layout: user_id at 1 and target_user_id at 2,
        // while all five flag columns are nullable INTEGER with position 0.
        final HashMap<String, TableInfo.Column> _columnsTbUserRelation = new HashMap<String, TableInfo.Column>(10);
        _columnsTbUserRelation.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsTbUserRelation.put("target_user_id", new TableInfo.Column("target_user_id", "TEXT", true, 2, null, 1));
        _columnsTbUserRelation.put("target_user_display_id", new TableInfo.Column("target_user_display_id", "TEXT", false, 0, null, 1));
        _columnsTbUserRelation.put("friends_flag", new TableInfo.Column("friends_flag", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("follow_ta_flag", new TableInfo.Column("follow_ta_flag", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("black_ta_flag", new TableInfo.Column("black_ta_flag", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("black_me_flag", new TableInfo.Column("black_me_flag", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("follow_me_flag", new TableInfo.Column("follow_me_flag", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        _columnsTbUserRelation.put("remark_name", new TableInfo.Column("remark_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbUserRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbUserRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbUserRelation = new TableInfo("tb_user_relation", _columnsTbUserRelation, _foreignKeysTbUserRelation, _indicesTbUserRelation);
        final TableInfo _existingTbUserRelation = TableInfo.read(_db, "tb_user_relation");
        if (!_infoTbUserRelation.equals(_existingTbUserRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_user_relation(com.lannonex.base.data.db.user.LocalUserRelation).\n"
                  + " Expected:\n" + _infoTbUserRelation + "\n"
                  + " Found:\n" + _existingTbUserRelation);
        }
        // Twelve entries, and id is the only column that is both NOT NULL and part of the key;
        // user_type and the five certification columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsTbLocalUser = new HashMap<String, TableInfo.Column>(12);
        _columnsTbLocalUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTbLocalUser.put("display_id", new TableInfo.Column("display_id", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsTbLocalUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        _columnsTbLocalUser.put("user_type", new TableInfo.Column("user_type", "INTEGER", false, 0, null, 1));
        _columnsTbLocalUser.put("certification_id", new TableInfo.Column("certification_id", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("certification_type", new TableInfo.Column("certification_type", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("certification_name", new TableInfo.Column("certification_name", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("certification_icon", new TableInfo.Column("certification_icon", "TEXT", false, 0, null, 1));
        _columnsTbLocalUser.put("certification_background", new TableInfo.Column("certification_background", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbLocalUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbLocalUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbLocalUser = new TableInfo("tb_local_user", _columnsTbLocalUser, _foreignKeysTbLocalUser, _indicesTbLocalUser);
        final TableInfo _existingTbLocalUser = TableInfo.read(_db, "tb_local_user");
        if (!_infoTbLocalUser.equals(_existingTbLocalUser)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_local_user(com.lannonex.base.data.db.user.LocalUser).\n"
                  + " Expected:\n" + _infoTbLocalUser + "\n"
                  + " Found:\n" + _existingTbLocalUser);
        }
        // Eight entries: user_id and transaction_id hold key positions 1 and 2, while receipt,
        // package_name and product_id are true with position 0, meaning NOT NULL yet outside the
        // key.
        final HashMap<String, TableInfo.Column> _columnsTbPayPurchase = new HashMap<String, TableInfo.Column>(8);
        _columnsTbPayPurchase.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
        _columnsTbPayPurchase.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 2, null, 1));
        _columnsTbPayPurchase.put("receipt", new TableInfo.Column("receipt", "TEXT", true, 0, null, 1));
        _columnsTbPayPurchase.put("order_no", new TableInfo.Column("order_no", "TEXT", false, 0, null, 1));
        _columnsTbPayPurchase.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 0, null, 1));
        _columnsTbPayPurchase.put("product_id", new TableInfo.Column("product_id", "TEXT", true, 0, null, 1));
        _columnsTbPayPurchase.put("price", new TableInfo.Column("price", "INTEGER", false, 0, null, 1));
        _columnsTbPayPurchase.put("update_time", new TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbPayPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbPayPurchase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbPayPurchase = new TableInfo("tb_pay_purchase", _columnsTbPayPurchase, _foreignKeysTbPayPurchase, _indicesTbPayPurchase);
        final TableInfo _existingTbPayPurchase = TableInfo.read(_db, "tb_pay_purchase");
        if (!_infoTbPayPurchase.equals(_existingTbPayPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_pay_purchase(com.lannonex.base.data.db.pay.LocalPurchase).\n"
                  + " Expected:\n" + _infoTbPayPurchase + "\n"
                  + " Found:\n" + _existingTbPayPurchase);
        }
        // Reached only after all six comparisons pass; the null message means there is no mismatch
        // text to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, "48e55e546f0347aa79efc440c7187628", "b33fe9af86fc64344bcafffbf31f1c5b");
    // Only the context, file name and callback are taken into this configuration; the factory in
    // config then builds the helper from it.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * The tracker records writes to the named tables so registered observers can be told their data
   * changed, and the table list passed here is the full set it can watch.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tables listed here must be exactly the ones created in createAllTables; there are no shadow tables or
    // views, hence the two empty maps.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_music","tb_local_login_account","tb_conversation_top","tb_user_relation","tb_local_user","tb_pay_purchase");
  }

  /**
   * Deletes every row from all six tables but keeps the tables. assertNotMainThread throws on the
   * main thread unless main-thread queries were allowed, because the deletes, checkpoint and
   * VACUUM all block.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction sits inside try so that endTransaction in finally always runs.
      // setTransactionSuccessful is reached only if all six deletes succeed; otherwise
      // endTransaction rolls every delete back.
      super.beginTransaction();
      // No table declares a foreign key (every foreign-key set in onValidateSchema is empty), so the delete order
      // is free.
      _db.execSQL("DELETE FROM `local_music`");
      _db.execSQL("DELETE FROM `tb_local_login_account`");
      _db.execSQL("DELETE FROM `tb_conversation_top`");
      _db.execSQL("DELETE FROM `tb_user_relation`");
      _db.execSQL("DELETE FROM `tb_local_user`");
      _db.execSQL("DELETE FROM `tb_pay_purchase`");
      super.setTransactionSuccessful();
    } finally {
      // Whether the deletes succeeded or not, a full WAL checkpoint runs and its result cursor is
      // closed at once; VACUUM follows only when inTransaction() returns false.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // A caller that was already inside an outer transaction still has one open after
      // endTransaction, and SQLite refuses VACUUM inside a transaction, hence this check.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: this list and the spec set in getRequiredAutoMigrationSpecs are both empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, one entry per
   * DAO getter below, with each list taken from the implementation class.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, LocalUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserRelationDao.class, UserRelationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConversationTopDao.class, ConversationTopDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalLoginAccountDao.class, LocalLoginAccountDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LocalMusicDao.class, LocalMusicDaoImpl.getRequiredConverters());
    // The PurchaseDao entry comes from PurchaseDao2.emptyClassList rather than a
    // getRequiredConverters method; PurchaseDao2 is also the class getPurchaseDao builds.
    _typeConvertersMap.put(PurchaseDao.class, PurchaseDao2.emptyClassList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation: the unlocked read returns a built DAO without locking, and the
   * second null check inside the lock keeps two threads that both saw null from each building one.
   */
  @Override
  public ConversationTopDao getConversationTopDao() {
    if (conversationTopDao != null) {
      return conversationTopDao;
    } else {
      synchronized(this) {
        if(conversationTopDao == null) {
          conversationTopDao = new ConversationTopDaoImpl(this);
        }
        return conversationTopDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getConversationTopDao, here building the login-account DAO on
   * first use.
   */
  @Override
  public LocalLoginAccountDao getLoginAccountDao() {
    if (loginAccountDao != null) {
      return loginAccountDao;
    } else {
      synchronized(this) {
        if(loginAccountDao == null) {
          loginAccountDao = new LocalLoginAccountDaoImpl(this);
        }
        return loginAccountDao;
      }
    }
  }

  /**
   * Same pattern, building the music DAO once and returning the cached instance afterwards.
   */
  @Override
  public LocalMusicDao getMusicDao() {
    if (localMusicDao != null) {
      return localMusicDao;
    } else {
      synchronized(this) {
        if(localMusicDao == null) {
          localMusicDao = new LocalMusicDaoImpl(this);
        }
        return localMusicDao;
      }
    }
  }

  /**
   * Same pattern; the cached DAO is a PurchaseDao2 built with this database.
   */
  @Override
  public PurchaseDao getPurchaseDao() {
    if (payPurchaseDao != null) {
      return payPurchaseDao;
    } else {
      synchronized(this) {
        if(payPurchaseDao == null) {
          payPurchaseDao = new PurchaseDao2(this);
        }
        return payPurchaseDao;
      }
    }
  }

  /**
   * Same pattern; the field is named localUserDao, but the getter and interface are both named for
   * UserDao.
   */
  @Override
  public UserDao getUserDao() {
    if (localUserDao != null) {
      return localUserDao;
    } else {
      synchronized(this) {
        if(localUserDao == null) {
          localUserDao = new LocalUserDaoImpl(this);
        }
        return localUserDao;
      }
    }
  }

  /**
   * Same pattern, last of the six getters, all of which lock on this same instance.
   */
  @Override
  public UserRelationDao getUserRelationDao() {
    if (userRelationDao != null) {
      return userRelationDao;
    } else {
      synchronized(this) {
        if(userRelationDao == null) {
          userRelationDao = new UserRelationDaoImpl(this);
        }
        return userRelationDao;
      }
    }
  }
}
