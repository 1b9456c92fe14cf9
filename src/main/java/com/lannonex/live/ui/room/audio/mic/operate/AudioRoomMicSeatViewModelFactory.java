/*
 * Builds AudioRoomMicSeatViewModel instances for Dagger. The factory holds a RoomRepository
 * provider, and each get() call pulls a repository from it and passes it through newInstance to
 * the view model's constructor.
 */
package com.lannonex.live.ui.room.audio.mic.operate;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioRoomMicSeatViewModelFactory implements Factory<AudioRoomMicSeatViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public AudioRoomMicSeatViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public AudioRoomMicSeatViewModel get() {
    // The provider is queried on every call and nothing is cached here, so each call yields a new
    // view model.
    return newInstance(roomRepositoryProvider.get());
  }

  public static AudioRoomMicSeatViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new AudioRoomMicSeatViewModelFactory(roomRepositoryProvider);
  }

  /**
   * This method is static so callers that already hold a repository can build the view model
   * without a provider.
   */
  public static AudioRoomMicSeatViewModel newInstance(RoomRepository roomRepository) {
    return new AudioRoomMicSeatViewModel(roomRepository);
  }
}
