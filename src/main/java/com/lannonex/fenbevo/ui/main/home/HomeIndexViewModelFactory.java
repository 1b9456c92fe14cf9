/*
 * Builds HomeIndexViewModel objects for Dagger. Each get() call pulls an AppRepository from
 * appRepositoryProvider and passes it through newInstance to the constructor, so a new view model
 * comes out of every call.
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
public final class HomeIndexViewModelFactory implements Factory<HomeIndexViewModel> {
  public final Provider<AppRepository> appRepositoryProvider;

  public HomeIndexViewModelFactory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public HomeIndexViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  public static HomeIndexViewModelFactory create(Provider<AppRepository> appRepositoryProvider) {
    return new HomeIndexViewModelFactory(appRepositoryProvider);
  }

  /**
   * Lets a caller holding a repository create the view model directly, bypassing the provider.
   */
  public static HomeIndexViewModel newInstance(AppRepository appRepository) {
    return new HomeIndexViewModel(appRepository);
  }
}
