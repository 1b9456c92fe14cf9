/*
 * Builds SearchViewModel for Dagger. Each get() pulls an AppRepository from the held provider and
 * passes it to newInstance(), so every call returns a new SearchViewModel. The static create() and
 * newInstance() let callers wire a factory or construct directly.
 */
package com.lannonex.fenbevo.ui.search;

import com.lannonex.fenbevo.data.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<AppRepository> appRepositoryProvider;

  public SearchViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is queried on every get(), so whether ViewModels share one repository depends
    // on how the AppRepository binding is scoped.
    return newInstance(appRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new SearchViewModel_Factory(appRepositoryProvider);
  }

  public static SearchViewModel newInstance(AppRepository appRepository) {
    return new SearchViewModel(appRepository);
  }
}
