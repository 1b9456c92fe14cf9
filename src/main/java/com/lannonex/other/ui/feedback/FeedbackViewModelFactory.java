/*
 * Builds FeedbackViewModel objects for Dagger from a provider of OtherRepository and a provider of
 * RegionRepository. create stores the two providers. get pulls a value from each provider and
 * passes both to newInstance, which calls the view model's constructor.
 */
package com.lannonex.other.ui.feedback;

import com.lannonex.base.service.other.RegionRepository;
import com.lannonex.other.data.OtherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModelFactory implements Factory<FeedbackViewModel> {
  public final Provider<OtherRepository> otherRepositoryProvider;

  public final Provider<RegionRepository> regionRepositoryProvider;

  public FeedbackViewModelFactory(Provider<OtherRepository> otherRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Calls both providers each time, so every get returns a new view model. Any sharing of the
    // two repositories comes from how their providers are scoped.
    return newInstance(otherRepositoryProvider.get(), regionRepositoryProvider.get());
  }

  public static FeedbackViewModelFactory create(Provider<OtherRepository> otherRepositoryProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new FeedbackViewModelFactory(otherRepositoryProvider, regionRepositoryProvider);
  }

  /**
   * Static so that Dagger can build the view model from values it already holds, without creating
   * a factory.
   */
  public static FeedbackViewModel newInstance(OtherRepository otherRepository,
      RegionRepository regionRepository) {
    return new FeedbackViewModel(otherRepository, regionRepository);
  }
}
