/*
 * Builds RegionSelectorViewModel objects for Dagger from a single RegionRepository provider.
 * create stores the provider. get pulls a repository from it and passes it to newInstance, which
 * calls the constructor.
 */
package com.lannonex.other.ui.region;

import com.lannonex.base.service.other.RegionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionSelectorViewModelFactory implements Factory<RegionSelectorViewModel> {
  public final Provider<RegionRepository> regionRepositoryProvider;

  public RegionSelectorViewModelFactory(Provider<RegionRepository> regionRepositoryProvider) {
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public RegionSelectorViewModel get() {
    // Asks the provider on every call, so every get returns a new view model. Whether the
    // repository is shared depends on the provider's scope.
    return newInstance(regionRepositoryProvider.get());
  }

  public static RegionSelectorViewModelFactory create(
      Provider<RegionRepository> regionRepositoryProvider) {
    return new RegionSelectorViewModelFactory(regionRepositoryProvider);
  }

  /**
   * Static so that Dagger can build the view model from a repository it already holds.
   */
  public static RegionSelectorViewModel newInstance(RegionRepository regionRepository) {
    return new RegionSelectorViewModel(regionRepository);
  }
}
