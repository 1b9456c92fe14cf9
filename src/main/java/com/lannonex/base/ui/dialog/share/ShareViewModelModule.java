/*
 * Registers ShareViewModel with Hilt's ViewModel lookup in two halves. The key module adds the
 * class name to the key set in ActivityRetainedComponent, and the binds module maps that same name
 * to a ShareViewModel inside ViewModelComponent.
 */
package com.lannonex.base.ui.dialog.share;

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
    topLevelClass = ShareViewModel.class
)
public final class ShareViewModelModule {
  private ShareViewModelModule() {
  }

  @dagger.Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class ShareViewModelKeyModule {
    private ShareViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // This string must match the StringKey below exactly, because the key set entry and the map
      // entry are paired by it.
      return "com.lannonex.base.ui.dialog.share.ShareViewModel";
    }
  }

  @dagger.Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class ShareViewModelBindsModule {
    private ShareViewModelBindsModule() {
    }

    /**
     * Binds the injected ShareViewModel into the ViewModel map, so it can be looked up under its
     * class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.dialog.share.ShareViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ShareViewModel vm);
  }
}
