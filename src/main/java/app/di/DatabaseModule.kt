package app.di

import account.db.LocalLoginAccountDao
import account.db.UserDao
import account.db.UserRelationDao
import app.conversation.db.ConversationTopDao
import app.localmusic.LocalMusicDao
import com.lannonex.base.data.db.LocalDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import payment.dao.PurchaseDao

/**
 * The app's one local database and its DAOs, in the order the factories number them (first:
 * conversation tops, second: log-in accounts, third: local music, fourth: purchases, fifth: users,
 * sixth: user relations).
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideLocalDatabase(): LocalDatabase = LocalDatabase.buildDatabase()

    @Provides
    fun provideConversationTopDao(db: LocalDatabase): ConversationTopDao = db.getConversationTopDao()

    @Provides
    fun provideLocalLoginAccountDao(db: LocalDatabase): LocalLoginAccountDao = db.getLoginAccountDao()

    @Provides
    fun provideLocalMusicDao(db: LocalDatabase): LocalMusicDao = db.getMusicDao()

    @Provides
    fun provideFourthDao(db: LocalDatabase): PurchaseDao = db.getPurchaseDao()

    @Provides
    fun provideUserDao(db: LocalDatabase): UserDao = db.getUserDao()

    @Provides
    fun provideUserRelationDao(db: LocalDatabase): UserRelationDao = db.getUserRelationDao()
}
