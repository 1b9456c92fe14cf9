/*
 * Builds ConversationListUserInfoHelper objects from three providers: a UserInfoExpiringCache, a
 * UserInfoRepository and a UserRelationRepository. The graph obtains the factory through create.
 * Each get call then pulls one value from every provider and passes them, in that order, to
 * provideInstance, which calls the helper's constructor. The factory keeps no instance, so every
 * get call yields a new helper.
 */
package com.lannonex.message.ui.index.message;

import com.lannonex.base.data.model.user.UserInfoExpiringCache;
import com.lannonex.base.service.user.repository.UserInfoRepository;
import com.lannonex.base.service.user.repository.UserRelationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationListUserInfoHelperFactory implements Factory<ConversationListUserInfoHelper> {
  /**
   * The providers are stored unresolved and are only queried inside get, so creating the factory
   * does not build any dependency.
   */
  public final Provider<UserInfoExpiringCache> userInfoCacheProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<UserRelationRepository> userRelationRepositoryProvider;

  public ConversationListUserInfoHelperFactory(Provider<UserInfoExpiringCache> userInfoCacheProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    this.userInfoCacheProvider = userInfoCacheProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userRelationRepositoryProvider = userRelationRepositoryProvider;
  }

  @Override
  public ConversationListUserInfoHelper get() {
    return provideInstance(userInfoCacheProvider.get(), userInfoRepositoryProvider.get(), userRelationRepositoryProvider.get());
  }

  public static ConversationListUserInfoHelperFactory create(
      Provider<UserInfoExpiringCache> userInfoCacheProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> userRelationRepositoryProvider) {
    return new ConversationListUserInfoHelperFactory(userInfoCacheProvider, userInfoRepositoryProvider, userRelationRepositoryProvider);
  }

  /**
   * This can be called directly when the three dependencies are already at hand. It passes them to
   * the constructor in cache, info repository, relation repository order.
   */
  public static ConversationListUserInfoHelper provideInstance(UserInfoExpiringCache userInfoCache,
      UserInfoRepository userInfoRepository, UserRelationRepository userRelationRepository) {
    return new ConversationListUserInfoHelper(userInfoCache, userInfoRepository, userRelationRepository);
  }
}
