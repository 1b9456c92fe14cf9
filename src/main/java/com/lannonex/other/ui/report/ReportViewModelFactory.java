/*
 * Builds ReportViewModel instances from an OtherRepository that is fetched through a Provider.
 */
package com.lannonex.other.ui.report;

import com.lannonex.other.data.OtherRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportViewModelFactory implements Factory<ReportViewModel> {
  public final Provider<OtherRepository> otherRepositoryProvider;

  public ReportViewModelFactory(Provider<OtherRepository> otherRepositoryProvider) {
    this.otherRepositoryProvider = otherRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // Reads the provider on every call and builds a new view model each time, so each view model
    // gets whatever repository instance the provider hands out at that moment.
    return newInstance(otherRepositoryProvider.get());
  }

  public static ReportViewModelFactory create(
      Provider<OtherRepository> otherRepositoryProvider) {
    return new ReportViewModelFactory(otherRepositoryProvider);
  }

  /**
   * Static path that skips the provider and builds the view model directly from a repository the
   * caller supplies.
   */
  public static ReportViewModel newInstance(OtherRepository otherRepository) {
    return new ReportViewModel(otherRepository);
  }
}
