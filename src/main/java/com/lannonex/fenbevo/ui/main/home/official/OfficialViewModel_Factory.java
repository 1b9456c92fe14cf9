/*
 * Dagger factory that builds OfficialViewModel from a LiveRepository. It holds only the provider,
 * and the static newInstance lets other code build the view model without a factory.
 */
package com.lannonex.fenbevo.ui.main.home.official;

import com.lannonex.live.data.repository.LiveRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfficialViewModel_Factory implements Factory<OfficialViewModel> {
  public final Provider<LiveRepository> liveRepositoryProvider;

  public OfficialViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public OfficialViewModel get() {
    // The repository is taken from the provider on each get, so whether calls share it depends on
    // the provider's scope.
    return newInstance(liveRepositoryProvider.get());
  }

  public static OfficialViewModel_Factory create(
      Provider<LiveRepository> liveRepositoryProvider) {
    return new OfficialViewModel_Factory(liveRepositoryProvider);
  }

  /**
   * Calls the constructor directly, without a provider.
   */
  public static OfficialViewModel newInstance(LiveRepository liveRepository) {
    return new OfficialViewModel(liveRepository);
  }
}
