/*
 * Builds MessageRepository objects for Dagger from a MessageApi, a ConversationListRepository and
 * a UserRelationRepository. The static create method wraps three providers in a factory. Each get
 * call then resolves every provider once and passes the three results, in that order, to
 * newInstance. newInstance calls the MessageRepository constructor, so every get returns a newly
 * constructed repository. Whether the dependencies inside it are shared or fresh is decided by the
 * providers, not by this factory.
 */
package com.lannonex.message.data;

import com.lannonex.base.service.user.repository.UserRelationRepository;
import com.lannonex.message.support.im.ConversationListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRepositoryFactory implements Factory<MessageRepository> {
  public final Provider<MessageApi> messageApiProvider;

  public final Provider<ConversationListRepository> conversationListRepositoryProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  public MessageRepositoryFactory(Provider<MessageApi> messageApisProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    this.messageApiProvider = messageApisProvider;
    this.conversationListRepositoryProvider = conversationListRepositoryProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    // Providers are resolved here, at each get call and not when the factory is built, so a
    // dependency that is not yet available only fails when a repository is requested.
    return newInstance(messageApiProvider.get(), conversationListRepositoryProvider.get(), userRelationRepositoryProvider.get());
  }

  public static MessageRepositoryFactory create(Provider<MessageApi> messageApisProvider,
      Provider<ConversationListRepository> conversationListRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    return new MessageRepositoryFactory(messageApisProvider, conversationListRepositoryProvider, userRelationRepositoryProvider);
  }

  public static MessageRepository newInstance(MessageApi messageApis,
      ConversationListRepository conversationListRepository,
      UserRelationRepository userRelationRepository) {
    // The argument order matches the constructor: API first, then the conversation list
    // repository, then the relation repository.
    return new MessageRepository(messageApis, conversationListRepository, userRelationRepository);
  }
}
