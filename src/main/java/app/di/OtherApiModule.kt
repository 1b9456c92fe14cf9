package app.di

import com.lannonex.other.data.OtherApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/** The other part's Retrofit interface (settings, feedback, reports), made from the app's one Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
class OtherApiModule {

    @Provides
    @Singleton
    fun provideOtherApi(retrofit: Retrofit): OtherApis = retrofit.create(OtherApis::class.java)
}
