/*
 * Dagger factory producing CommonGlobalViewModel. get pulls a CommonRepository from the injected
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory. No instance is kept, so each get yields a fresh view model with whatever repository
 * the provider supplies at that moment.
 */
package com.lannonex.base.service.common;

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
public final class CommonGlobalViewModelFactory implements Factory<CommonGlobalViewModel> {
  public final Provider<CommonRepository> commonRepositoryProvider;

  public CommonGlobalViewModelFactory(Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public CommonGlobalViewModel get() {
    return newInstance(commonRepositoryProvider.get());
  }

  public static CommonGlobalViewModelFactory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new CommonGlobalViewModelFactory(commonRepositoryProvider);
  }

  // Builds the view model directly from a repository already at hand, bypassing the provider.
  public static CommonGlobalViewModel newInstance(CommonRepository commonRepository) {
    return new CommonGlobalViewModel(commonRepository);
  }
}
