/*
 * Creates ChatViewModel objects for Dagger from an IMRepository and a MessageRepository. get
 * resolves both providers and passes the results to newInstance, which constructs a new
 * ChatViewModel on each call. create is the static way to build the factory from the two
 * providers.
 */
package com.lannonex.message.ui.chat.base;

import com.lannonex.base.support.im.data.IMRepository;
import com.lannonex.message.data.MessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatViewModelFactory implements Factory<ChatViewModel> {
  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public ChatViewModelFactory(Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(imRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static ChatViewModelFactory create(Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new ChatViewModelFactory(imRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Direct constructor path for already resolved repositories; the IM repository comes first,
   * matching the ChatViewModel constructor.
   */
  public static ChatViewModel newInstance(IMRepository imRepository,
      MessageRepository messageRepository) {
    return new ChatViewModel(imRepository, messageRepository);
  }
}
