/*
 * Builds TaDetailsViewModel objects for Dagger. Each get asks the provider for a UserRepository
 * and constructs a fresh view model with it, so two calls give two distinct view models.
 */
package com.lannonex.user.ui.details.ta;

import com.lannonex.user.data.UserRepository;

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
public final class TaDetailsViewModel_Factory implements Factory<TaDetailsViewModel> {
  // Kept as a provider rather than an instance so the repository is resolved at each get, not when
  // the factory is built.
  public final Provider<UserRepository> userRepositoryProvider;

  public TaDetailsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TaDetailsViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static TaDetailsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TaDetailsViewModel_Factory(userRepositoryProvider);
  }

  // Lets a caller that already holds a repository build the view model without a factory; get
  // delegates here.
  public static TaDetailsViewModel newInstance(UserRepository userRepository) {
    return new TaDetailsViewModel(userRepository);
  }
}
