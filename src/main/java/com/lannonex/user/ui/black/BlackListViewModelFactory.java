/*
 * Dagger factory for BlackListViewModel. Each get() call asks the held provider for a
 * UserRepository and hands it to newInstance(), which constructs a fresh view model, so no
 * instance is cached. The static create() and newInstance() allow building the factory or a view
 * model directly.
 */
package com.lannonex.user.ui.black;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackListViewModelFactory implements Factory<BlackListViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public BlackListViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BlackListViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static BlackListViewModelFactory create(Provider<UserRepository> userRepositoryProvider) {
    return new BlackListViewModelFactory(userRepositoryProvider);
  }

  public static BlackListViewModel newInstance(UserRepository userRepository) {
    return new BlackListViewModel(userRepository);
  }
}
