/*
 * Supplies AppRepository objects to Dagger. get() takes an AppApiService from the held provider on
 * every call and passes it through newInstance to the AppRepository constructor.
 */
package com.lannonex.fenbevo.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppRepositoryFactory implements Factory<AppRepository> {
  public final Provider<AppApiService> apiProvider;

  public AppRepositoryFactory(Provider<AppApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AppRepository get() {
    // get() caches nothing, so each call builds a new repository; the singleton scope recorded
    // above is applied around this factory by the component.
    return newInstance(apiProvider.get());
  }

  public static AppRepositoryFactory create(Provider<AppApiService> apiProvider) {
    return new AppRepositoryFactory(apiProvider);
  }

  public static AppRepository newInstance(AppApiService api) {
    return new AppRepository(api);
  }
}
