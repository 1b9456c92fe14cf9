/*
 * Dagger factory for ChangeBackdropViewModel. Every get() call takes a UserRepository from the
 * held provider and passes it to newInstance(), which builds a new view model, so nothing is
 * cached between calls. The static create() and newInstance() let code build the factory or a view
 * model directly.
 */
package com.lannonex.user.ui.cover.backdrop;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeBackdropViewModelFactory implements Factory<ChangeBackdropViewModel> {
  public final Provider<UserRepository> userRepositoryProvider;

  public ChangeBackdropViewModelFactory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangeBackdropViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ChangeBackdropViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangeBackdropViewModelFactory(userRepositoryProvider);
  }

  public static ChangeBackdropViewModel newInstance(UserRepository userRepository) {
    return new ChangeBackdropViewModel(userRepository);
  }
}
