/*
 * Dagger factory that builds a new content view model on each get(), taking a LiveRepository from
 * the injected provider each time. create() wraps a provider, and newInstance() builds the view
 * model directly from a repository that has already been resolved.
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
public final class MessageBoardContentViewModelFactory implements dagger.internal.Factory<MessageBoardContentViewModel> {
  /**
   * Resolved in get() rather than in the constructor, so the repository is only looked up when a
   * view model is actually requested.
   */
  public final Provider<LiveRepository> liveRepositoryProvider;

  public MessageBoardContentViewModelFactory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public MessageBoardContentViewModel get() {
    return newInstance(liveRepositoryProvider.get());
  }

  public static MessageBoardContentViewModelFactory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new MessageBoardContentViewModelFactory(liveRepositoryProvider);
  }

  public static MessageBoardContentViewModel newInstance(LiveRepository liveRepository) {
    return new MessageBoardContentViewModel(liveRepository);
  }
}
