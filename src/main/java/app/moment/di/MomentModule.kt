package app.moment.di

import com.lannonex.moment.data.MomentApis
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
class MomentModule {

    /**
     * One MomentApis per component, created from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideMomentApi(retrofit: Retrofit): MomentApis = retrofit.create(MomentApis::class.java)
}
