/*
 * Builds SplashViewModel for Dagger. get() obtains a CommonRepository from the provider given at
 * construction and passes it to newInstance(), so each call returns a new SplashViewModel. The
 * static create() wraps a provider into a factory, and newInstance() builds a ViewModel straight
 * from a repository.
 */
package com.lannonex.fenbevo.ui.splash;

import com.lannonex.base.service.common.CommonRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<CommonRepository> commonRepositoryProvider;

  public SplashViewModel_Factory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // A repository is requested on every call; whether successive ViewModels share one depends on
    // how the CommonRepository binding is scoped.
    return newInstance(commonRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SplashViewModel_Factory(commonRepositoryProvider);
  }

  public static SplashViewModel newInstance(CommonRepository commonRepository) {
    return new SplashViewModel(commonRepository);
  }
}
