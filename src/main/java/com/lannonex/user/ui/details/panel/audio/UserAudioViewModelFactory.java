/*
 * Builds UserAudioViewModel instances for the dependency graph from a held UserRepository
 * provider; create wraps a provider in a new factory, and newInstance builds directly from a
 * repository.
 */
package com.lannonex.user.ui.details.panel.audio;

import com.lannonex.user.data.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAudioViewModelFactory implements Factory<UserAudioViewModel> {
  public final Provider<UserRepository> repositoryProvider;

  public UserAudioViewModelFactory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserAudioViewModel get() {
    // Asks the provider on every call and returns a new view model each time; whether the
    // repository itself is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static UserAudioViewModelFactory create(Provider<UserRepository> repositoryProvider) {
    return new UserAudioViewModelFactory(repositoryProvider);
  }

  public static UserAudioViewModel newInstance(UserRepository repository) {
    return new UserAudioViewModel(repository);
  }
}
