/*
 * Hilt binding that hands WalletApiProviderImpl to every request for WalletManager in the
 * singleton component.
 */
package app.wallet.di

import app.facade.WalletManager
import com.lannonex.wallet.service.WalletApiProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class WalletServiceModule {

    @Binds
    abstract fun bindWalletApiProvider(impl: WalletApiProviderImpl): WalletManager
}
