/*
 * Creates IMRepository objects for Dagger from a single ConversationTopDao provider. get() asks
 * the provider and builds a new repository on every call. The empty scope metadata marks the
 * binding as unscoped, so every injection point receives its own repository.
 */
package com.lannonex.base.support.im.data;

import app.conversation.db.ConversationTopDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IMRepository_Factory implements Factory<IMRepository> {
  /**
   * Asked on every get() call. Callers can only build the repository through get() or newInstance.
   */
  private final Provider<ConversationTopDao> conversationTopDaoProvider;

  public IMRepository_Factory(Provider<ConversationTopDao> conversationTopDaoProvider) {
    this.conversationTopDaoProvider = conversationTopDaoProvider;
  }

  @Override
  public IMRepository get() {
    return newInstance(conversationTopDaoProvider.get());
  }

  public static IMRepository_Factory create(
      Provider<ConversationTopDao> conversationTopDaoProvider) {
    return new IMRepository_Factory(conversationTopDaoProvider);
  }

  public static IMRepository newInstance(ConversationTopDao conversationTopDao) {
    return new IMRepository(conversationTopDao);
  }
}
