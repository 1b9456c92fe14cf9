package app.di

import com.lannonex.base.service.gift.GiftService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import retrofit2.Retrofit

/** Bindings that live as long as an activity across configuration changes: the gift service. */
@Module
@InstallIn(ActivityRetainedComponent::class)
class ActivityRetainedModule {

    @Provides
    fun provideGiftService(retrofit: Retrofit): GiftService = retrofit.create(GiftService::class.java)
}
