/*
 * Dagger factory that builds a RoomSettingBackgroundViewModel from a RoomRepository provider.
 * create wraps the provider, and each get call asks the provider for a repository and hands it to
 * newInstance, which calls the view-model constructor.
 */
package com.lannonex.live.ui.setting;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomSettingBackgroundViewModelFactory implements Factory<RoomSettingBackgroundViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomSettingBackgroundViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomSettingBackgroundViewModel get() {
    // A new view model is built on every call; whether the repository instance is shared depends
    // on how the provider itself is scoped.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomSettingBackgroundViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    return new RoomSettingBackgroundViewModelFactory(roomRepositoryProvider);
  }

  public static RoomSettingBackgroundViewModel newInstance(RoomRepository roomRepository) {
    return new RoomSettingBackgroundViewModel(roomRepository);
  }
}
