/*
 * Provides one app-wide MessageApi that the injected Retrofit instance creates from the
 * interface's annotations.
 */
package app.message.di

import com.lannonex.message.data.MessageApi
import di.AppComponent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(AppComponent::class)
@Module
class MessageApiModule {

    @Singleton
    @Provides
    fun provideMessageApi(retrofit: Retrofit): MessageApi {
        return retrofit.create(MessageApi::class.java)
    }
}
