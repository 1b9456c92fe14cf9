/*
 * Room DAO for saved login accounts; getPage reads them a page at a time, e.g. limit 10 and offset
 * 20 give the third page of ten.
 */
package account.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannonex.base.data.db.user.LocalLoginAccount

/**
 * 本地登录账号表 tb_local_login_account
 */
@Dao
interface LocalLoginAccountDao {

    /**
     * An account whose key is already stored replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: LocalLoginAccount)

    @Query("DELETE FROM tb_local_login_account WHERE id=?")
    fun deleteById(id: String)

    @Query("DELETE FROM tb_local_login_account")
    fun deleteAll()

    /** The most recently used accounts first. */
    @Query("SELECT * FROM tb_local_login_account ORDER BY update_time DESC LIMIT ? OFFSET ?")
    fun getPage(limit: Int, offset: Int): List<LocalLoginAccount>
}
