/*
 * Registers GiveGiftViewModel with Hilt's ViewModel lookup. One module adds its class name to the
 * key set in ActivityRetainedComponent, and the other maps that same name to the ViewModel in
 * ViewModelComponent.
 */
package com.lannonex.base.ui.give_gift;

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
    topLevelClass = GiveGiftViewModel.class
)
public final class GiveGiftViewModelModule {
  private GiveGiftViewModelModule() {
  }

  @dagger.Module
  @InstallIn(
      dagger.hilt.android.components.ActivityRetainedComponent.class
  )
  public static final class GiveGiftViewModelKeyModule {
    private GiveGiftViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey on bindViewModel exactly, since the key set entry and the map
      // entry are matched by this string.
      return "com.lannonex.base.ui.give_gift.GiveGiftViewModel";
    }
  }

  @dagger.Module
  @InstallIn(
      dagger.hilt.android.components.ViewModelComponent.class
  )
  public abstract static class GiveGiftViewModelBindsModule {
    private GiveGiftViewModelBindsModule() {
    }

    /**
     * Puts the injected GiveGiftViewModel into the ViewModel map under its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.base.ui.give_gift.GiveGiftViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GiveGiftViewModel vm);
  }
}
