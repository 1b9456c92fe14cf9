/*
 * Defines the Room database that keeps local music, login accounts, conversation-top rows, user
 * relations, users and purchases in one file, with one DAO per table. Room generates the abstract
 * DAO getters, and callers get the database from buildDatabase and reach tables only through those
 * DAOs.
 */
package com.lannonex.base.data.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.conversation.db.ConversationTopDao
import app.localmusic.LocalMusicDao
import account.db.LocalLoginAccountDao
import account.db.UserDao
import account.db.UserRelationDao
import payment.dao.PurchaseDao
import com.lannonex.base.data.db.message.LocalConversationTop
import com.lannonex.base.data.db.music.LocalMusicDB
import com.lannonex.base.data.db.pay.LocalPurchase
import com.lannonex.base.data.db.user.LocalLoginAccount
import com.lannonex.base.data.db.user.LocalUser
import com.lannonex.base.data.db.user.LocalUserRelation
import com.lannonex.utils.AppUtils

/**
 * Each class listed here becomes a table, and changing any of them means raising version, because
 * the builder below registers no migrations.
 */
@Database(
    entities = [LocalMusicDB::class, LocalLoginAccount::class, LocalConversationTop::class, LocalUserRelation::class,
        LocalUser::class,

        //支付相关
        LocalPurchase::class
    ],
    version = 1
)
abstract class LocalDatabase : RoomDatabase() {

    //会话置顶信息dao
    abstract fun getConversationTopDao(): ConversationTopDao

    //登录账号 dao
    abstract fun getLoginAccountDao(): LocalLoginAccountDao

    //本地音乐dao
    abstract fun getMusicDao(): LocalMusicDao

    //支付dao
    abstract fun getPurchaseDao(): PurchaseDao

    //本地用户dao
    abstract fun getUserDao(): UserDao

    //用户关系dao
    abstract fun getUserRelationDao(): UserRelationDao

    companion object {

        fun buildDatabase(): LocalDatabase {
            // Each call builds a new database object over the same file, using the context
            // AppUtils.getApp() returns.
            return Room.databaseBuilder(AppUtils.getApp(), LocalDatabase::class.java, "local_database.db").build()
        }
    }
}
