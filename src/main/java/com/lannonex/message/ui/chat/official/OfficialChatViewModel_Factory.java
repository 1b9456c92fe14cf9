/*
 * Creates OfficialChatViewModel instances by pulling an IMRepository and a MessageRepository from
 * their providers and passing them to the constructor.
 */
package com.lannonex.message.ui.chat.official;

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
public final class OfficialChatViewModel_Factory implements Factory<OfficialChatViewModel> {
  public final Provider<IMRepository> imRepositoryProvider;

  public final Provider<MessageRepository> messageRepositoryProvider;

  public OfficialChatViewModel_Factory(Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.imRepositoryProvider = imRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public OfficialChatViewModel get() {
    // Each call asks both providers again and returns a new ViewModel. Whether the repositories
    // are shared between ViewModels depends on how those providers are scoped.
    return newInstance(imRepositoryProvider.get(), messageRepositoryProvider.get());
  }

  public static OfficialChatViewModel_Factory create(
      Provider<IMRepository> imRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new OfficialChatViewModel_Factory(imRepositoryProvider, messageRepositoryProvider);
  }

  /**
   * Constructs the ViewModel directly with the given repositories, in constructor order: IM
   * repository first, then message repository.
   */
  public static OfficialChatViewModel newInstance(IMRepository imRepository,
      MessageRepository messageRepository) {
    return new OfficialChatViewModel(imRepository, messageRepository);
  }
}
