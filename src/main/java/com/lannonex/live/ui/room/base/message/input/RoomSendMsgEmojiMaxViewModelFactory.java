/*
 * Builds RoomSendMsgEmojiMaxViewModel instances for Hilt's ViewModel map from a RoomRepository
 * provider. It does so either through get() or through the static newInstance when a repository is
 * already at hand.
 */
package com.lannonex.live.ui.room.base.message.input;

import com.lannonex.live.data.repository.room.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoomSendMsgEmojiMaxViewModelFactory implements Factory<RoomSendMsgEmojiMaxViewModel> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public RoomSendMsgEmojiMaxViewModelFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public RoomSendMsgEmojiMaxViewModel get() {
    // Each call asks the provider afresh, so whether ViewModels share one repository depends on
    // how RoomRepository is scoped.
    return newInstance(roomRepositoryProvider.get());
  }

  public static RoomSendMsgEmojiMaxViewModelFactory create(
      Provider<RoomRepository> roomRepositoryProvider) {
    // Only stores the provider; no repository is fetched until get().
    return new RoomSendMsgEmojiMaxViewModelFactory(roomRepositoryProvider);
  }

  public static RoomSendMsgEmojiMaxViewModel newInstance(RoomRepository roomRepository) {
    return new RoomSendMsgEmojiMaxViewModel(roomRepository);
  }
}
