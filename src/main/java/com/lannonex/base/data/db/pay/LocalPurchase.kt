/*
 * Room entity that stores one purchase per user and transaction, with its receipt, product and
 * package name, plus an optional order number, price and update time.
 */
package com.lannonex.base.data.db.pay

import androidx.annotation.Keep
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The (user_id, transaction_id) pair is the primary key, so the same transaction stored twice for
 * one user maps to one row.
 */
@Entity(tableName = "tb_pay_purchase", primaryKeys = ["user_id", "transaction_id"])
@Keep
class LocalPurchase {

    @NonNull
    @ColumnInfo(name = "user_id")
    lateinit var userId: String

    @NonNull
    @ColumnInfo(name = "transaction_id")
    lateinit var transactionId: String

    @NonNull
    @ColumnInfo(name = "receipt")
    lateinit var receipt: String

    @NonNull
    @ColumnInfo(name = "product_id")
    lateinit var productId: String

    @NonNull
    @ColumnInfo(name = "package_name")
    lateinit var packageName: String

    @ColumnInfo(name = "update_time")
    var updateTime: Long? = null          // 更新时间

    @ColumnInfo(name = "order_no")
    var orderNo: String? = null

    @ColumnInfo(name = "price")
    var price: Long? = null

}
