/*
 * Supplies ConversationListRepository instances to Dagger from a SystemUserInfoRepository, a
 * UserRelationRepository and a ConversationTopDao. create stores the three providers, get resolves
 * each of them once per call, and newInstance hands the resolved objects to the constructor in the
 * same order. No instance is kept in the factory, so every get call constructs a new repository.
 */
package com.lannonex.message.support.im;

import com.lannonex.base.service.user.repository.SystemUserInfoRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;

import app.conversation.db.ConversationTopDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationListRepositoryFactory implements Factory<ConversationListRepository> {
  public final Provider<SystemUserInfoRepository> systemUserInfoRepositoryProvider;

  public final Provider<UserRelationRepository> relationRepositoryProvider;

  public final Provider<ConversationTopDao> conversationTopDaoProvider;

  public ConversationListRepositoryFactory(
      Provider<SystemUserInfoRepository> systemUserInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider,
      Provider<ConversationTopDao> conversationTopDaoProvider) {
    this.systemUserInfoRepositoryProvider = systemUserInfoRepositoryProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
    this.conversationTopDaoProvider = conversationTopDaoProvider;
  }

  @Override
  public ConversationListRepository get() {
    // The order of the resolved values matches the ConversationListRepository constructor: system
    // user info, relations, then the ConversationTopDao.
    return newInstance(systemUserInfoRepositoryProvider.get(), relationRepositoryProvider.get(), conversationTopDaoProvider.get());
  }

  public static ConversationListRepositoryFactory create(
      Provider<SystemUserInfoRepository> systemUserInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider,
      Provider<ConversationTopDao> conversationTopDaoProvider) {
    return new ConversationListRepositoryFactory(systemUserInfoRepositoryProvider, relationRepositoryProvider, conversationTopDaoProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it skips the providers and
   * adds no null checks of its own.
   */
  public static ConversationListRepository newInstance(
      SystemUserInfoRepository systemUserInfoRepository,
      UserRelationRepository relationRepository, ConversationTopDao conversationTopDao) {
    return new ConversationListRepository(systemUserInfoRepository, relationRepository, conversationTopDao);
  }
}
