/*
 * Builds MainGlobalViewModel objects for Dagger. Each get() call fetches an AppRepository from
 * repositoryProvider and passes it through newInstance to the constructor, so every call returns a
 * new view model.
 */
package com.lannonex.fenbevo.ui.main;

import com.lannonex.fenbevo.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainGlobalViewModelFactory implements Factory<MainGlobalViewModel> {
  public final Provider<AppRepository> repositoryProvider;

  public MainGlobalViewModelFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainGlobalViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MainGlobalViewModelFactory create(Provider<AppRepository> repositoryProvider) {
    return new MainGlobalViewModelFactory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without going
   * through the provider.
   */
  public static MainGlobalViewModel newInstance(AppRepository repository) {
    return new MainGlobalViewModel(repository);
  }
}
