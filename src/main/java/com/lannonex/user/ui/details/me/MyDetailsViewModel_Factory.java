/*
 * Builds MyDetailsViewModel instances for Dagger, drawing a UserRepository from the stored
 * provider on every call.
 */
package com.lannonex.user.ui.details.me;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDetailsViewModel_Factory implements Factory<MyDetailsViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public MyDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MyDetailsViewModel get() {
    // There is no caching, so every get() makes a new view model. Repository sharing is decided by
    // the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static MyDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new MyDetailsViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Allows a view model to be built directly from an existing repository, with no provider
   * involved.
   */
  public static MyDetailsViewModel newInstance(UserRepository userRepository) {
    return new MyDetailsViewModel(userRepository);
  }
}
