/*
 * Room DAO for tb_user_relation, where a user's rows are found by user_id and one relation by
 * user_id plus target_user_id; rows whose friends_flag is the text '1' are friends, which the
 * Friends methods select.
 */
package account.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lannonex.base.data.db.user.LocalUserRelation

/**
 * 用户关系表 tb_user_relation
 */
@Dao
interface UserRelationDao {

    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friend: LocalUserRelation)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(friends: List<LocalUserRelation>)

    @Delete
    fun delete(user: LocalUserRelation)

    @Update
    fun update(userDB: LocalUserRelation)

    /**
     * Removes every relation row of the user, friends or not; deleteFriendsByUserId removes only
     * rows with friends_flag '1'.
     */
    @Query("DELETE FROM tb_user_relation WHERE user_id=?")
    fun deleteByUserId(userId: String)

    @Query("DELETE FROM tb_user_relation WHERE user_id=? and friends_flag ='1'")
    fun deleteFriendsByUserId(userId: String)

    @Query("DELETE FROM tb_user_relation WHERE user_id=? and target_user_id=?")
    fun deleteByUserIdAndTargetUserId(userId: String, targetUserId: String)

    @Query("SELECT * FROM tb_user_relation")
    fun getAll(): List<LocalUserRelation>

    @Query("SELECT * FROM tb_user_relation WHERE user_id=?")
    fun getByUserId(userId: String): List<LocalUserRelation>

    /**
     * Returns a list, empty when the pair has no row.
     */
    @Query("SELECT * FROM tb_user_relation WHERE user_id=? and target_user_id= ?")
    fun getByUserIdAndTargetUserId(userId: String, targetUserId: String): List<LocalUserRelation>

    @Query("SELECT * FROM tb_user_relation WHERE user_id=? and friends_flag ='1'")
    fun getFriendsByUserId(userId: String): List<LocalUserRelation>
}
