/*
 * Builds CollectionViewModel instances for the dependency graph. get pulls a RoomRepository from
 * the stored provider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.lannonex.live.ui.collection;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CollectionViewModelFactory implements Factory<CollectionViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public CollectionViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public CollectionViewModel get() {
    // The provider is queried here, not in the constructor, so the repository is resolved only
    // when a view model is actually requested.
    return newInstance(roomRepositoryProvider.get());
  }

  public static CollectionViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new CollectionViewModelFactory(roomRepositoryProvider);
  }

  public static CollectionViewModel newInstance(RoomRepository roomRepository) {
    return new CollectionViewModel(roomRepository);
  }
}
