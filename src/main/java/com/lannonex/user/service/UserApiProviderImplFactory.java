/*
 * Creates UserApiProviderImpl from a single UserRepository provider: get() resolves the repository
 * and delegates to newInstance. The scope metadata records javax.inject.Singleton, so any caching
 * comes from the component that wraps this factory. get() itself constructs a new object on every
 * call.
 */
package com.lannonex.user.service;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserApiProviderImplFactory implements Factory<UserApiProviderImpl> {
  public final Provider<UserRepository> userRepositoryProvider;

  public UserApiProviderImplFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserApiProviderImpl get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static UserApiProviderImplFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserApiProviderImplFactory(userRepositoryProvider);
  }

  public static UserApiProviderImpl newInstance(UserRepository userRepository) {
    return new UserApiProviderImpl(userRepository);
  }
}
