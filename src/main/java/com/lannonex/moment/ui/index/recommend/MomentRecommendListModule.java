/*
 * Registers MomentRecommendListViewModel for Hilt's view-model lookup. One module puts the class
 * into the ViewModel map under its fully qualified name. The other adds the same string to the key
 * set in the activity-retained component. Both strings must match exactly, or the view model is
 * not found by key.
 */
package com.lannonex.moment.ui.index.recommend;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MomentRecommendListViewModel.class
)
public final class MomentRecommendListModule {
  private MomentRecommendListModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RecommendViewModelBindingModule {
    private RecommendViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MomentRecommendListViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RecommendViewModelKeyModule {
    private RecommendViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.moment.ui.index.recommend.MomentRecommendListViewModel";
    }
  }
}
