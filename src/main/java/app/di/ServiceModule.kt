/*
 * Hilt module in the singleton component that has the shared Retrofit build two service
 * interfaces, each created once and then reused for every injection.
 */
package app.di

import com.lannonex.base.data.ShareApi
import com.lannonex.base.service.common.CommonService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/** The base part's Retrofit interfaces, made from the app's one Retrofit. */
@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {

    @Provides
    @Singleton
    fun provideCommonService(retrofit: Retrofit): CommonService = retrofit.create(CommonService::class.java)

    /**
     * The method name says data service but it returns ShareApi; Dagger keys the binding on that
     * return type.
     */
    @Provides
    @Singleton
    fun provideDataService(retrofit: Retrofit): ShareApi = retrofit.create(ShareApi::class.java)
}
