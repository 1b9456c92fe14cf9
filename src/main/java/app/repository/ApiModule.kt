package app.repository

import com.lannonex.user.data.UserAccountApi
import com.lannonex.user.data.UserApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/** The user part's Retrofit interfaces (account and profile), made from the app's one Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun provideUserAccountApi(retrofit: Retrofit): UserAccountApi = retrofit.create(UserAccountApi::class.java)

    @Provides
    @Singleton
    fun provideUserApiService(retrofit: Retrofit): UserApiService = retrofit.create(UserApiService::class.java)
}
