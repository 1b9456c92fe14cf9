package app.wallet.di

import com.lannonex.wallet.data.WalletApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import di.AppComponent
import retrofit2.Retrofit

@Module
@InstallIn(AppComponent::class)
class WalletApiModule {

    /**
     * One WalletApi per AppComponent, created from the injected Retrofit instance.
     */
    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi {
        return retrofit.create(WalletApi::class.java)
    }
}
