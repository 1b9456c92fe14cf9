/*
 * Builds DecorationViewModel instances for Dagger, taking a UserRepository from the supplied
 * provider on every call.
 */
package com.lannonex.user.ui.decoration;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DecorationViewModel_Factory implements Factory<DecorationViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public DecorationViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DecorationViewModel get() {
    // Nothing is cached, so each get() constructs a new view model. Whether the repository is
    // shared depends on the provider's scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static DecorationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DecorationViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without going through a
   * provider.
   */
  public static DecorationViewModel newInstance(UserRepository userRepository) {
    return new DecorationViewModel(userRepository);
  }
}
