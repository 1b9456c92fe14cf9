/*
 * Dagger factory for RoomSettingViewModel. create stores providers for LiveRepository and
 * RoomRepository. Each get call pulls one instance from each provider and passes them to
 * newInstance in that order, which matches the constructor's parameter order.
 */
package com.lannonex.live.ui.setting;

import com.lannonex.live.data.repository.LiveRepository;
import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomSettingViewModelFactory implements Factory<RoomSettingViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomSettingViewModelFactory(Provider<LiveRepository> liveRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomSettingViewModel get() {
    // Both providers are queried on every call, so each call yields a new view model. newInstance
    // can also be called directly when the repositories are already at hand, skipping the
    // providers.
    return newInstance(liveRepositoryProvider.get(), roomRepositoryProvider.get());
  }

  public static RoomSettingViewModelFactory create(Provider<LiveRepository> liveRepositoryProvider,
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomSettingViewModelFactory(liveRepositoryProvider, roomRepositoryProvider);
  }

  public static RoomSettingViewModel newInstance(LiveRepository liveRepository,
      RoomRepository roomRepository) {
    return new RoomSettingViewModel(liveRepository, roomRepository);
  }
}
