package app.facade

import com.lannonex.base.data.enums.wallet.CurrencyType
import com.lannonex.utils.AppUtils

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn

import hilt.entrypoint.EntryPointAccessor

import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.flow.Flow

/**
 * 钱包管理器接口
 * 职责：管理用户的钱包余额
 */
interface WalletManager {

    /**
     * 更新货币余额
     * @param currencyCode 货币代码
     * @param newBalance 新的余额值
     */
    fun updateBalance(currencyCode: String, newBalance: Double)

    /**
     * 监听货币余额的变化
     * @param currencyType 货币类型
     * @return 返回一个流，当余额发生变化时会收到新值
     */
    fun observeBalance(currencyType: CurrencyType): Flow<Long>

    /**
     * 记录充值订单
     * @param orderId 订单号
     */
    fun logOrderEvent(orderId: String)

    // 服务定位器单例对象
    companion object WalletManagerLocator {
        // Looked up from the app object on every call, so it works outside injected classes; the
        // companion keeps no instance of its own.
        fun getService(): WalletManager {
            return EntryPointAccessor.getEntryPoint(
                AppUtils.getApp(),
                WalletManagerEntryPoint::class.java
            ).getRepository3()
        }
    }

    // Hilt EntryPoint 接口
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WalletManagerEntryPoint {
        /**
         * Hilt matches this by return type; only the locator depends on the name.
         */
        fun getRepository3(): WalletManager
    }
}
