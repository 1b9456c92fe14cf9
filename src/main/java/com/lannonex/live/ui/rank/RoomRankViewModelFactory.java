/*
 * Dagger factory that builds a RoomRankViewModel from a RoomRepository provider. get() fetches the
 * repository and hands it to newInstance, which calls the constructor; create() and newInstance()
 * are static entry points for other generated code.
 */
package com.lannonex.live.ui.rank;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomRankViewModelFactory implements Factory<RoomRankViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomRankViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomRankViewModel get() {
    // The provider is queried on every call, so each get() builds a new view model.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomRankViewModelFactory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomRankViewModelFactory(roomRepositoryProvider);
  }

  /**
   * Builds without any provider, for callers that already hold a repository.
   */
  public static RoomRankViewModel newInstance(RoomRepository roomRepository) {
    return new RoomRankViewModel(roomRepository);
  }
}
