/*
 * Hilt module that gives the singleton component an AppApiService, built by the shared Retrofit;
 * the provider is named for a repository but returns the interface.
 */
package app.fenbevo.di

import com.lannonex.fenbevo.data.AppApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
class AppModule {

    /**
     * One AppApiService per component, created from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideFenbevoRepository(retrofit: Retrofit): AppApiService = retrofit.create(AppApiService::class.java)
}
