/*
 * Per-user holder that opens the SQLDelight database once the account has logged in. Construction
 * starts two eager coroutines. The first waits for AccountManager's login and creates a driver for
 * that account id. The second waits for that driver and builds ImDatabase. database() suspends
 * until both finish, and close stops or closes whatever has been reached. UserConfig members are
 * delegated to the config passed in.
 */
package com.obritec.imsdk.db

import com.obritec.imsdk.Driver
import com.obritec.imsdk.PlatformHolder
import com.obritec.imsdk.account.AccountManager
import com.obritec.imsdk.config.IMCoroutineScope
import com.obritec.imsdk.core.LoginSupervisor
import com.obritec.imsdk.core.Regulated
import com.obritec.imsdk.createDatabase
import com.obritec.imsdk.di.UserConfig
import com.obritec.imsdk.di.injectParams
import com.squareup.sqldelight.db.SqlDriver
import im.data.ImDatabase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import org.koin.core.component.inject

class DatabaseHolder private constructor(private val userConfigDelegate: UserConfig) :
    Regulated, UserConfig by userConfigDelegate {

    companion object {
        fun newInstance(userConfig: UserConfig): DatabaseHolder {
            return DatabaseHolder(userConfig)
        }
    }

    override val loginSupervisor: LoginSupervisor by inject()

    /**
     * Passes this holder as the parameter to the AccountManager definition.
     */
    val accountManager: AccountManager by inject { injectParams(this@DatabaseHolder) }

    // The driver is opened only after the account has logged in
    @JvmField
    val driver: Deferred<SqlDriver> = IMCoroutineScope(this, "create sql driver").async {
        val driver = PlatformHolder.platform.sqlDriverFactory
        val account = accountManager.awaitLogin()
        driver.createDriver(account.id)
    }

    /**
     * Declared after driver on purpose, since its body reads driver and fields initialize in
     * declaration order.
     */
    private val databaseDeferred: Deferred<ImDatabase> = IMCoroutineScope(this, "create db ").async {
        createDatabase(
            driver.await()
        )
    }

    suspend fun close() {
        // If the driver is still pending, cancelling it also makes databaseDeferred's await fail.
        if (driver.isActive) {
            driver.cancel("closed")
        } else if (!driver.isCancelled) {
            driver.await().close()
        }
        // Has no effect if the database was already built.
        databaseDeferred.cancel("closed")
    }

    suspend fun database(): ImDatabase {
        return databaseDeferred.await()
    }
}
