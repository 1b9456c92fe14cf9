/*
 * Creates RoomDetailsVisitorRecordViewModel objects for Dagger: get() resolves a RoomRepository
 * from the held provider and hands it to newInstance, so each call returns a new view model.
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
public final class RoomDetailsVisitorRecordViewModelFactory implements Factory<RoomDetailsVisitorRecordViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomDetailsVisitorRecordViewModelFactory(
      Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomDetailsVisitorRecordViewModel get() {
    // Resolving the repository here rather than in the constructor defers that lookup until a view
    // model is actually requested.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomDetailsVisitorRecordViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomDetailsVisitorRecordViewModelFactory(roomRepositoryProvider);
  }

  /**
   * Static path that builds the view model from a repository the caller already holds, skipping
   * the provider.
   */
  public static RoomDetailsVisitorRecordViewModel newInstance(RoomRepository roomRepository) {
    return new RoomDetailsVisitorRecordViewModel(roomRepository);
  }
}
