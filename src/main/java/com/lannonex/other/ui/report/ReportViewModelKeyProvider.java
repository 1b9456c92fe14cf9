/*
 * Supplies the string that lists ReportViewModel in the Hilt view model key set, taking it from
 * the key method in ReportViewModelModule.
 */
package com.lannonex.other.ui.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ReportViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey(
        );
  }

  public static ReportViewModelKeyProvider create() {
    // The holder class delays building the single shared instance until the first create() call,
    // and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws if the module method returns null, so callers always get a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(ReportViewModelModule.ReportViewModelKeySetModule.provideReportViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ReportViewModelKeyProvider INSTANCE = new ReportViewModelKeyProvider();

    private InstanceHolder() {
    }
  }
}
