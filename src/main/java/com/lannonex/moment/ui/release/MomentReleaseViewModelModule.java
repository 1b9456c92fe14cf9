/*
 * Registers MomentReleaseViewModel with Hilt in two halves. The binding module, in the view-model
 * component, puts the view model into Hilt's view-model map under its fully qualified class name.
 * The key module, in the activity-retained component, adds that same name to the key set.
 */
package com.lannonex.moment.ui.release;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * A hilt Module that binds {@link MomentReleaseViewModel}.
 */
@OriginatingElement(
    topLevelClass = MomentReleaseViewModel.class
)
public final class MomentReleaseViewModelModule {
  private MomentReleaseViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class MomentReleaseViewModelBindingModule {
    private MomentReleaseViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey(value = "com.lannonex.moment.ui.release.MomentReleaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MomentReleaseViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MomentReleaseViewModelKeyModule {
    private MomentReleaseViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Read through MomentReleaseViewModelKeyProvider.provideKey, which checks it for null.
      return "com.lannonex.moment.ui.release.MomentReleaseViewModel";
    }
  }
}
