/*
 * Builds RoomMemberManageViewModel instances; each get() pulls a RoomRepository from the stored
 * provider and passes it to the constructor.
 */
package com.lannonex.live.ui.management;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomMemberManageViewModel_Factory implements Factory<RoomMemberManageViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomMemberManageViewModel_Factory(Provider<RoomRepository> roomRepositoryProvider) {
  this.roomRepositoryProvider = roomRepositoryProvider;
}
  @Override
  public RoomMemberManageViewModel get() {
    // Nothing is cached, so each call creates a new view model; whether the repository instance is
    // shared is up to the provider.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomMemberManageViewModel_Factory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomMemberManageViewModel_Factory(roomRepositoryProvider);
  }

  /**
   * Static path that builds the view model from a repository passed in directly, without going
   * through a provider.
   */
  public static RoomMemberManageViewModel newInstance(RoomRepository roomRepository) {
    return new RoomMemberManageViewModel(roomRepository);
  }
}
