/*
 * Room DAO for purchases kept locally in tb_pay_purchase. Rows are listed per user, upserted, or
 * removed by entity or by user and transaction id.
 */
package payment.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lannonex.base.data.db.pay.LocalPurchase

@Dao
interface PurchaseDao {

    @Query("SELECT * FROM tb_pay_purchase WHERE user_id=:userId")
    fun findByUser(userId: String): List<LocalPurchase>?

    @Query("DELETE FROM tb_pay_purchase WHERE user_id=:userId and transaction_id=:transactionId")
    fun deleteByTransaction(userId: String, transactionId: String)

    /**
     * REPLACE overwrites any row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: LocalPurchase)

    @Delete
    fun delete(purchase: LocalPurchase)

}
