/*
 * Builds AudioRoomViewModel instances from three repository providers. get pulls one value from
 * each provider on every call and passes them to newInstance in the constructor's order, room then
 * common then live. create only stores the providers, and newInstance calls the constructor
 * directly when the repositories are already at hand.
 */
package com.lannonex.live.ui.room.audio.core;

import com.lannonex.base.service.common.CommonRepository;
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
public final class AudioRoomViewModelFactory implements Factory<AudioRoomViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public final Provider<CommonRepository> commonRepositoryProvider;

  public final Provider<LiveRepository> liveRepositoryProvider;

  public AudioRoomViewModelFactory(Provider<RoomRepository> roomRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public AudioRoomViewModel get() {
    // Each call yields a new view model; whether the repositories are shared between them depends
    // on the providers' scopes.
    return newInstance(roomRepositoryProvider.get(), commonRepositoryProvider.get(), liveRepositoryProvider.get());
  }

  /**
   * Stores the providers only, so no repository is requested until get is called.
   */
  public static AudioRoomViewModelFactory create(Provider<RoomRepository> roomRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    return new AudioRoomViewModelFactory(roomRepositoryProvider, commonRepositoryProvider, liveRepositoryProvider);
  }

  public static AudioRoomViewModel newInstance(RoomRepository roomRepository,
      CommonRepository commonRepository, LiveRepository liveRepository) {
    return new AudioRoomViewModel(roomRepository, commonRepository, liveRepository);
  }
}
