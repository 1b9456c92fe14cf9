/*
 * Creates RoomGlobalViewModel instances for Dagger from two providers, one for a RoomRepository
 * and one for a RoomComponentBuilder. get() resolves both and hands them to newInstance, which
 * calls the view model constructor. create() is the static entry that wires the providers into a
 * new factory.
 */
package com.lannonex.live.ui.room.base.core;

import com.lannonex.live.data.repository.room.RoomRepository;
import com.lannonex.live.support.room.RoomComponentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomGlobalViewModelFactory implements Factory<RoomGlobalViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public final Provider<RoomComponentBuilder> roomComponentBuilderProvider;

  public RoomGlobalViewModelFactory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<RoomComponentBuilder> roomComponentBuilderProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.roomComponentBuilderProvider = roomComponentBuilderProvider;
  }

  @Override
  public RoomGlobalViewModel get() {
    // Both providers are queried on each call, repository first and then builder, and every call
    // returns a new view model.
    return newInstance(roomRepositoryProvider.get(), roomComponentBuilderProvider.get());
  }

  public static RoomGlobalViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<RoomComponentBuilder> roomComponentBuilderProvider) {
    return new RoomGlobalViewModelFactory(roomRepositoryProvider, roomComponentBuilderProvider);
  }

  /**
   * This method is static so code that already holds resolved dependencies can build the view
   * model without providers; the argument order matches the constructor.
   */
  public static RoomGlobalViewModel newInstance(RoomRepository roomRepository,
      RoomComponentBuilder roomComponentBuilder) {
    return new RoomGlobalViewModel(roomRepository, roomComponentBuilder);
  }
}
