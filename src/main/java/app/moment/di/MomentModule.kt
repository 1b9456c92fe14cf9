/*
 * Hilt module in the singleton component that lets Retrofit generate the MomentApi implementation,
 * so a Retrofit binding must exist in that component.
 */
package app.moment.di

import com.lannonex.moment.data.MomentApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(dagger.hilt.components.SingletonComponent::class)
class MomentModule {

    /**
     * One MomentApi per component, created from the injected Retrofit.
     */
    @Provides
    @Singleton
    fun provideMomentApi(retrofit: Retrofit): MomentApi = retrofit.create(MomentApi::class.java)
}
