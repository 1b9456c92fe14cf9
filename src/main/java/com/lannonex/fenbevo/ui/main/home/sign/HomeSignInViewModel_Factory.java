/*
 * Dagger factory that creates HomeSignInViewModel with an AppRepository. It keeps only the
 * repository provider, and the static newInstance builds a view model from a repository already in
 * hand.
 */
package com.lannonex.fenbevo.ui.main.home.sign;

import com.lannonex.fenbevo.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeSignInViewModel_Factory implements Factory<HomeSignInViewModel> {
  public final Provider<AppRepository> appRepositoryProvider;

  public HomeSignInViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public HomeSignInViewModel get() {
    // The repository is fetched at every get, so sharing between view models follows the
    // provider's scope.
    return newInstance(appRepositoryProvider.get());
  }

  public static HomeSignInViewModel_Factory create(
      Provider<AppRepository> appRepositoryProvider) {
    return new HomeSignInViewModel_Factory(appRepositoryProvider);
  }

  /**
   * Direct constructor call, used when the repository is already resolved.
   */
  public static HomeSignInViewModel newInstance(AppRepository appRepository) {
    return new HomeSignInViewModel(appRepository);
  }
}
