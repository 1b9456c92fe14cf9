/*
 * Builds MessageHomeListViewModel objects from a single MessageRepository provider. create wraps
 * the provider, and each get call resolves the repository and hands it to provideInstance, which
 * constructs a new view model every time.
 */
package com.lannonex.message.ui.index.message;

import com.lannonex.message.data.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageHomeListViewModelFactory implements Factory<MessageHomeListViewModel> {
  public final Provider<MessageRepository> messageRepositoryProvider;

  public MessageHomeListViewModelFactory(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageHomeListViewModel get() {
    return provideInstance(messageRepositoryProvider.get());
  }

  public static MessageHomeListViewModelFactory create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageHomeListViewModelFactory(messageRepositoryProvider);
  }

  /**
   * This is a static construction path for callers that already hold a MessageRepository,
   * bypassing the provider.
   */
  public static MessageHomeListViewModel provideInstance(
      MessageRepository messageRepository) {
    return new MessageHomeListViewModel(messageRepository);
  }
}
