/*
 * Creates RoomDetailsViewModel objects for Dagger by pairing each get() call with a repository
 * taken from the held provider, so every call builds a new view model.
 */
package com.lannonex.live.ui.room.base.details;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomDetailsViewModelFactory implements Factory<RoomDetailsViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomDetailsViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomDetailsViewModel get() {
    // The repository is requested on each call, not at construction, so whether calls share one
    // repository depends only on how that provider is bound.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomDetailsViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomDetailsViewModelFactory(roomRepositoryProvider);
  }

  /**
   * Static entry that builds the view model from an already resolved repository, without needing a
   * factory instance.
   */
  public static RoomDetailsViewModel newInstance(RoomRepository roomRepository) {
    return new RoomDetailsViewModel(roomRepository);
  }
}
