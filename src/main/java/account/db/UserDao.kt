/*
 * Room DAO for tb_local_user: the by-id queries return null when no row matches, both inserts
 * overwrite a row with the same primary key, and updateUser and deleteUser find their row by the
 * entity's primary key.
 */
package account.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lannonex.base.data.db.user.LocalUser

/**
 * 本地用户资料表 tb_local_user
 */
@Dao
interface UserDao {

    @Query("DELETE FROM tb_local_user WHERE id=?")
    fun deleteById(id: String)

    @Query("DELETE FROM tb_local_user")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(store: List<LocalUser>)

    /** 系统用户：user_type 有值且不为 0 */
    @Query("SELECT * FROM tb_local_user WHERE id= ? AND user_type!='' AND user_type!='0'")
    fun findValidUserById(id: String): LocalUser?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(store: LocalUser)

    /**
     * Unlike findValidUserById, returns the row whatever its user_type.
     */
    @Query("SELECT * FROM tb_local_user WHERE id= ?")
    fun getUserById(id: String): LocalUser?

    @Query("SELECT * FROM tb_local_user")
    fun getAll(): List<LocalUser>

    @Update
    fun updateUser(userDB: LocalUser)

    @Delete
    fun deleteUser(user: LocalUser)
}
