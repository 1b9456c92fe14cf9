/*
 * Creates DecorationListViewModel instances for Dagger, pulling a UserRepository from the stored
 * provider each time one is requested.
 */
package com.lannonex.user.ui.decoration.core;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DecorationListViewModel_Factory implements Factory<DecorationListViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public DecorationListViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DecorationListViewModel get() {
    // Each get() builds a fresh view model. The repository instance depends on how the provider is
    // scoped, not on this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static DecorationListViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DecorationListViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static path for callers that already have a repository and need no provider.
   */
  public static DecorationListViewModel newInstance(UserRepository userRepository) {
    return new DecorationListViewModel(userRepository);
  }
}
