/*
 * Dagger factory that creates a new room-setting view model on each get(), fetching a
 * LiveRepository from the stored provider each time. create() wraps a provider, and newInstance()
 * builds the view model directly from a repository that is already in hand.
 */
package com.lannonex.live.ui.messageboard;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageBoardRoomSettingViewModelFactory implements dagger.internal.Factory<MessageBoardRoomSettingViewModel> {
  /**
   * Read lazily inside get(), so the repository is only resolved when a view model is requested,
   * not when the factory is created.
   */
  public final Provider<LiveRepository> liveRepositoryProvider;

  public MessageBoardRoomSettingViewModelFactory(
      Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public MessageBoardRoomSettingViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static MessageBoardRoomSettingViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new MessageBoardRoomSettingViewModelFactory(liveRepositoryProvider);
  }

  public static MessageBoardRoomSettingViewModel newInstance(LiveRepository liveRepository) {
    return new MessageBoardRoomSettingViewModel(liveRepository);
  }
}
