/*
 * Makes MomentListViewModel reachable through Hilt's view-model lookup. The binding module maps
 * the class name to the injected instance inside the ViewModel component. The key module adds the
 * same name to the key set at activity-retained scope. The two string literals must stay identical
 * for the lookup to succeed.
 */
package com.lannonex.moment.ui.list;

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
    topLevelClass = MomentListViewModel.class
)
public final class MomentListModule {
  private MomentListModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MomentListViewModelBindingModule {
    private MomentListViewModelBindingModule() {
    }

    /**
     * A binding with no method body: Dagger hands over the injected MomentListViewModel as the map
     * value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.moment.ui.list.MomentListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MomentListViewModel viewmodel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MomentListViewModelKeyModule {
    private MomentListViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.moment.ui.list.MomentListViewModel";
    }
  }
}
