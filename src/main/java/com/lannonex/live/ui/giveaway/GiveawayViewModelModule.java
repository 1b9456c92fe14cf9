/*
 * Registers GiveawayViewModel with Hilt in two parts. The binds module puts it into the ViewModel
 * map in the view-model component under its class-name key. The key module adds that same string
 * to the key set in the activity-retained component.
 */
package com.lannonex.live.ui.giveaway;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = GiveawayViewModel.class
)
public final class GiveawayViewModelModule {
  private GiveawayViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GiveawayViewModelBindsModule {
    private GiveawayViewModelBindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.giveaway.GiveawayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GiveawayViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GiveawayViewModelKeyModule {
    private GiveawayViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindViewModel exactly, since both registrations identify the
      // view model by this string.
      return "com.lannonex.live.ui.giveaway.GiveawayViewModel";
    }
  }
}
