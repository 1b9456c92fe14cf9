/*
 * Hilt module that puts the Retrofit-generated WalletApi into the singleton graph, so callers
 * inject the interface instead of building it.
 */
package app.wallet.di

import com.lannonex.wallet.data.WalletApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class WalletApiModule {

    /**
     * One WalletApi per SingletonComponent, created from the injected Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi {
        // Retrofit generates the implementation from the annotated methods of WalletApi.
        return retrofit.create(WalletApi::class.java)
    }
}
