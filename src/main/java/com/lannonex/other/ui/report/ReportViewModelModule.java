/*
 * Registers ReportViewModel with Hilt in two halves that must share one string: a singleton-level
 * set entry announcing the key, and a view-model-level map entry binding that same key to the
 * ReportViewModel instance.
 */
package com.lannonex.other.ui.report;

import androidx.lifecycle.ViewModel;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ReportViewModel.class
)
public final class ReportViewModelModule {
  private ReportViewModelModule() {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ReportViewModelKeySetModule {
    private ReportViewModelKeySetModule() {
    }

    @IntoSet
    @HiltViewModelMap.KeySet
    @Provides
    public static String provideReportViewModelKey(
        ) {
      // Must match the @StringKey on bindReportViewModel exactly; if the two differ, the key set
      // names a view model that the map has no entry for.
      return "com.lannonex.other.ui.report.ReportViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ReportViewModelBindsModule {
    private ReportViewModelBindsModule() {
    }

    /**
     * Has no body: the binding exposes the ReportViewModel the graph already knows how to build as
     * a ViewModel map value under the key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lannonex.other.ui.report.ReportViewModel")
    public abstract ViewModel bindReportViewModel(ReportViewModel vm);
  }
}
