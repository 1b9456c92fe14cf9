/*
 * Registers BlackboardSettingViewModel with Hilt in two places. The first is a map binding in the
 * view model component that links its class name to the instance. The second is a set entry in the
 * singleton component that lists the same name as a known view model key.
 */
package com.lannonex.live.ui.blackboard.setting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.components.ViewModelComponent;

@OriginatingElement(
    topLevelClass = BlackboardSettingViewModel.class
)
public final class BlackboardSettingViewModelModule {
  private BlackboardSettingViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindingModule {
    private ViewModelBindingModule() {
    }

    /**
     * This string key must match the one that provideViewModelKey returns exactly; if the two
     * differ, the map entry and its key-set entry no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        BlackboardSettingViewModel viewModelProvider);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.lannonex.live.ui.blackboard.setting.BlackboardSettingViewModel";
    }
  }
}
