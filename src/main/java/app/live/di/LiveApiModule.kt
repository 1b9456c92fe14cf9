package app.live.di

import com.lannonex.live.data.repository.LiveApi
import com.lannonex.live.data.repository.room.RoomApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/** The live part's Retrofit interfaces (live and room), made from the app's one Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
class LiveApiModule {

    @Provides
    @Singleton
    fun provideLiveApi(retrofit: Retrofit): LiveApi = retrofit.create(LiveApi::class.java)

    @Provides
    @Singleton
    fun provideRoomApi(retrofit: Retrofit): RoomApi = retrofit.create(RoomApi::class.java)
}
