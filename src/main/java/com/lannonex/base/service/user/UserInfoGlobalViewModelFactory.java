/*
 * Dagger factory that builds UserInfoGlobalViewModel from a UserInfoRepository and a
 * UserRelationRepository. Both providers are stored at construction and resolved on every get,
 * user info first and relation second, matching the constructor's parameter order. Nothing is
 * cached, so each get yields a new view model. Whether the repositories themselves are shared
 * depends on the providers passed in.
 */
package com.lannonex.base.service.user;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoGlobalViewModelFactory implements Factory<UserInfoGlobalViewModel> {
  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<UserRelationRepository> relationRepositoryProvider;

  public UserInfoGlobalViewModelFactory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.relationRepositoryProvider = relationRepositoryProvider;
  }

  @Override
  public UserInfoGlobalViewModel get() {
    // Each call asks both providers again, so a change in what they supply shows up in the next
    // view model.
    return newInstance(userInfoRepositoryProvider.get(), relationRepositoryProvider.get());
  }

  public static UserInfoGlobalViewModelFactory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<UserRelationRepository> relationRepositoryProvider) {
    return new UserInfoGlobalViewModelFactory(userInfoRepositoryProvider, relationRepositoryProvider);
  }

  // Builds the view model directly from repositories already at hand, bypassing both providers.
  public static UserInfoGlobalViewModel newInstance(UserInfoRepository userInfoRepository,
      UserRelationRepository relationRepository) {
    return new UserInfoGlobalViewModel(userInfoRepository, relationRepository);
  }
}
