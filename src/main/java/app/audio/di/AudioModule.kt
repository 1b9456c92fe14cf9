package app.audio.di

import com.lannonex.audio.data.repository.AudioService2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/** The audio part's Retrofit interface, made from the app's one Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
class AudioModule {

    @Provides
    @Singleton
    fun provideAudioRepository(retrofit: Retrofit): AudioService2 = retrofit.create(AudioService2::class.java)
}
