/*
 * Builds RoomMenuViewModel instances for Hilt's ViewModel map from room and live repository
 * providers. It does so either through get() or through the static newInstance when both
 * repositories are already at hand.
 */
package com.lannonex.live.ui.room.base.menu;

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
public final class RoomMenuViewModelFactory implements Factory<RoomMenuViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public final Provider<LiveRepository> liveRepositoryProvider;

  public RoomMenuViewModelFactory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public RoomMenuViewModel get() {
    // Each call asks both providers afresh, so whether ViewModels share repositories depends on
    // how those repositories are scoped.
    return newInstance(roomRepositoryProvider.get(), liveRepositoryProvider.get());
  }

  public static RoomMenuViewModelFactory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    // Only stores the providers; no repository is fetched until get().
    return new RoomMenuViewModelFactory(roomRepositoryProvider, liveRepositoryProvider);
  }

  public static RoomMenuViewModel newInstance(RoomRepository roomRepository,
      LiveRepository liveRepository) {
    return new RoomMenuViewModel(roomRepository, liveRepository);
  }
}
