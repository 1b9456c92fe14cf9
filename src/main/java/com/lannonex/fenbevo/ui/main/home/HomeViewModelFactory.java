/*
 * Builds HomeViewModel objects for Dagger. Each get() call fetches an AppRepository from
 * appRepositoryProvider and passes it through newInstance to the constructor, so every call yields
 * a new view model.
 */
package com.lannonex.fenbevo.ui.main.home;

import com.lannonex.fenbevo.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  public final Provider<AppRepository> appRepositoryProvider;

  public HomeViewModelFactory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static HomeViewModelFactory create(Provider<AppRepository> appRepositoryProvider) {
    return new HomeViewModelFactory(appRepositoryProvider);
  }

  /**
   * Lets a caller that already has a repository build the view model without the provider.
   */
  public static HomeViewModel newInstance(AppRepository appRepository) {
    return new HomeViewModel(appRepository);
  }
}
