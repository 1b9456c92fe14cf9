/*
 * Builds CallUpViewModel instances for Dagger, taking a LiveRepository from the stored provider
 * each time get is called.
 */
package com.lannonex.live.ui.callup;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CallUpViewModel_Factory implements Factory<CallUpViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public CallUpViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public CallUpViewModel get() {
    // Queries the provider on every call, so each view model gets whatever instance the repository
    // binding's scope hands out.
    return newInstance(liveRepositoryProvider.get());
  }

  public static CallUpViewModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new CallUpViewModel_Factory(liveRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static CallUpViewModel newInstance(LiveRepository liveRepository) {
    return new CallUpViewModel(liveRepository);
  }
}
