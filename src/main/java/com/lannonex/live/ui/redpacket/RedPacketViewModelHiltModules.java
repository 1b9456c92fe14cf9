/*
 * Hilt modules that register RedPacketViewModel. The key module adds its class-name string to the
 * key set in the activity-retained component. The binding module puts the view model into the
 * string-keyed ViewModel map in the view model component. Hilt's factory uses the set to decide
 * which map keys it may look up, so both strings must be identical.
 */
package com.lannonex.live.ui.redpacket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Generated modules that register RedPacketViewModel in the Hilt view model map.
 */
@OriginatingElement(
    topLevelClass = RedPacketViewModel.class
)
public final class RedPacketViewModelHiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private RedPacketViewModelHiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class RedPacketViewModelKeyModule {
    private RedPacketViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide(
    ) {
      // Has to equal the @StringKey value on bind below.
      return "com.lannonex.live.ui.redpacket.RedPacketViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class RedPacketViewModelBindingModule {
    private RedPacketViewModelBindingModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.redpacket.RedPacketViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(RedPacketViewModel redPacketViewModel);
  }
}
